#!/usr/bin/env bash
# Starts the app under Robolectric (the host) against the backend replacement: src/test/java/com/garvemex/fastglobal/StartExample.java.
set -euo pipefail
cd "$(dirname "$0")/.."
rm -rf target/screens
mvn -B test -Dtest=StartExample -Dsurefire.failIfNoSpecifiedTests=false "$@"
ls -l target/screens
