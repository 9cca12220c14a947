#!/bin/sh
# Unpacks the AARs that dependency:copy-dependencies put in target/aar/, links the resources with aapt and writes R
set -e
T=target; P=net.slions.taldevik.full.download; FW=/usr/share/android-framework-res/framework-res.apk
D=src/main/res; X=
for a in $T/aar/*.aar; do
  d=${a%.aar}; rm -rf $d; unzip -qo $a -d $d
  for j in $d/classes.jar $d/libs/*.jar; do [ -f $j ] && unzip -qo $j -d $T/classes; done  # AAR classes -> classpath
  X=$X:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml | head -1)
  [ -d $d/res ] || continue; D="$D $d/res"
  # aapt2-only syntax -> aapt v1
  sed -i -e 's/<id name=/<item type="id" name=/g' -e 's/<attr format="[^"]*" name="android:/<attr name="android:/g' $d/res/values*/*.xml 2>/dev/null || :
done
rm -rf $T/r $T/ids; mkdir -p $T/r $T/ids/values $T/test-classes/com/android/tools
# aapt v1 cannot forward-reference an @+id declared in an overlay: declare every id up front
{ echo '<resources>'; grep -rhoE '@\+id/\w+' $D | sort -u | sed 's#@+id/\(.*\)#<item type="id" name="\1"/>#'; echo '</resources>'; } > $T/ids/values/ids.xml
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml -I $FW -S $T/ids \
  $(for r in $D; do echo -S $r; done) -J $T/r -F $T/app.ap_
# one full R for the app; each library R only inherits it (the JVM resolves R$id.x through the superclass)
R=$T/r/$(echo $P | tr . /)/R.java; sed -i 's/public static final class/public static class/' $R
for p in $(echo $X | tr : '\n' | sort -u); do
  [ $p = $P ] && continue; mkdir -p $T/r/$(echo $p | tr . /)
  { echo "package $p; public final class R {"; sed -n "s/.*public static class \(\w*\) {.*/public static final class \1 extends $P.R.\1 {}/p" $R; echo "}"; } > $T/r/$(echo $p | tr . /)/R.java
done
# Robolectric (binary resources) reads the compiled manifest + resources from this .ap_
echo "android_resource_apk=$PWD/$T/app.ap_" > $T/test-classes/com/android/tools/test_config.properties
