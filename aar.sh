#!/bin/sh
# Run by Maven: unpacks the AARs onto the class paths, makes R with aapt, points Robolectric at it.
set -e
cd target
mkdir -p aar
res= pkgs=
for aar in aars/*.aar test-aars/*.aar; do
  dir=aar/$(basename "$aar" .aar)
  out=classes
  case $aar in test-*) out=test-classes ;; esac
  if [ ! -d "$dir" ]; then
    unzip -qo "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -qo "$jar" -d $out -x 'META-INF/*'
    done
    # Debian's aapt takes no <id name=".."/>.
    find "$dir" -path '*/res/values*' -name '*.xml' -exec sed -i 's#<id name="\([^"]*\)"/>#<item type="id" name="\1"/>#g' {} +
  fi
  if [ -n "$(ls "$dir/res" 2>/dev/null)" ]; then
    res="$res -S $dir/res"
    pkgs="$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")"
  fi
done
rm -rf r.new && mkdir -p r.new r test-classes/com/android/tools
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res $res \
  -I /usr/share/android-framework-res/framework-res.apk -A ../src/main/assets -J r.new -F app.apk \
  --extra-packages "${pkgs#:}"
for f in $(cd r.new && find . -name R.java); do
  cmp -s "r.new/$f" "r/$f" || { mkdir -p "$(dirname "r/$f")" && cp "r.new/$f" "r/$f"; }
done
echo "android_resource_apk=$PWD/app.apk" > test-classes/com/android/tools/test_config.properties
