#!/usr/bin/env bash
# 构建时由 Maven 调用：解包 AAR（类进 target/classes），用 Debian 的 aapt 从应用和 AAR 的资源
# 生成各包的 R.java 与资源包，再写出 Robolectric 读取的 test_config.properties
set -euo pipefail
cd "$(dirname "$0")/.."
t=target
pkg=com.dataoke.shoppingguide.app251349
rm -rf $t/aar-x
mkdir -p $t/aar-x $t/generated-sources/r $t/classes $t/test-classes/com/android/tools
res=(-S src/main/res)
extra=
for aar in $t/aar/*.aar; do
    [ -e "$aar" ] || continue
    d=$t/aar-x/$(basename "$aar" .aar)
    unzip -qo "$aar" -d "$d"
    [ ! -f "$d/classes.jar" ] || unzip -qqo "$d/classes.jar" -d $t/classes -x 'META-INF/*'
    [ ! -d "$d/res" ] || res+=(-S "$d/res")
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)
    extra=$extra${extra:+:}$p
done
aapt package -f -m --auto-add-overlay ${extra:+--extra-packages $extra} \
    -M src/main/AndroidManifest.xml "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk \
    -J $t/generated-sources/r -F $t/resources.apk
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n' \
    "$PWD/src/main/AndroidManifest.xml" "$PWD/$t/resources.apk" $pkg \
    > $t/test-classes/com/android/tools/test_config.properties
