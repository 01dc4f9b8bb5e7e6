#!/usr/bin/env bash
# Build step (Maven runs it in generate-sources, after copying the AARs to target/aars): puts each
# AAR's classes in target/classes, then compiles src/main/res with the AARs' res/ into R.java and a
# resource APK for Robolectric, with Debian's aapt.
set -euo pipefail
cd "$(dirname "$0")/target"
rm -rf aar && mkdir -p aar classes generated-sources/r
res=() packages=()
for file in aars/*.aar; do
    dir="$PWD/aar/$(basename "$file" .aar)"
    mkdir -p "$dir" && (cd "$dir" && jar xf "../../$file")
    [ -f "$dir/classes.jar" ] && (cd classes && jar xf "$dir/classes.jar")
    if [ -d "$dir/res" ]; then
        # aapt 10 knows an id only as <item type="id" name="x"/>.
        find "$dir/res" -path '*/values*/*.xml' -exec sed -i 's/<id name="\([^"]*\)"\s*\/>/<item type="id" name="\1"\/>/g' {} +
        res+=(-S "$dir/res")
    fi
    # Classes of an AAR with resources read its own R at run time.
    [ -s "$dir/R.txt" ] && packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
done
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk -J generated-sources/r \
    --extra-packages "$(IFS=:; echo "${packages[*]}")" -F onecar.ap_
