#!/usr/bin/env bash
# Merges the app's res with the AARs' res and runs Debian's aapt 1 over it: R.java for the app's own R packages and
# every AAR package, and the resource package that Robolectric loads.
# Usage: aapt-package.sh BUILD_DIR ROOT OWN_PACKAGES (colon-separated) [RES_DIR]
set -euo pipefail
build=$1 root=$2 own=$3 res=${4:-$2/src/main/res}
framework=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null || { echo "aapt is missing: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$framework" ] || { echo "$framework is missing: apt-get install android-framework-res" >&2; exit 1; }

merged=$build/merged
mkdir -p "$merged/assets" "$build/generated-sources/r"
python3 "$root/scripts/merge-res.py" "$framework" "$merged/res" "$res" $(cat "$build/aar/res-dirs.txt")
rm -rf "$merged/assets" && mkdir -p "$merged/assets"
for dir in $(cat "$build/aar/assets-dirs.txt") "$root/src/main/assets"; do
  [ -d "$dir" ] && cp -r "$dir/." "$merged/assets/"
done
cp "$root/src/main/AndroidManifest.xml" "$merged/AndroidManifest.xml"
packages=$own
for p in $(cat "$build/aar/packages.txt"); do packages=$packages:$p; done
rm -rf "$build/generated-sources/r" && mkdir -p "$build/generated-sources/r"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$merged/AndroidManifest.xml" -I "$framework" -S "$merged/res" -A "$merged/assets" \
  -J "$build/generated-sources/r" --extra-packages "$packages" -F "$build/resources.ap_"
# Library code reads Styleable_android_attr for framework attributes newer than aapt's framework: the same index as
# the app attribute merge-res.py put in their place (never set by this framework).
while read -r styleable attr; do
  grep -rl --include=R.java "int ${styleable}_${attr} =" "$build/generated-sources/r" | xargs -r sed -i -E \
    "s/^( *public static final int) ${styleable}_${attr} = ([0-9]+);/&\n\1 ${styleable}_android_${attr} = \2;/"
done < "$merged/newer-attrs.txt"
# A package the project keeps its own R for (given in the sources) is not generated twice.
rm -f "$build/generated-sources/r/com/google/accompanist/pager/indicators/R.java"
echo "aapt: $(find "$build/generated-sources/r" -name R.java | wc -l) R classes"
