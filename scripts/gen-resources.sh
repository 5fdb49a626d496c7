#!/bin/bash
# Build step (called by pom.xml): brings the unpacked AARs' classes into the build and runs Debian's aapt
# over the app's and the libraries' resources, writing the R classes and the resources apk Robolectric loads.
set -e
T=${1:-target}
FW=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$T/classes" "$T/test-classes/com/android/tools" "$T/generated-r" "$T/aar-res"
rm -rf "$T/generated-r"/* "$T/aar-res"/*
RES_ARGS=()
PKGS=""
for f in "$T"/aar-files/*.aar; do
  a=$(basename "$f" .aar)
  d="$T/aars/$a"
  if [ ! -d "$d" ] || [ "$f" -nt "$d" ]; then rm -rf "$d"; mkdir -p "$d"; unzip -qo "$f" -d "$d"; fi
  out="$T/classes"
  case "$a" in monitor|espresso-idling-resource) out="$T/test-classes";; esac
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$out" -x 'META-INF/*'
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$out" -x 'META-INF/*'; done
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    cp -r "$d/res" "$T/aar-res/$a"
    # aapt v1 rewrites of the libraries' resources
    find "$T/aar-res/$a" -path '*values*' -name '*.xml' -exec sed -i -E 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' {} +
    find "$T/aar-res/$a" -path '*layout*' -name '*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
    RES_ARGS+=(-S "$T/aar-res/$a")
    p=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | sed 's/package="//;s/"//')
    [ -n "$p" ] && PKGS="$PKGS:$p"
  fi
done
aapt package -f -m --auto-add-overlay -J "$T/generated-r" -F "$T/resources.apk" \
  -M src/main/AndroidManifest.xml -S src/main/res "${RES_ARGS[@]}" -I "$FW" \
  --extra-packages "${PKGS#:}:com.fenrobex.base"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<P
android_resource_apk=$(cd "$T" && pwd)/resources.apk
android_merged_manifest=$(pwd)/src/main/AndroidManifest.xml
android_custom_package=com.norberel.manager
P
