#!/bin/sh
# Links the resources on the ids in R.java for the tests under Robolectric.
set -e
mvn test-compile
m2=~/.m2/repository
awk '/class/ {t = $5} /int/ {print "com.evlato.memoirs7992:" t "/" $4 " = " substr($6, 1, 10)}' \
    src/main/java/com/evlato/memoirs7992/R.java > target/ids.txt
aapt2 compile --dir src/main/res -o target/res.zip
aapt2 link -I $m2/org/robolectric/android-all/14-robolectric-10818077/*.jar --manifest src/main/AndroidManifest.xml \
    --stable-ids target/ids.txt -o target/app.ap_ target/res.zip
unzip -oq $m2/androidx/test/monitor/1.8.0/*.aar classes.jar -d target
unzip -oq target/classes.jar -d target/test-classes
mvn surefire:test
