#!/usr/bin/env bash
# Starts the backend replacement on 127.0.0.1 (left running, SMS codes print here), then the app
# in its host: Robolectric creates App and launches MainActivity. The chosen screen is printed and
# drawn to target/screens/<screen>.png.
set -euo pipefail
cd "$(dirname "$0")"
port=${PORT:-8080}
if ! (exec 3<>"/dev/tcp/127.0.0.1/$port") 2>/dev/null; then
  java stubs/backend/com/renvibex/backend/BackendServer.java "$port" stubs/backend/calls.tsv &
  sleep 3
fi
mvn -B -q test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false -Dapi.url="http://127.0.0.1:$port/api/"
