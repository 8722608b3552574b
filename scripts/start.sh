#!/bin/bash
# The start: builds the test class path and runs the app under Robolectric (src/test/java/.../host/AppHost.kt),
# with the backend replacement (stubs/server) on 127.0.0.1. Prints the texts on screen and writes a
# screenshot: scripts/start.sh [screenshot.png]   (default target/start.png)
set -euo pipefail
cd "$(dirname "$0")/.."
REPO=$(mvn -B -q -Dstyle.color=never help:evaluate -Dexpression=settings.localRepository -DforceStdout | sed "s/\x1b\[[0-9;]*m//g")
mvn -B -q test-compile dependency:build-classpath -Dmdep.outputFile=target/test-cp.txt -Dmdep.includeScope=test
exec java -Xmx3g -Drobolectric.usePreinstrumentedJars=false --add-opens java.base/java.io=ALL-UNNAMED -Dmaven.repo.local="$REPO" \
  -Dscreenshot="${1:-target/start.png}" \
  -cp "target/test-classes:target/classes:$(cat target/test-cp.txt)" com.weldadex.frog.host.AppHostKt
