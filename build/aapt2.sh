#!/usr/bin/env bash
# Android steps of the Maven build (exec-maven-plugin, phase generate-sources).
#   $1 = project base dir, $2 = build dir (target), $3 = framework-res.apk (API 29, Debian android-framework-res),
#   $4 = mvn, $5 = Kotlin version
# In:  $2/aar-files/{main,test}/*.aar (maven-dependency-plugin copy-dependencies), $1/src/main/res,
#      $1/src/main/AndroidManifest.xml, $1/src/main/stable-ids.txt
# Out: AAR classes in $2/classes (test AARs: $2/test-classes), $2/aapt/resources.ap_,
#      $2/generated-sources/aapt/**/R.java, $2/kae/kae-unshaded-<version>.jar
set -euo pipefail
BASE=$1; OUT=$2; FW=$3; MVN=$4; KV=$5
A=$OUT/aapt; GEN=$OUT/generated-sources/aapt
command -v aapt2 >/dev/null || { echo "aapt2 not found: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FW" ] || { echo "$FW not found: apt-get install -y android-framework-res" >&2; exit 1; }

# 1. kotlin-android-extensions relocated for kotlin-maven-plugin (once per build dir)
if [ ! -f "$OUT/kae/kae-unshaded-$KV.jar" ]; then
  "$MVN" -B -q -f "$BASE/build/kae-relocate.xml" package -Dkae.dir="$OUT/kae" -Dkotlin.version="$KV"
fi

# 2. unpack AARs; put classes.jar + libs/*.jar contents on the class path (target/classes, target/test-classes)
for scope in main test; do
  dest=$OUT/classes; [ $scope = test ] && dest=$OUT/test-classes
  mkdir -p "$dest" "$OUT/aars/$scope"
  for f in "$OUT/aar-files/$scope"/*.aar; do
    [ -e "$f" ] || continue
    d=$OUT/aars/$scope/$(basename "$f" .aar)
    rm -rf "$d"; mkdir -p "$d"; unzip -q -o "$f" -d "$d"
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
      if [ -f "$j" ]; then unzip -q -o "$j" -d "$dest"; fi
    done
  done
  rm -rf "$dest/module-info.class" "$dest/META-INF/versions" "$dest/META-INF/MANIFEST.MF"
done

# 3. aapt2 compile each AAR's res/ and the app's res/, then link once. androidx.cardview's R is in the
#    sources with fixed ids (pinned by stable-ids.txt), so it gets no generated R.
rm -rf "$A" "$GEN"; mkdir -p "$A/flat" "$GEN"
overlays=(); pkgs=()
for d in $(ls -d "$OUT/aars/main"/*/ | sort); do
  name=$(basename "$d")
  if [ -s "$d/R.txt" ]; then
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ "$pkg" = androidx.cardview ] || pkgs+=("$pkg")
  fi
  if [ -d "$d/res" ] && [ -n "$(find "$d/res" -type f | head -1)" ]; then
    aapt2 compile --dir "$d/res" -o "$A/flat/$name.zip"
    overlays+=(-R "$A/flat/$name.zip")
  fi
done
aapt2 compile --dir "$BASE/src/main/res" -o "$A/flat/zz-app.zip"
overlays+=(-R "$A/flat/zz-app.zip")
extra=$(IFS=:; echo "${pkgs[*]}")
aapt2 link -o "$A/resources.ap_" -I "$FW" --manifest "$BASE/src/main/AndroidManifest.xml" \
  --auto-add-overlay --warn-manifest-validation --extra-packages "$extra" --java "$GEN" \
  --emit-ids "$A/ids.txt" --stable-ids "$BASE/src/main/stable-ids.txt" "${overlays[@]}"
