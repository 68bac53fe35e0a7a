#!/usr/bin/env bash
# Build step run by Maven (exec-maven-plugin, phase generate-sources); arguments: framework-res.apk
# and the build directory.
# Puts each AAR's classes.jar and libs/*.jar into target/classes, compiles the AARs' res/ and
# src/main/res with aapt2, links them against the framework-res into target/resources.ap_, writes
# R.java for the app's three R packages and for every library package whose code reads its R, and
# tells Robolectric where the manifest and resources are.
set -euo pipefail
fw=$1
cd "$(dirname "$0")/.."
t=${2:-$PWD/target}; w=$t/aapt; gen=$t/generated-sources/aapt
mkdir -p "$t/classes" "$w/aar" "$w/flat" "$gen" "$t/test-classes/com/android/tools"
pkgs=com.evtenor.lib:com.evtenor.lib_bell
overlays=()
for aar in "$t"/aars/*.aar; do
  n=$(basename "$aar" .aar); d=$w/aar/$n
  if [ ! -f "$d/.done" ]; then
    rm -rf "$d"; mkdir -p "$d"; unzip -qo "$aar" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -f "$j" ] && unzip -qo "$j" -d "$t/classes" -x 'META-INF/MANIFEST.MF' 'META-INF/*.SF' 'META-INF/*.RSA' 'module-info.class'
    done
    if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
      aapt2 compile --dir "$d/res" -o "$w/flat/$n.zip"
    fi
    touch "$d/.done"
  fi
  [ -f "$w/flat/$n.zip" ] && overlays+=(-R "$w/flat/$n.zip")
  p=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  if [ -f "$d/classes.jar" ] && [ "$(unzip -p "$d/classes.jar" | grep -ac "${p//.//}/R\\$")" != 0 ]; then
    pkgs=$pkgs:$p
  fi
done
rm -f "$w/flat/app.zip"
aapt2 compile --dir src/main/res -o "$w/flat/app.zip"
assets=(); [ -d src/main/assets ] && assets=(-A src/main/assets)
rm -rf "$gen"; mkdir -p "$gen"
aapt2 link --auto-add-overlay --no-version-vectors --manifest src/main/AndroidManifest.xml -I "$fw" \
  "${overlays[@]}" -R "$w/flat/app.zip" "${assets[@]}" --java "$gen" --extra-packages "$pkgs" -o "$t/resources.ap_"
# aapt's javadoc comments make javac far slower
find "$gen" -name R.java -print0 | xargs -0 perl -0pi -e 's{/\*\*.*?\*/\s*}{}gs'
cat > "$t/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$t/resources.ap_
android_custom_package=com.elderix.shix
PROPS
