#!/bin/bash
# Android steps of the Maven build (run by exec-maven-plugin in generate-sources):
#  1. unpack the AARs that maven-dependency-plugin copied to <build>/aars/{main,test}/*.aar
#  2. unzip their classes.jar and libs/*.jar into <build>/classes (main) or <build>/test-classes (test),
#     which puts them on kotlinc's, javac's and surefire's class paths
#  3. aapt2 (Debian package "aapt", 2.19) against Debian's framework-res.apk (package
#     "android-framework-res", API 29) plus a tiny package-0x01 APK with the 400 public framework
#     resources of API 30-35 at their real IDs (src/main/android-extra, e.g. attr/lStar), producing
#       <build>/generated-sources/r/**/R.java  (app package + every library with an R.txt, scripts/GenerateR.java)
#       <build>/aapt/resources.ap_            (binary resources: Robolectric's android_resource_apk)
#       <build>/aapt/AndroidManifest.xml      (merged manifest: Robolectric's android_merged_manifest)
# Usage: android-prepare.sh <basedir> <build-dir>
set -euo pipefail
BASE=$1
OUT=$2
AAPT2=${AAPT2:-aapt2}
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
if ! command -v "$AAPT2" >/dev/null || [ ! -f "$FRAMEWORK" ]; then
  echo "aapt2 or $FRAMEWORK missing: run scripts/install-tools.sh (apt-get install aapt android-framework-res)" >&2
  exit 1
fi
extract() { # extract <zip> <dir>
  mkdir -p "$2"
  if command -v unzip >/dev/null; then unzip -qo "$1" -d "$2"; else (cd "$2" && jar xf "$1"); fi
}

# 0. Sources that compile: src/main/java and stubs/android, less those listed in scripts/excluded-sources.txt
SRC=$OUT/src-in
rm -rf "$SRC"; mkdir -p "$SRC"
cp -r "$BASE/src/main/java/." "$SRC/"
[ -d "$BASE/stubs/android" ] && cp -r "$BASE/stubs/android/." "$SRC/"
if [ -f "$BASE/scripts/excluded-sources.txt" ]; then
  { grep -v '^\s*\(#\|$\)' "$BASE/scripts/excluded-sources.txt" || true; } | while read -r f; do rm -rf "${SRC:?}/$f"; done
fi

# 1 + 2. AARs -> directories -> classes on the class path
for scope in main test; do
  [ "$scope" = main ] && classes=$OUT/classes || classes=$OUT/test-classes
  mkdir -p "$classes"
  for aar in "$OUT/aars/$scope"/*.aar; do
    [ -e "$aar" ] || continue
    dir=${aar%.aar}
    if [ ! -d "$dir" ] || [ "$aar" -nt "$dir" ]; then
      rm -rf "$dir"; extract "$aar" "$dir"
      for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -f "$jar" ] && extract "$jar" "$classes"
      done
    fi
  done
  rm -rf "$classes/META-INF/versions" "$classes/module-info.class"
done

# 3. Resources
EXTRA=$BASE/src/main/android-extra
WORK=$OUT/aapt
GEN=$OUT/generated-sources/r
rm -rf "$WORK" "$GEN"
mkdir -p "$WORK/flat" "$GEN"

# 3a. Merged manifest (app + library components, ${applicationId} filled in): aapt2 input and
#     Robolectric's android_merged_manifest.
"${JAVA_HOME:+$JAVA_HOME/bin/}java" "$BASE/scripts/MergeManifests.java" "$WORK/AndroidManifest.xml" \
  "$BASE/src/main/AndroidManifest.xml" "$OUT"/aars/main/*/AndroidManifest.xml

# 3b. Framework extension: public resources newer than API 29, at their real IDs (<public id=...>).
"$AAPT2" compile --dir "$EXTRA/res" -o "$WORK/android-extra.zip"
"$AAPT2" link -x --allow-reserved-package-id \
  --manifest "$EXTRA/AndroidManifest.xml" -I "$FRAMEWORK" -o "$WORK/android-extra.apk" "$WORK/android-extra.zip"

# 3c. Library resources, one compiled zip per AAR with res/; every AAR with a non-empty R.txt gets an
#     R class in its package (some have R.txt but no res/: they use their dependencies' resources).
overlays=()
rlibs=()
for d in "$OUT"/aars/main/*/; do
  name=$(basename "$d")
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    "$AAPT2" compile --dir "$d/res" -o "$WORK/flat/$name.zip"
    overlays+=(-R "$WORK/flat/$name.zip")
  fi
  if [ -s "$d/R.txt" ]; then
    pkg=$(tr '\n' ' ' < "$d/AndroidManifest.xml" | sed -n 's/.*<manifest[^>]*package="\([^"]*\)".*/\1/p')
    [ -n "$pkg" ] && rlibs+=("$pkg=$d/R.txt")
  fi
done

# 3d. App resources, linked last so they override library resources -> resource APK + symbol table,
#     then lean R.java files (the app's R is the committed one) for each library's (its R.txt symbols only).
"$AAPT2" compile --dir "$BASE/src/main/res" -o "$WORK/app.zip"
# The committed R.java is the app's R: every app resource keeps the id it gives (aapt2 --stable-ids).
awk '/public static final class/ {type=$5}
     type != "styleable" && /public static int [A-Za-z0-9_]+ = [0-9]+;/ {
       v=$6; sub(";", "", v); printf "com.weldadex.frog:%s/%s = 0x%08x\n", type, $4, v }' \
  "$BASE/src/main/java/com/weldadex/frog/R.java" > "$WORK/stable-ids.txt"
assets=()
[ -d "$BASE/src/main/assets" ] && assets=(-A "$BASE/src/main/assets")
"$AAPT2" link -I "$FRAMEWORK" -I "$WORK/android-extra.apk" \
  --manifest "$WORK/AndroidManifest.xml" --auto-add-overlay --stable-ids "$WORK/stable-ids.txt" \
  "${overlays[@]}" -R "$WORK/app.zip" "${assets[@]}" \
  --output-text-symbols "$WORK/R.txt" -o "$WORK/resources.ap_"
app_pkg=$(tr '\n' ' ' < "$WORK/AndroidManifest.xml" | sed -n 's/.*<manifest[^>]*package="\([^"]*\)".*/\1/p')
"${JAVA_HOME:+$JAVA_HOME/bin/}java" "$BASE/scripts/GenerateR.java" "$WORK/R.txt" "$GEN" "$app_pkg" "${rlibs[@]}"
echo "android-prepare: $(ls "$OUT"/aars/main/*.aar | wc -l) main + $(ls "$OUT"/aars/test/*.aar 2>/dev/null | wc -l) test AARs," \
     "$(( ${#overlays[@]} / 2 )) with res/ -> $WORK/resources.ap_"
