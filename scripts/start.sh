#!/usr/bin/env bash
# The start: builds if needed, then runs the app under Robolectric (AppHost), reading user actions from
# standard input. Runs on the test class path with the same -D settings as surefire's argLine.
set -euo pipefail
cd "$(dirname "$0")/.."
if [ ! -e target/classpath.txt ] || [ -n "$(find pom.xml scripts src stubs -newer target/classpath.txt -print -quit)" ]; then
  mvn -B -q test-compile dependency:build-classpath -Dmdep.outputFile=target/classpath.txt </dev/null >&2
fi
args=$(sed -n 's:.*<robolectric.argLine>\(.*\)</robolectric.argLine>.*:\1:p' pom.xml |
  sed "s:\${project.basedir}:$PWD:g; s:\${project.build.directory}:$PWD/target:g; s:\${backend.ip}:${BACKEND_IP:-127.0.0.1}:g; s:\${backend.hosts}:${BACKEND_HOSTS:-$PWD/stubs/server/hosts}:g")
exec java $args -cp "target/test-classes:target/classes:$(cat target/classpath.txt)" \
  com.ixdarex.administrator.jnhuaruiyuan.AppHost
