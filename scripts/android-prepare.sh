#!/usr/bin/env bash
# Unpacks the AndroidX/Volley AARs (classes into target/classes, test-only ones into
# target/test-classes) and runs aapt to make R and the resource apk Robolectric loads.
# Run by Maven in generate-sources from the project folder; $1 is the framework-res.apk.
set -euo pipefail
framework=$1
target=target
work=$target/aar
mkdir -p "$work" "$target/classes" "$target/test-classes" "$target/generated-sources/r"
runtime=$(tr ':' '\n' < "$target/aar-runtime.txt" | sort -u)
all=$(tr ':' '\n' < "$target/aar-test.txt" | sort -u)
res_args=()
packages=()
for aar in $all; do
    [ -n "$aar" ] || continue
    name=$(basename "$aar" .aar)
    dir=$work/$name
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    if grep -qxF "$aar" <<< "$runtime"; then out=$target/classes; else out=$target/test-classes; fi
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -f "$jar" ] && unzip -q -o "$jar" -d "$out" -x 'META-INF/*'
    done
    if grep -qxF "$aar" <<< "$runtime"; then
        if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then res_args+=(-S "$dir/res"); fi
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
    fi
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml \
    -I "$framework" -S src/main/res "${res_args[@]}" -A src/main/assets \
    --extra-packages "$extra" -J "$target/generated-sources/r" -F "$target/resources.ap_"
