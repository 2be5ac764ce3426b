#!/bin/sh
# Unpacks the AAR dependencies, puts their classes on the class path and makes R and the
# resource package with Debian's aapt (called by the pom in generate-sources).
set -e
t=target
mkdir -p $t/aar $t/classes $t/generated-sources/r $t/test-classes/com/android/tools
for f in $t/aar-files/*.aar; do
  d=$t/aar/$(basename $f .aar)
  [ -d $d ] || unzip -qo $f -d $d
  for j in $d/classes.jar $d/libs/*.jar; do [ -f $j ] && unzip -qo $j -d $t/classes -x 'META-INF/*'; done
done
S=; A=; P=com.weldelio.common:com.weldelio.wallet
[ -d src/main/assets ] && A="-A src/main/assets"
for d in $t/aar/*/; do
  [ -d $d/res ] || continue
  S="$S -S $d/res"
  P="$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml | head -n 1)"
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $S \
  $A -I /usr/share/android-framework-res/framework-res.apk -J $t/generated-sources/r \
  --extra-packages "$P" -F $t/resources.ap_
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=%s\n' \
  "$PWD/$t/resources.ap_" "$PWD/src/main/AndroidManifest.xml" com.weldelio.shipper \
  > $t/test-classes/com/android/tools/test_config.properties
# Cordova 3.x framework sources (org.apache.cordova) from the npm registry, plus the app's
# addition to CordovaWebView (src/main/cordova/CordovaWebView-init.patch)
c=$t/generated-sources/cordova
if [ ! -f $c/.done ]; then
  rm -rf $c $t/cordova && mkdir -p $c $t/cordova
  (cd $t/cordova && npm pack --silent cordova-android@3.7.2 > /dev/null && tar xzf cordova-android-3.7.2.tgz)
  cp -r $t/cordova/package/framework/src/. $c/
  patch -s -p1 -d $c < src/main/cordova/CordovaWebView-init.patch
  touch $c/.done
fi
