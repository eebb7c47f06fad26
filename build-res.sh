#!/bin/sh
# Run by Maven (exec-maven-plugin, generate-sources) once dependency:copy-dependencies has put the
# AARs in target/aars/main and target/aars/test. It
#  1. unpacks each AAR to target/aar/{main,test}/<name> and its classes.jar (and libs/*.jar) into
#     target/classes or target/test-classes, where javac and surefire find them;
#  2. compiles src/main/res with the AARs' res/ into target/resources.ap_ with aapt (v1), writing in
#     target/r the R.java of every library package; lv.garvizo.R stays the committed one, whose ids
#     aapt is held to by a public.xml made from it;
#  3. points Robolectric at the .ap_ through com/android/tools/test_config.properties.
set -eu
T=$PWD/target
rm -rf "$T/aar" "$T/r" "$T/public"
mkdir -p "$T/r" "$T/public/values" "$T/classes" "$T/test-classes/com/android/tools"
for f in "$T"/aars/*/*.aar; do
  scope=$(basename "$(dirname "$f")")
  out=$T/classes; [ "$scope" = main ] || out=$T/test-classes
  d=$T/aar/$scope/$(basename "$f" .aar)
  mkdir -p "$d" && (cd "$d" && jar xf "$f")
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$j" ]; then (cd "$out" && jar xf "$j"); fi
  done
done

S= P=
for d in "$T"/aar/main/*; do
  [ -n "$(ls "$d/res" 2>/dev/null)" ] || continue
  # aapt v1 reads neither aapt2's <id> tag, nor a format given to an android: attr, nor an
  # @id/ that comes before its @+id/
  find "$d/res" -name '*.xml' -exec sed -i -e 's/<id name=/<item type="id" name=/g' \
    -e 's/<attr format="[^"]*" name="android:/<attr name="android:/g' -e 's|"@id/|"@+id/|g' {} +
  S="$S -S $d/res"
  P="$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)"
done
A="aapt package -f -m --auto-add-overlay -I /usr/share/android-framework-res/framework-res.apk -M src/main/AndroidManifest.xml"
# first pass: which of R.java's resources src/main/res defines (ids are declared below in any case)
mkdir -p "$T/sym"
echo '<resources/>' > "$T/public/values/public.xml"
$A -S src/main/res -S "$T/public" $S --output-text-symbols "$T/sym" -J "$T/sym"
# <public> for each of those, so aapt gives them the ids of the committed R.java
awk 'NR == FNR { have[$2 " " $3] = 1; next }
     /static final class/ { t = $5 }
     / int [^ ]+ = [0-9]+;/ && t != "styleable" {
       n = $5; if (t == "style") gsub("_", ".", n)
       if (t == "id") printf "  <item type=\"id\" name=\"%s\"/>\n", n
       else if (!((t " " $5) in have)) next
       printf "  <public type=\"%s\" name=\"%s\" id=\"0x%x\"/>\n", t, n, $7 }' \
  "$T/sym/R.txt" src/main/java/lv/garvizo/R.java | { echo '<resources>'; cat; echo '</resources>'; } \
  > "$T/public/values/public.xml"
$A -S src/main/res -S "$T/public" $S --extra-packages "${P#:}" -J "$T/r" -F "$T/resources.ap_"
mv "$T/r/lv/garvizo/R.java" "$T/aapt-R.java.txt"

echo "android_resource_apk=$T/resources.ap_" > "$T/test-classes/com/android/tools/test_config.properties"
