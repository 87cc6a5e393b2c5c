#!/usr/bin/env bash
# Compiles the app's resources with Debian's aapt v1 and makes R for the app and every library.
# Called by Maven (generate-sources) with the android-all jar as $1. The AARs were copied to target/aar.
set -euo pipefail
cd "$(dirname "$0")"
T=target
FW=/usr/share/android-framework-res/framework-res.apk
ANDROID_ALL=$1
trap "rm -rf $T/aar" EXIT

# 1. A package named "android" holding the attrs that SDK 35 has and the API-29 framework-res lacks (e.g. lStar),
#    each under its real id, so that newer AndroidX values link.
if [ ! -f $T/android-shim/shim.apk ]; then
  rm -rf $T/android-shim && mkdir -p $T/android-shim/res/values $T/android-shim/cls
  unzip -q -o "$ANDROID_ALL" 'android/R$attr.class' -d $T/android-shim/cls
  aapt dump resources $FW | sed -n 's/.*spec resource 0x\(0101[0-9a-f]*\) android:attr\/\([A-Za-z0-9_]*\).*/\2/p' | sort -u > $T/android-shim/have.txt
  javap -constants -cp $T/android-shim/cls 'android.R$attr' \
    | sed -n 's/.*public static final int \([A-Za-z0-9_]*\) = \([0-9-]*\);.*/\1 \2/p' | sort -u > $T/android-shim/all.txt
  {
    echo '<resources>'
    join -v1 $T/android-shim/all.txt $T/android-shim/have.txt | while read -r name id; do
      printf '<attr name="%s"/><public type="attr" name="%s" id="0x%08x"/>\n' "$name" "$name" "$id"
    done
    echo '</resources>'
  } > $T/android-shim/res/values/attrs.xml
  echo '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>' > $T/android-shim/AndroidManifest.xml
  aapt package -f -x -M $T/android-shim/AndroidManifest.xml -S $T/android-shim/res -F $T/android-shim/shim.apk
fi

# 2. Unpack each AAR: classes into target/classes, res (rewritten to aapt v1's dialect) for linking.
rm -rf $T/aar-x && mkdir -p $T/aar-x $T/classes
RES_ARGS=()
PKGS=()
for aar in $T/aar/*.aar; do
  name=$(basename "$aar" .aar)
  d=$T/aar-x/$name
  unzip -q -o "$aar" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -qq -o "$d/classes.jar" -d $T/classes -x "META-INF/MANIFEST.MF" 2>/dev/null || true
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qq -o "$j" -d $T/classes -x "META-INF/MANIFEST.MF" 2>/dev/null || true; done
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    find "$d/res" -path '*/values*/*.xml' -print0 | xargs -0 -r sed -i -E \
      -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]*)"\s*/>#<attr name="\1"/>#g' \
      -e 's#<attr name="(android:[^"]*)" format="[^"]*"\s*/>#<attr name="\1"/>#g'
    RES_ARGS+=(-S "$d/res")
  fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && PKGS+=("$pkg")
done

# Packages whose code refers to the app's resources through another R (see src/main/res/values/public.xml).
PKGS+=(com.appsflyer)
EXTRA=$(printf '%s\n' "${PKGS[@]}" | sort -u | paste -sd: -)

# 3. One aapt run: app res first, then the libraries' res as overlays.
rm -rf $T/generated-sources/r $T/resources.ap_ && mkdir -p $T/generated-sources/r
ASSETS=(); [ -d src/main/assets ] && ASSETS=(-A src/main/assets)
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml \
  -S src/main/res "${RES_ARGS[@]}" "${ASSETS[@]}" \
  -I $FW -I $T/android-shim/shim.apk \
  --extra-packages "$EXTRA" \
  -J $T/generated-sources/r -F $T/resources.ap_ 2>&1 | grep -v -e 'entry count inconsistent' -e '^ResourceType' || true
[ -f $T/resources.ap_ ] || { echo "aapt failed" >&2; exit 1; }
