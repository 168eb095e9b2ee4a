#!/usr/bin/env bash
# Build step (generate-sources): puts the AARs' classes on the class path, generates R with aapt from
# the app's and every library's res, and makes the backend stand-in's TLS key and trust stores.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
X=$T/aar/x
mkdir -p $X $T/classes $T/test-classes $T/apklib/src $T/generated-sources/r $T/server

res_args=()
packages=()
for f in $T/aar/main/*.aar $T/aar/main/*.apklib $T/aar/test/*.aar; do
  [ -e "$f" ] || continue
  name=$(basename "$f")
  d=$X/$name
  if [ ! -d "$d" ]; then
    mkdir -p "$d"
    unzip -q -o "$f" -d "$d"
  fi
  case "$f" in */test/*) out=$T/test-classes ;; *) out=$T/classes ;; esac
  if [ ! -e "$d/.unpacked" ] || [ ! -e "$out/.$name" ]; then
    for jar in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -e "$jar" ] || continue
      # support-v4's classes.jar is empty: unzip exits 11 on it.
      unzip -q -o "$jar" -d "$out" || [ $? -eq 11 ]
    done
    [ -d "$d/src" ] && cp -r "$d/src/." $T/apklib/src/
    touch "$d/.unpacked" "$out/.$name"
  fi
  case "$f" in */test/*) continue ;; esac
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    res_args+=(-S "$d/res")
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && packages+=("$pkg")
  fi
done

extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk \
  -S src/main/res "${res_args[@]}" \
  -A src/main/assets \
  --extra-packages "$extra" \
  -J $T/generated-sources/r \
  -F $T/resources.ap_

# TLS for the backend stand-in: one certificate naming every host of stubs/server/hosts.
if [ ! -e $T/server/truststore.p12 ]; then
  san=$(awk '!/^#/ && NF >= 2 {print "dns:" $2}' stubs/server/hosts | paste -sd, -)
  keytool -genkeypair -alias server -keyalg RSA -keysize 2048 -validity 3650 -dname CN=localhost \
    -ext "san=$san,ip:127.0.0.1" -keystore $T/server/keystore.p12 -storetype PKCS12 \
    -storepass changeit -keypass changeit >/dev/null 2>&1
  keytool -exportcert -alias server -keystore $T/server/keystore.p12 -storepass changeit -file $T/server/server.crt >/dev/null 2>&1
  keytool -importcert -noprompt -alias server -file $T/server/server.crt -keystore $T/server/truststore.p12 \
    -storetype PKCS12 -storepass changeit >/dev/null 2>&1
fi
