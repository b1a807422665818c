#!/usr/bin/env bash
# Installs what the build needs and is missing (Debian's aapt and the framework resources it links
# against), then builds the app and runs its tests: bash tools/test.sh [extra mvn arguments]
set -euo pipefail
cd "$(dirname "$0")/.."
if ! command -v aapt >/dev/null || [ ! -f /usr/share/android-framework-res/framework-res.apk ]; then
  sudo=""
  [ "$(id -u)" -eq 0 ] || sudo="sudo"
  $sudo apt-get update -q
  $sudo apt-get install -y -q aapt android-framework-res
fi
mvn -B test "$@"
