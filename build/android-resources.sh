#!/usr/bin/env bash
# Turns the AAR dependencies that Maven resolved into something javac/kotlinc/Robolectric can use,
# compiles the app's resources (plus every AAR's res/) with Debian's aapt, and stages the sources
# that are in the build (all but the pom's left-out list) for kotlinc and javac.
#   $1 = project basedir, $2 = build directory, $3 = left-out source files (paths, whitespace-separated)
# Expects $2/aar-main.txt and $2/aar-test.txt (dependency:build-classpath, ':'-separated .aar paths).
set -euo pipefail
BASE=${1:?basedir}
T=${2:?build dir}
LEFT_OUT=${3:-}
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
command -v aapt >/dev/null || { echo "aapt not found: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK not found: apt-get install -y android-framework-res" >&2; exit 1; }

EXPLODED="$T/aar"            # one folder per AAR
MAIN_CLASSES="$T/classes"    # AAR classes of compile/runtime scope go with the app's own classes
TEST_CLASSES="$T/aar-test-classes"  # classes of test-only AARs, added by surefire
GEN="$T/generated-sources/aapt"
STAGED="$T/staged-sources"
rm -rf "$EXPLODED" "$TEST_CLASSES" "$GEN" "$STAGED"
mkdir -p "$EXPLODED" "$MAIN_CLASSES" "$TEST_CLASSES" "$GEN" "$STAGED"

read_list() { [ -s "$1" ] && tr ':' '\n' < "$1" | grep -v '^$' || true; }
mapfile -t MAIN_AARS < <(read_list "$T/aar-main.txt")
mapfile -t TEST_AARS < <(read_list "$T/aar-test.txt")

RES_ARGS=()
PKGS=()
# AAR res/ is written for aapt2; aapt (v1) rejects some of its idioms. Rewrite them in the exploded copy.
sanitize_res() {
  find "$1" -path '*/values*' -name '*.xml' -print0 | xargs -0 -r perl -pi -e '
    s{<id\s+name="([^"]+)"\s*/>}{<item type="id" name="$1"/>}g;
    s{<attr\s+format="[^"]*"\s+name="(android:[^"]+)"}{<attr name="$1"}g;
    s{<attr\s+name="(android:[^"]+)"\s+format="[^"]*"}{<attr name="$1"}g;'
  find "$1" -name '*.xml' ! -path '*/values*' -print0 | xargs -0 -r perl -pi -e 's{"\@id/}{"\@+id/}g'
}
explode() { # $1 aar, $2 classes dest, $3 1 if its res/ should be compiled
  local aar=$1 dest=$2 name dir
  name=$(basename "$aar" .aar)
  dir="$EXPLODED/$name"
  [ -d "$dir" ] && return 0
  mkdir -p "$dir"
  unzip -q -o "$aar" -d "$dir"
  for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
    [ -f "$jar" ] || continue
    unzip -q -o "$jar" -d "$dest" -x 'META-INF/MANIFEST.MF' 'module-info.class' 'META-INF/versions/*' 2>/dev/null || [ $? = 11 ]
  done
  if [ "$3" = 1 ] && [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    sanitize_res "$dir/res"
    RES_ARGS+=(-S "$dir/res")
    local pkg
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    PKGS+=("$pkg")
  fi
  return 0
}
for aar in "${MAIN_AARS[@]}"; do explode "$aar" "$MAIN_CLASSES" 1; done
for aar in "${TEST_AARS[@]}"; do explode "$aar" "$TEST_CLASSES" 0; done

EXTRA=$(IFS=:; echo "${PKGS[*]}")
ASSETS=(); [ -d "$BASE/src/main/assets" ] && ASSETS=(-A "$BASE/src/main/assets")
aapt package -f -m --auto-add-overlay \
  -M "$BASE/src/main/AndroidManifest.xml" \
  -S "$BASE/src/main/res" "${RES_ARGS[@]}" \
  "${ASSETS[@]}" \
  -I "$FRAMEWORK" \
  -J "$GEN" \
  --extra-packages "$EXTRA" \
  -F "$T/resources.ap_"
# src/main/java/com/alrolix/ldmfls/R$drawable.java has the binary name of the nested class R.drawable:
# the generated class is renamed and reached through a field of the same name.
perl -0pi -e 's/public static final class drawable \{/public static final drawable_ drawable = null;\n    public static final class drawable_ {/' \
  "$GEN/com/alrolix/ldmfls/R.java"

# stage the sources that are in the build
( cd "$BASE" && find src/main/java stubs/java -name '*.java' -o -name '*.kt' ) | sort > "$T/all-sources.txt"
printf '%s\n' $LEFT_OUT | sort > "$T/left-out.txt"
comm -23 "$T/all-sources.txt" "$T/left-out.txt" | while IFS= read -r f; do
  rel=${f#src/main/java/}; rel=${rel#stubs/java/}
  mkdir -p "$STAGED/$(dirname "$rel")"
  ln -s "$BASE/$f" "$STAGED/$rel"
done
echo "aapt: R for ${#PKGS[@]} library packages; $(comm -23 "$T/all-sources.txt" "$T/left-out.txt" | wc -l) sources staged, $(grep -c . "$T/left-out.txt") left out"
