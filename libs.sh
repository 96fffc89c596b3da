#!/bin/bash
# Fetches the Android libraries (AARs and jars, no transitive resolution: their Gradle POMs don't
# resolve in Maven), merges their classes and the R classes that aapt makes from their resources
# into target/libs.jar, and links their resources with the manifest into target/res.apk.
set -e
cd "$(dirname "$0")"
[ -f target/libs.jar ] && exit 0
FW=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null && [ -f $FW ] || { apt-get update -qq && apt-get install -y -qq aapt android-framework-res; }
X=androidx L=androidx.lifecycle:lifecycle C=androidx.compose
LIBS=($X.activity:activity{,-compose,-ktx}:1.8.2:aar $X.annotation:annotation-experimental:1.4.1:aar
  $X.annotation:annotation-jvm:1.8.1:jar $X.arch.core:core-common:2.2.0:jar $X.arch.core:core-runtime:2.2.0:aar
  $X.autofill:autofill:1.0.0:aar $X.collection:collection-jvm:1.4.0:jar
  $C.animation:animation{,-core}-android:1.7.0:aar $C.foundation:foundation{,-layout}-android:1.7.0:aar
  $C.material:material-icons-core-android:1.7.8:aar $C.material:material-ripple-android:1.7.0:aar
  $C.material3:material3-android:1.2.1:aar $C.runtime:runtime{,-saveable}-android:1.7.1:aar
  $C.ui:ui{,-geometry,-graphics,-text,-unit,-util}-android:1.7.0:aar $X.concurrent:concurrent-futures:1.2.0:jar
  $X.core:core{,-ktx}:1.13.1:aar $X.customview:customview{,-poolingcontainer}:1.0.0:aar $X.emoji2:emoji2:1.3.0:aar
  $X.fragment:fragment:1.5.1:aar $X.graphics:graphics-path:1.0.1:aar $X.hilt:hilt-navigation{,-compose}:1.2.0:aar
  $X.interpolator:interpolator:1.0.0:aar $L-common-jvm:2.8.7:jar
  $L-{livedata,livedata-core,process,runtime-android,runtime-compose-android,viewmodel-android,viewmodel-compose-android,viewmodel-savedstate}:2.8.7:aar
  $X.loader:loader:1.0.0:aar $X.navigation:navigation-{common,compose,runtime}:2.7.7:aar
  $X.profileinstaller:profileinstaller:1.3.1:aar $X.room:room-common:2.6.1:jar $X.room:room-{ktx,runtime}:2.6.1:aar
  $X.savedstate:savedstate{,-ktx}:1.2.1:aar $X.sqlite:sqlite{,-framework}:2.4.0:aar $X.startup:startup-runtime:1.1.1:aar
  $X.test:monitor:1.8.0:aar $X.tracing:tracing:1.1.0:aar $X.versionedparcelable:versionedparcelable:1.1.1:aar
  $X.viewpager:viewpager:1.0.0:aar com.google.dagger:{dagger,hilt-core}:2.50:jar com.google.dagger:hilt-android:2.50:aar
  com.google.guava:listenablefuture:1.0:jar javax.inject:javax.inject:1:jar org.jetbrains.kotlin:kotlin-stdlib:1.9.22:jar
  org.jetbrains.kotlinx:atomicfu-jvm:0.17.0:jar org.jetbrains.kotlinx:kotlinx-coroutines-{android,core-jvm}:1.8.1:jar)
T=target/libs
rm -rf $T && mkdir -p $T/classes $T/gen
{
  echo '<project><modelVersion>4.0.0</modelVersion><groupId>libs</groupId><artifactId>libs</artifactId><version>1</version><dependencies>'
  for a in "${LIBS[@]}"; do
    IFS=: read -r g n v t <<<"$a"
    echo "<dependency><groupId>$g</groupId><artifactId>$n</artifactId><version>$v</version><type>$t</type><exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>"
  done
  echo '</dependencies></project>'
} >$T/pom.xml
mvn -q -B -f $T/pom.xml dependency:copy-dependencies -DoutputDirectory=dl
RES=() PKGS=()
for f in $T/dl/*; do
  case $f in
  *.jar) unzip -qo "$f" -d $T/classes ;;
  *.aar)
    d=${f%.aar}
    unzip -qo "$f" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d $T/classes; done
    if [ -d "$d/res" ]; then
      # Debian's aapt is v1: it reads no <id/> shorthand and no attribute newer than API 29.
      find "$d/res" -name '*.xml' -path '*values*' -exec sed -i -e 's/<id name=/<item type="id" name=/g' -e '/<attr name="android:lStar"/d' {} +
      RES+=(-S "$d/res")
    fi
    [ -s "$d/R.txt" ] && PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")")
    ;;
  esac
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I $FW "${RES[@]}" -J $T/gen \
  --extra-packages "$(IFS=:; echo "${PKGS[*]}")" -F target/res.apk
javac -nowarn -d $T/classes $(find $T/gen -name '*.java')
jar cf target/libs.jar -C $T/classes .
