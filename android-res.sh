#!/usr/bin/env bash
# Run by Maven (exec-maven-plugin, phase generate-sources) after dependency:copy-dependencies
# copied the AARs to target/aar/main/*.aar and target/aar/test/*.aar.
#  1. unzips each AAR; the classes of its classes.jar (and libs/*.jar) go to target/classes
#     (main AARs) or target/test-classes (test-only AARs): the output folders are on
#     kotlinc's, javac's and surefire's class paths, so nothing else has to be wired up;
#  2. runs Debian's aapt (v1) over src/main/res + the res/ of every main AAR: R.java for the
#     app package and for every AAR package that has resources (compiled at once into
#     target/classes), plus target/resources.ap_ (binary resources + manifest) that
#     Robolectric loads through src/test/resources/com/android/tools/test_config.properties.
set -euo pipefail
cd "$(dirname "$0")"
for tool in aapt unzip; do
  command -v "$tool" >/dev/null || { echo "android-res.sh: no $tool: apt-get install aapt android-framework-res unzip" >&2; exit 1; }
done
T=target
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
EXTRA_PACKAGES=me.hgj.jetpackmvvm:com.hjq.shape   # our own packages that need an R class besides the manifest's

res_args=(-S src/main/res)
packages=$EXTRA_PACKAGES
for scope in main test; do
  out=$T/classes; [ "$scope" = test ] && out=$T/test-classes
  mkdir -p "$out"
  for aar in "$T/aar/$scope"/*.aar; do
    [ -e "$aar" ] || continue
    dir=${aar%.aar}
    rm -rf "$dir" && mkdir -p "$dir" && unzip -qo "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      if [ -f "$jar" ]; then unzip -qo "$jar" -d "$out"; fi
    done
    [ "$scope" = main ] || continue
    if [ -d "$dir/res" ]; then
      # aapt v1 knows neither <id name=".."/> nor a format on an android: attr inside a styleable,
      # nor forward references to ids declared later in the same file (@id/x before @+id/x)
      find "$dir/res" -name '*.xml' ! -path '*/values*' -exec sed -i 's#"@id/#"@+id/#g' {} +
      find "$dir/res" -path '*/values*/*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
        -e '/<attr [^>]*name="android:/s# format="[^"]*"##' {} +
      res_args+=(-S "$dir/res")
    fi
    # an R class for every AAR whose R.txt is not empty, as the Android Gradle plugin makes
    if [ -s "$dir/R.txt" ]; then
      packages+=":$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)"
    fi
  done
done

assets_args=(); [ -d src/main/assets ] && assets_args=(-A src/main/assets)
rm -rf "$T/generated-sources/r" && mkdir -p "$T/generated-sources/r"
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml -I "$FRAMEWORK_RES" "${res_args[@]}" ${assets_args[@]+"${assets_args[@]}"} \
  --extra-packages "$packages" -J "$T/generated-sources/r" -F "$T/resources.ap_"
# compile the R classes here (~90 MB of source: one R per package, each with every id), so that
# kotlinc and javac read them as classes from target/classes instead of parsing them again
"${JAVA_HOME:+$JAVA_HOME/bin/}javac" -nowarn -encoding UTF-8 -d "$T/classes" $(find "$T/generated-sources/r" -name R.java)
echo "android-res.sh: $(( ${#res_args[@]} / 2 )) res folders, R for ${packages//:/ }"
