#!/bin/sh
# exec-maven-plugin, generate-sources, after dependency:copy-dependencies put every AAR of the graph in
# $T/aars/<scope>/<artifactId>-<version>.aar: 1) extract each classes.jar (+ libs/*.jar) into target/classes
# (test-scope AARs, e.g. androidx.test:monitor, into target/test-classes); 2) ONE aapt run -> R.java for the
# app and every library package (same ids) + the resource apk Robolectric loads.
set -eu
B="$1"; T="$2"              # ${project.basedir} ${project.build.directory}
FW="${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}"
GEN="$T/generated-sources/aapt"
rm -rf "$GEN"; mkdir -p "$GEN" "$T/classes" "$T/test-classes"
x() { mkdir -p "$2"; if command -v unzip >/dev/null; then unzip -qo "$1" -d "$2"; else (cd "$2" && jar xf "$1"); fi; }
set --; PKGS=""             # "$@" collects the library -S arguments
for a in "$T"/aars/*/*.aar; do
  [ -f "$a" ] || continue
  scope=$(basename "$(dirname "$a")"); d="${a%.aar}"
  rm -rf "$d"; x "$a" "$d"
  if [ "$scope" = test ]; then out="$T/test-classes"; else out="$T/classes"; fi
  for j in "$d/classes.jar" "$d"/libs/*.jar; do if [ -f "$j" ]; then x "$j" "$out"; fi; done
  rm -f "$out/META-INF/MANIFEST.MF"
  [ "$scope" = test ] && continue
  if [ -d "$d/res" ]; then  # aapt2-era <id name="x"/> -> aapt1 <item type="id" name="x"/>
    find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i 's|<id name="\([^"]*\)"[[:space:]]*/>|<item type="id" name="\1"/>|g' {} +
    set -- "$@" -S "$d/res"
  fi
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)
  if [ -n "$p" ]; then PKGS="$PKGS $p"; fi
done
EXTRA=$(echo $PKGS com.xm.ark.statistics | tr ' ' '\n' | sort -u | paste -sd: -)
if [ -n "$EXTRA" ]; then set -- "$@" --extra-packages "$EXTRA"; fi
if [ -d "$B/src/main/assets" ]; then set -- "$@" -A "$B/src/main/assets"; fi
set -x
aapt package -f -m --auto-add-overlay -M "$B/src/main/AndroidManifest.xml" -S "$B/src/main/res" "$@" \
  -I "$FW" -J "$GEN" -F "$T/resources.ap_"
