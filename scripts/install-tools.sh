#!/bin/sh
# Debian packages the build, the tests and the start need besides a JDK 17 and Maven:
#   aapt                  -> /usr/bin/aapt2 (2.19, Android 10) and /usr/bin/aapt (v1)
#   android-framework-res -> /usr/share/android-framework-res/framework-res.apk (API 29)
#   fonts-dejavu-core     -> a font for pictures drawn by the tests and the start
#   tesseract-ocr (+ eng, chi-sim, jpn, kor) -> text recognition for the backend and ML Kit replacements in stubs/
set -e
PKGS="aapt android-framework-res fonts-dejavu-core tesseract-ocr tesseract-ocr-eng tesseract-ocr-chi-sim tesseract-ocr-jpn tesseract-ocr-kor"
missing=
for p in $PKGS; do dpkg -s "$p" >/dev/null 2>&1 || missing="$missing $p"; done
[ -z "$missing" ] && exit 0
SUDO=; [ "$(id -u)" = 0 ] || SUDO=sudo
$SUDO apt-get update
DEBIAN_FRONTEND=noninteractive $SUDO apt-get install -y --no-install-recommends $missing
