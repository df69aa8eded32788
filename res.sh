#!/bin/sh
# Run by Maven (generate-sources) after maven-dependency-plugin copied every AAR to target/dependency/:
# unpacks each AAR, puts its classes.jar (+ libs/*.jar) into target/classes (so both compilers and surefire
# see it), compiles app + library res/ with aapt v1 into target/app.ap_ and compiles the R classes of the
# app and of every library package into target/classes.
set -e; cd target; S=; P=
for a in dependency/*.aar; do
  d=${a%.aar}; rm -rf $d; unzip -qo $a -d $d
  for j in $d/classes.jar $d/libs/*.jar; do [ -f $j ] && unzip -qo $j -d classes; done
  [ -d $d/res ] && S="$S -S $d/res" && P=$P:$(grep -om1 'package="[^"]*"' $d/AndroidManifest.xml | cut -d'"' -f2)
done
# aapt v1 does not know <id name=..>, format= on android: attrs, or forward @id refs (all aapt2-isms)
find dependency -path '*/res/*/*.xml' | xargs sed -i -e 's/<id name=/<item type="id" name=/' \
  -e 's/<attr format="[^"]*" name="android:/<attr name="android:/' -e 's/"@id\//"@+id\//g'
rm -rf r; mkdir r; A=; [ -d ../src/main/assets ] && A='-A ../src/main/assets'
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -I /usr/share/android-framework-res/framework-res.apk \
  -S ../src/main/res $S $A --extra-packages ${P#:}:com.hhjz.adlib:com.qq.e -J r -F app.ap_
javac -nowarn -d classes $(find r -name R.java)
