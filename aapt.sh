#!/bin/bash
# Run by Maven before compiling: unpacks the AARs copied to target/aar, puts their classes on the
# class path (androidx.test's on the tests' only) and links src/main/res with their res through
# Debian's aapt into R.java and target/app.apk, which Robolectric loads.
set -e
cd target
mkdir -p classes test-classes generated-sources/r
res=() pkgs=
for a in aar/*.aar; do
  d=${a%.aar}
  case $a in aar/androidx.test*) out=test-classes ;; *) out=classes ;; esac
  unzip -qo $a -d $d
  unzip -qo $d/classes.jar -d $out
  if [ $out = classes ]; then
    [ -d $d/res ] && res+=(-S $d/res)
    pkgs+=:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)
  fi
done
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res "${res[@]}" \
  --extra-packages ${pkgs#:} -I /usr/share/android-framework-res/framework-res.apk -J generated-sources/r -F app.apk
