#!/usr/bin/env bash
# Starts the app under Robolectric from the manifest's launcher, as a new install, with the backend stand-in
# (stubs/backend) running in the same process: prints the texts on the screen and the path of its PNG.
set -euo pipefail
cd "$(dirname "$0")/.."
mvn -q -B test -Dtest=EntryActivityTest -Dsurefire.failIfNoSpecifiedTests=false 2>&1 | grep -E "texts:|screenshot:|FAIL|ERROR" || true
