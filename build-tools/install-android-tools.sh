#!/usr/bin/env bash
# One preparatory step for README and .ci/run, before `mvn -B test`:
# installs Debian's aapt (v1, Android 10 build) and android-framework-res (framework-res.apk, API 29,
# what aapt links against: -I /usr/share/android-framework-res/framework-res.apk). Idempotent.
set -euo pipefail
FW=/usr/share/android-framework-res/framework-res.apk
if ! command -v aapt >/dev/null 2>&1 || [ ! -f "$FW" ]; then
  SUDO=""; [ "$(id -u)" = 0 ] || SUDO="sudo"
  $SUDO apt-get update -qq
  DEBIAN_FRONTEND=noninteractive $SUDO apt-get install -y -qq aapt android-framework-res
fi
aapt version
ls -l "$FW"
