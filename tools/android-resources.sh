#!/bin/sh
# Called by Maven (exec-maven-plugin, phase generate-sources):
#   sh tools/android-resources.sh <build directory> <application package>
# Needs <build directory>/aars.txt (ordered AAR list written by dependency:build-classpath).
#  1. installs Debian's aapt + android-framework-res (+ unzip) if missing
#  2. unpacks every AAR, copies its classes.jar (+ libs/*.jar) content into target/classes
#  3. aapt: R.java for the app and each library package, binary resources apk for Robolectric
#  4. writes com/android/tools/test_config.properties for Robolectric
set -eu
T=$1                                   # ${project.build.directory}
APP_PKG=$2                             # ${android.package}, e.g. to.app
MANIFEST=$T/AndroidManifest.xml        # src/main/AndroidManifest.xml + package + ${applicationId}
FW=/usr/share/android-framework-res/framework-res.apk

missing=""
command -v aapt  >/dev/null 2>&1 || missing="$missing aapt"
command -v unzip >/dev/null 2>&1 || missing="$missing unzip"
[ -f "$FW" ] || missing="$missing android-framework-res"
if [ -n "$missing" ]; then
  SUDO=""; [ "$(id -u)" = 0 ] || SUDO=sudo
  export DEBIAN_FRONTEND=noninteractive
  echo "android-resources: installing$missing"
  $SUDO apt-get install -y $missing || { $SUDO apt-get update && $SUDO apt-get install -y $missing; }
fi

# Make aapt2-era resources digestible for aapt v1 (in place; only on copies under target/):
#   <id name="x"/>                                   -> <item type="id" name="x"/>
#   <attr format=".." name="android:x"/> (styleable)  -> <attr name="android:x"/>
#   <dimen name="x">30%</dimen>                       -> <item name="x" type="dimen" format="fraction">30%</item>
#   forward references "@id/x" in layouts etc.       -> "@+id/x"
#   res/*-v30 ... res/*-v99 directories               -> removed
sanitize_res() {
  # resource dirs for API 30+ (values-v31, values-night-v31, ...) cannot link against API 29: drop them
  for q in "$1"/*-v3[0-9] "$1"/*-v[4-9][0-9]; do
    [ -d "$q" ] && { echo "android-resources: dropping ${q#$T/} (API 30+ qualifier)"; rm -rf "$q"; }
  done
  for f in "$1"/values*/*.xml; do
    [ -f "$f" ] && sed -i -E \
      -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#<id name="([^"]*)"[[:space:]]*>[[:space:]]*</id>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
      -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' \
      -e 's#<dimen name="([^"]*)">([-0-9.]+%p?)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g' \
      "$f"
  done
  find "$1" -name '*.xml' ! -path '*/values*' -exec sed -i 's#"@id/#"@+id/#g' {} +
}

AAR_DIR=$T/aar; R_DIR=$T/generated-sources/r; ASSETS=$T/merged-assets
CFG_DIR=$T/generated-test-resources/robolectric/com/android/tools
rm -rf "$ASSETS"
mkdir -p "$AAR_DIR" "$T/classes" "$R_DIR" "$ASSETS" "$CFG_DIR"
# aapt v1 needs package="..." in the manifest (AGP 7+ projects keep it in Gradle's "namespace")
if tr '\n' ' ' < src/main/AndroidManifest.xml | grep -q '<manifest[^>]*package='; then
  sed 's#\${applicationId}#'"$APP_PKG"'#g' src/main/AndroidManifest.xml > "$MANIFEST"
else
  sed -e '0,/<manifest /s##<manifest package="'"$APP_PKG"'" #' -e 's#\${applicationId}#'"$APP_PKG"'#g' \
    src/main/AndroidManifest.xml > "$MANIFEST"
fi
[ -d src/main/assets ] && cp -R src/main/assets/. "$ASSETS/"
rm -rf "$T/app-res"; cp -R src/main/res "$T/app-res"; sanitize_res "$T/app-res"

# AAR classes are extracted into target/classes. If the AAR set changed since the last run
# (upgrade/downgrade without "mvn clean"), start from an empty target/classes: stale classes
# of an old version would shadow the jars that follow it on the class path.
if ! cmp -s "$T/aars.txt" "$AAR_DIR/.extracted-from" 2>/dev/null; then
  rm -rf "$T/classes" "$AAR_DIR"; mkdir -p "$T/classes" "$AAR_DIR"
fi

RES="-S $T/app-res"   # first -S wins on duplicates: app, then AARs in Maven order
PKGS=""; LIBPKGS=""; JARS=""
for aar in $(tr ':' ' ' < "$T/aars.txt"); do
  v=$(dirname "$aar"); a=$(dirname "$v"); g=$(basename "$(dirname "$a")")
  d=$AAR_DIR/$g.$(basename "$aar" .aar)        # e.g. target/aar/lifecycle.lifecycle-runtime-2.4.0
  if [ ! -f "$d/.unpacked" ] || [ "$aar" -nt "$d/.unpacked" ]; then
    rm -rf "$d"; unzip -q -o "$aar" -d "$d"
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
      [ -f "$j" ] && unzip -qq -o "$j" -d "$T/classes"
    done
    [ -d "$d/res" ] && sanitize_res "$d/res"
    touch "$d/.unpacked"
  fi
  [ -d "$d/res" ] && RES="$RES -S $d/res"
  [ -d "$d/assets" ] && cp -R "$d/assets/." "$ASSETS/"
  pkg=$(tr '\n' ' ' < "$d/AndroidManifest.xml" | sed -n 's/.*<manifest[^>]*package="\([^"]*\)".*/\1/p')
  [ -n "$pkg" ] && LIBPKGS="$LIBPKGS $pkg"
  [ -f "$d/classes.jar" ] && JARS="$JARS $d/classes.jar"
done

# R classes are needed for every library package whose R is referenced by library bytecode
# (AAR code reads <its package>.R; newer AARs also read their dependencies' R) or by app sources.
# Generating R only for those keeps javac time down (each R.java holds every resource id).
ALLCLS=$T/aar-classes.bin
for j in $JARS; do unzip -p "$j" '*.class'; done > "$ALLCLS" 2>/dev/null || true
for pkg in $LIBPKGS; do
  case ":$PKGS:" in *":$pkg:"*) continue;; esac
  re=$(echo "$pkg" | sed 's/\./\\./g')
  if grep -qaF "$(echo "$pkg" | tr . /)/R\$" "$ALLCLS" || grep -rqE "$re\.R([^A-Za-z0-9_]|\$)" src/main 2>/dev/null; then
    PKGS="$PKGS:$pkg"
  fi
done
rm -f "$ALLCLS"

cp "$T/aars.txt" "$AAR_DIR/.extracted-from"

rm -rf "$R_DIR"; mkdir -p "$R_DIR"
# shellcheck disable=SC2086
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$MANIFEST" $RES -A "$ASSETS" -I "$FW" \
  -J "$R_DIR" --extra-packages "${PKGS#:}" \
  -F "$T/resources.ap_"

ABS=$(cd "$T" && pwd)
cat > "$CFG_DIR/test_config.properties" <<EOF
android_merged_manifest=$ABS/AndroidManifest.xml
android_resource_apk=$ABS/resources.ap_
android_custom_package=$APP_PKG
EOF
echo "android-resources: $(echo "$RES" | wc -w | awk '{print int($1/2)}') res dirs, R for $APP_PKG$(echo "$PKGS" | tr ':' ' ')"
