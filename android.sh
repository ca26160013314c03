#!/bin/bash
# Unpacks the AARs: classes into target/classes, resources beside them; then aapt builds R and the resource APK.
set -e
T=target; rm -rf $T/aar-x; mkdir -p $T/aar-x $T/classes $T/generated-sources/r $T/test-classes/com/android/tools
S=(-S src/main/res); P=()
for a in $T/aar/*.aar; do n=$(basename $a .aar); d=$T/aar-x/$n; mkdir -p $d; unzip -q -o $a -d $d
  [ -f $d/classes.jar ] && unzip -q -o $d/classes.jar -d $T/classes -x 'META-INF/*' 2>/dev/null || true
  if [ -d $d/res ] && [ -n "$(ls -A $d/res)" ]; then S+=(-S $d/res); P+=($(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)); fi
done
aapt package -f -m --auto-add-overlay --extra-packages $(IFS=:; echo "${P[*]}") -J $T/generated-sources/r -M src/main/AndroidManifest.xml "${S[@]}" -I /usr/share/android-framework-res/framework-res.apk -F $T/resources.ap_
cat > $T/test-classes/com/android/tools/test_config.properties <<P
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=com.veldalia.dhomne.amd.imphibian.yatajbiryani
P
