#!/usr/bin/env bash
# Run by the Maven build (generate-sources). Unpacks the AARs copied to target/aar/{main,test},
# puts their classes into target/classes or target/test-classes, and runs aapt:
# R.java for the app and each AAR package -> target/generated-sources/r, resources apk -> target/android.
# Usage: android-res.sh <basedir> <build directory> <app package>
set -euo pipefail

basedir=$1 target=$2 app_package=$3
manifest=$basedir/src/main/AndroidManifest.xml
app_res=$basedir/src/main/res
app_assets=$basedir/src/main/assets
framework=/usr/share/android-framework-res/framework-res.apk
out=$target/android
gen=$target/generated-sources/r
stamp=$out/.done

# Up to date (same AARs by name and size, no newer app resource): keep R.java, javac then skips.
aars=$(find "$target/aar" -maxdepth 2 -name '*.aar' -printf '%P %s\n' 2>/dev/null | sort)
if [ -f "$stamp" ] && [ "$(cat "$stamp")" = "$aars" ] && [ -d "$target/classes" ] &&
   [ -z "$(find "$manifest" "$app_res" "$app_assets" "${BASH_SOURCE[0]}" -newer "$stamp" -print -quit 2>/dev/null)" ]; then
  echo "android-res: up to date"
  exit 0
fi

if ! command -v aapt >/dev/null || ! command -v unzip >/dev/null || [ ! -f "$framework" ]; then
  if [ "$(id -u)" = 0 ] && command -v apt-get >/dev/null; then
    echo "android-res: installing Debian packages aapt android-framework-res unzip"
    apt-get update -qq
    DEBIAN_FRONTEND=noninteractive apt-get install -y -qq aapt android-framework-res unzip >/dev/null
  else
    echo "android-res: needs: apt-get install -y aapt android-framework-res unzip" >&2
    exit 1
  fi
fi

unpack_aars() { # <dir holding *.aar> <class output dir>
  local dir=$1 classes=$2 aar d jar
  mkdir -p "$classes"
  for aar in "$dir"/*.aar; do
    [ -e "$aar" ] || continue
    d=${aar%.aar}
    rm -rf "$d" && mkdir -p "$d"
    unzip -qo "$aar" -d "$d"
    for jar in "$d"/classes.jar "$d"/libs/*.jar; do
      if [ -f "$jar" ]; then unzip -qo "$jar" -d "$classes"; fi
    done
  done
  rm -f "$classes/META-INF/MANIFEST.MF"
}
unpack_aars "$target/aar/main" "$target/classes"
unpack_aars "$target/aar/test" "$target/test-classes"

# AAR res is written for aapt2; Debian's aapt (aapt1) rejects two of its forms:
#   <id name="x"/>                        -> <item type="id" name="x"/>
#   <attr format="..." name="android:y"/>  -> <attr name="android:y"/>
find "$target"/aar/main/*/res -path '*/values*/*.xml' -print0 2>/dev/null |
  xargs -0 -r sed -i -E \
    -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e '/<attr[^>]*name="android:/ s/[[:space:]]format="[^"]*"//'

# -S: app res first (it wins), then each AAR's res. --extra-packages: an R class for
# every AAR package with resources (R.txt not empty), as the AAR code expects.
res_args=(-S "$app_res")
packages=(com.cjt2325.cameralibrary)  # the project's own camera module reads its R
for d in "$target"/aar/main/*/; do
  d=${d%/}
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then res_args+=(-S "$d/res"); fi
  if [ -s "$d/R.txt" ]; then
    pkg=$(tr '\n' ' ' < "$d/AndroidManifest.xml" |
          sed -n 's/.*<manifest[^>]*[[:space:]]package="\([^"]*\)".*/\1/p')
    if [ -n "$pkg" ] && [ "$pkg" != "$app_package" ]; then packages+=("$pkg"); fi
  fi
done
extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)
asset_args=()
if [ -d "$app_assets" ]; then asset_args=(-A "$app_assets"); fi

rm -rf "$gen" "$out" && mkdir -p "$gen" "$out"
cp "$manifest" "$out/AndroidManifest.xml"
(
  set -x
  aapt package -f -m --auto-add-overlay \
    -M "$out/AndroidManifest.xml" \
    -I "$framework" \
    "${res_args[@]}" "${asset_args[@]}" \
    ${extra:+--extra-packages "$extra"} \
    -J "$gen" \
    -F "$out/resources.ap_"
)
printf '%s\n' "$aars" > "$stamp"
