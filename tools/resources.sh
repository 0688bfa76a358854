#!/usr/bin/env bash
# Unpacks the libraries' AARs (Maven puts none on a class path: their classes join the output folder, which is on
# the class path of javac and the tests, and aar-classes, which the Kotlin compiler is given) and compiles the app's resources with theirs through Debian's aapt: the R classes (the app's, the
# flavour's and each library's package) and the resource APK that Robolectric loads.
set -euo pipefail
out=$1
root=$(cd "$(dirname "$0")/.." && pwd)
plugin=$out/plugins/android-extensions.jar
[ -f "$plugin.patched" ] && [ ! "$plugin" -nt "$plugin.patched" ] || { python3 "$root/tools/android-extensions-plugin.py" "$plugin" && touch "$plugin.patched"; }
res=(-S "$root/src/main/res")
pkgs=au.com.valnetor.rvmaster.jayco.mobile
for aar in "$out"/aar/*.aar; do
  d=${aar%.aar}
  if [ ! -f "$d/AndroidManifest.xml" ] || [ "$aar" -nt "$d/AndroidManifest.xml" ]; then
    rm -rf "$d" && python3 -m zipfile -e "$aar" "$d"
    python3 -m zipfile -e "$d/classes.jar" "$out/classes"
    python3 -m zipfile -e "$d/classes.jar" "$out/aar-classes"
    [ -d "$d/res" ] && python3 "$root/tools/aapt1-compat.py" "$d/res"
  fi
  [ -d "$d/res" ] || continue
  res+=(-S "$d/res")
  pkgs+=":$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"
done
assets=()
[ -d "$root/src/main/assets" ] && assets=(-A "$root/src/main/assets")
mkdir -p "$out/generated-sources/r" "$out/test-config/com/android/tools"
aapt package -f -m --auto-add-overlay --no-version-vectors -M "$root/src/main/AndroidManifest.xml" "${res[@]}" "${assets[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J "$out/generated-sources/r" \
  --extra-packages "$pkgs" -F "$out/resources.ap_"
cat > "$out/test-config/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$out/resources.ap_
android_merged_assets=$root/src/main/assets
android_custom_package=au.com.valnetor.rvmaster
PROPS
