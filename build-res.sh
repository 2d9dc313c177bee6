#!/bin/sh
# Unpacks the AARs that Maven copied to target/aars: their classes go into target/classes, where
# javac and the tests see them. Then Debian's aapt links the app's resources with every AAR's
# res/ into R.java (for the app and each AAR package whose classes use R) and the resources APK
# that Robolectric reads through com/android/tools/test_config.properties.
set -e
T=target
mkdir -p $T/aar $T/classes $T/generated-sources/r
pkgs=com.milanor.library.unifiedabout
res=""
for a in $T/aars/*.aar; do
    d=$T/aar/$(basename "$a" .aar)
    rm -rf "$d"
    mkdir -p "$d"
    unzip -q -o "$a" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
        [ -f "$j" ] && unzip -q -o "$j" -d $T/classes
    done
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)
    if [ -f "$d/classes.jar" ] && unzip -p "$d/classes.jar" | grep -qa "$(echo "$p" | tr . /)/R\\$"; then
        pkgs="$pkgs:$p"
    fi
    [ -d "$d/res" ] && res="$res -S $d/res"
done
aapt package -f -m --auto-add-overlay --extra-packages "$pkgs" \
    -M src/main/AndroidManifest.xml -S src/main/res $res -A src/main/assets \
    -I /usr/share/android-framework-res/framework-res.apk \
    -J $T/generated-sources/r -F $T/resources.ap_
mkdir -p $T/classes/com/android/tools
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=com.milanor.traffichk\n' \
    "$PWD/src/main/AndroidManifest.xml" "$PWD/$T/resources.ap_" > $T/classes/com/android/tools/test_config.properties
