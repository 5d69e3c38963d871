#!/bin/sh
# Run by Maven before the compile: unpacks the AARs that it copied to target/aar, puts their
# classes on the class path (Robolectric's own androidx AARs on the test class path), and makes R
# and the resource APK that Robolectric reads with Debian's aapt.
set -e
cd "$(dirname "$0")"
A=target/aar
for f in $A/*.aar; do
  d=${f%.aar}
  rm -rf "$d" && unzip -qo "$f" -d "$d"
  case $d in $A/androidx.*) out=target/test-classes ;; *) out=target/classes ;; esac
  mkdir -p $out
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -qo "$j" -d $out; fi
  done
done
mkdir -p target/generated-sources/r
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk -S src/main/res -A src/main/assets \
  -S $A/com.android.support.design/res -S $A/com.android.support.appcompat-v7/res \
  -S $A/com.android.support.recyclerview-v7/res -S $A/com.android.support.cardview-v7/res \
  -S $A/com.android.support.coordinatorlayout/res -S $A/com.android.support.transition/res \
  -S $A/com.android.support.support-media-compat/res -S $A/com.android.support.support-compat/res \
  --extra-packages android.support.design:android.support.v7.appcompat:android.support.v7.recyclerview:android.support.v7.cardview:android.support.coordinatorlayout:android.support.transition:android.support.mediacompat:android.support.compat \
  -J target/generated-sources/r -F target/resources.ap_
