#!/usr/bin/env bash
# Starts the app in its host, Robolectric: builds it, starts the back end stand-in on 127.0.0.1 (the app reads
# its address from maas.baseUrl) and runs the app from its launcher, SplashActivity, through the privacy
# consent and the home style of a first run to the main screen and its three tabs. It prints what each screen
# shows and saves a screenshot of each (start-N-<screen>.png) in the folder given, by default app/target/start.
# Usage: scripts/start.sh [folder]
set -euo pipefail
root=$(cd "$(dirname "$0")/.." && pwd)
out=$(mkdir -p "${1:-$root/app/target/start}" && cd "${1:-$root/app/target/start}" && pwd)
cd "$root"
mvn -B -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false -Dmaas.start.out="$out" \
  -Dsurefire.useFile=false -DtrimStackTrace=false -Dsurefire.printSummary=false
