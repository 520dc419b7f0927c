#!/usr/bin/env bash
# Build step (called by Maven in generate-sources): unpacks each AAR's classes into the class output,
# links src/main/res with the AARs' resources through Debian's aapt, writes R.java for the app and every
# library package, the resource package and the Robolectric test config.
set -euo pipefail
B=$(realpath -m "$1"); ROOT=$(cd "$(dirname "$0")/.." && pwd)
FR=/usr/share/android-framework-res/framework-res.apk
X=$B/aar-x; R=$B/generated-sources/r
rm -rf "$X" "$R"; mkdir -p "$X" "$R" "$B/classes" "$B/test-classes/com/android/tools"
res=(); pkgs=()
for a in "$B"/aar/*.aar; do
  n=$(basename "$a" .aar); d=$X/$n; mkdir -p "$d"; unzip -q -o "$a" -d "$d"
  case $n in monitor-*) out=$B/test-classes ;; *) out=$B/classes ;; esac
  for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -d "$out" -x 'META-INF/MANIFEST.MF' 2>/dev/null || true; done
  [ "$out" = "$B/classes" ] || continue
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    # aapt v1 fixes: <id name/> items, forward @id references in layouts, format on android: attrs in styleables
    find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g; s#(<attr[^>]*) format="[^"]*"([^>]*name="android:)#\1\2#g; s#(<attr[^>]*name="android:[^"]*")([^>]*) format="[^"]*"#\1\2#g' {} +
    find "$d/res" -path '*/layout*' -name '*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
    res+=(-S "$d/res")
    pkgs+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
  fi
done
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay -M "$ROOT/src/main/AndroidManifest.xml" -S "$ROOT/src/main/res" "${res[@]}" \
  -I "$FR" -J "$R" --extra-packages "$extra" -F "$B/resources.ap_"
cat > "$B/test-classes/com/android/tools/test_config.properties" <<P
android_merged_manifest=$ROOT/src/main/AndroidManifest.xml
android_resource_apk=$B/resources.ap_
android_custom_package=com.crm.sankegsp
P
