#!/usr/bin/env bash
# Run by Maven (exec-maven-plugin, generate-sources). Unpacks the AARs that maven-dependency-plugin
# copied to target/aars, puts their classes where javac and the tests find them, and links the app's
# resources with theirs into R and a resource apk that Robolectric reads (test_config.properties).
set -euo pipefail
t=target; out=$t/aar-res; base=$(pwd)
rm -rf $out $t/generated-sources/r; mkdir -p $out $t/classes $t/test-classes/com/android/tools $t/generated-sources/r
libs=(); pkgs=()
for aar in $t/aars/*.aar; do
  name=$(basename "$aar" .aar); dir=$out/$name
  unzip -qo "$aar" -d "$dir"
  dest=$t/classes; [[ $name == monitor-* || $name == espresso-* ]] && dest=$t/test-classes
  [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d "$dest"
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    aapt2 compile --dir "$dir/res" -o "$dir/res.zip"
    libs+=(-R "$dir/res.zip")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done
aapt2 compile --dir src/main/res -o $out/app.zip
aapt2 link -o $t/resources.ap_ -I /usr/share/android-framework-res/framework-res.apk \
  --manifest src/main/AndroidManifest.xml --auto-add-overlay "${libs[@]}" -R $out/app.zip \
  --java $t/generated-sources/r --extra-packages "$(IFS=:; echo "${pkgs[*]}")"
cat > $t/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$base/$t/resources.ap_
android_custom_package=com.selvirel.screenmirroring.tvcast.smartview
PROPS
