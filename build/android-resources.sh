#!/usr/bin/env bash
# Puts each unpacked AAR's classes on the class path and builds R and the resource apk with Debian's aapt.
set -euo pipefail
target=target
gen=$target/generated-sources/r
mkdir -p "$target/classes" "$target/aar" "$gen"
res_args=() packages=()
for file in "$target"/aars/*.aar; do
    aar=$target/aar/$(basename "$file" .aar)
    if [ ! "$aar" -nt "$file" ]; then
        rm -rf "$aar"
        unzip -qo "$file" -d "$aar"
        # Debian's aapt refuses a format on a framework attribute that a styleable redeclares
        [ -d "$aar/res" ] && find "$aar/res" -name '*.xml' -path '*/values*' \
            -exec sed -i 's/<attr format="[^"]*" name="android:/<attr name="android:/g' {} +
    fi
    [ -f "$aar/classes.jar" ] && unzip -qo "$aar/classes.jar" -d "$target/classes"
    for lib in "$aar"/libs/*.jar; do [ -f "$lib" ] && unzip -qo "$lib" -d "$target/classes"; done
    [ -d "$aar/res" ] && res_args+=(-S "$aar/res")
    package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -1)
    # androidx.cardview.R is the project's own (src/main/java/androidx/cardview/R.java)
    [ -n "$package" ] && [ "$package" != androidx.cardview ] && packages+=("$package")
done
extra=$(printf '%s:' "${packages[@]}" cn.ixtatia.base)
rm -f "$target/resources.apk"
aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" -A src/main/assets \
    --extra-packages "${extra%:}" \
    -I /usr/share/android-framework-res/framework-res.apk \
    -J "$gen" -F "$target/resources.apk"
mkdir -p "$target/classes/com/android/tools"
cat > "$target/classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$PWD/$target/resources.apk
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_custom_package=com.dalvivo.ideiom
PROPS
