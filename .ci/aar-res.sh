#!/bin/bash
# Unpacks the AARs of target/aar (classes into target/classes), compiles their and
# the app's resources with aapt2 and links them: R classes and target/resources.ap_.
set -euo pipefail
T=$PWD/target W=$PWD/target/aar-res
mkdir -p "$W" "$T/classes" "$T/test-classes/com/android/tools"
R=() P=()
for a in "$T"/aar/*.aar; do
  d=$W/$(basename "$a" .aar)
  if [ ! -f "$d.done" ]; then
    rm -rf "$d"; unzip -qo "$a" -d "$d"
    if [ -f "$d/classes.jar" ]; then unzip -qo "$d/classes.jar" -d "$T/classes"; fi
    for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$T/classes"; done
    if [ -d "$d/res" ]; then aapt2 compile --dir "$d/res" -o "$d/res.zip"; fi
    touch "$d.done"
  fi
  [ -f "$d/res.zip" ] && R+=(-R "$d/res.zip")
  P+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | cut -d'"' -f2)")
done
aapt2 compile --dir src/main/res -o "$W/app.zip"
aapt2 link --auto-add-overlay -I /usr/share/android-framework-res/framework-res.apk \
  --manifest src/main/AndroidManifest.xml "${R[@]}" -R "$W/app.zip" \
  --extra-packages "$(IFS=:; echo "${P[*]}")" --java "$T/generated-sources/r" -o "$T/resources.ap_"
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=com.lorrirel.prankcall\n' \
  "$T/resources.ap_" "$PWD/src/main/AndroidManifest.xml" > "$T/test-classes/com/android/tools/test_config.properties"
