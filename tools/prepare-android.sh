#!/usr/bin/env bash
# Makes the AAR dependencies of pom.xml usable by plain Maven and builds the
# Android resources.  Run before `mvn test`, and again after changing
# dependencies or src/main/res.  Arguments are passed to every mvn call
# (e.g. -Dmaven.repo.local=/some/repo).  Needs: JDK, mvn; installs Debian aapt, android-framework-res, unzip if missing.
#  1. installs aar-bridge (build extension: <type>aar</type> -> the .jar, on the class path)
#  2. asks Maven which dependencies have no .jar (= AAR-only), downloads those AARs
#     and installs each one's classes.jar as G:A:V:jar (with the AAR's own POM)
#  3. aapt over src/main/res + every AAR's res/: android-prep/resources.ap_ (for
#     Robolectric) and R.java for the app and every library package (android-prep/gen)
set -euo pipefail
cd "$(dirname "$0")/.."
P=android-prep
MVN=(mvn -B "$@")
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
if ! command -v aapt >/dev/null || ! command -v unzip >/dev/null || [ ! -f $FRAMEWORK ]; then
  apt-get update -qq && DEBIAN_FRONTEND=noninteractive apt-get install -y -qq --no-install-recommends aapt android-framework-res unzip
fi
rm -rf "$P"; mkdir -p "$P/aars" "$P/res" "$P/gen"

"${MVN[@]}" -q -f tools/aar-bridge/pom.xml install

for attempt in 1 2 3 4; do
  if "${MVN[@]}" org.apache.maven.plugins:maven-dependency-plugin:3.8.1:list -DoutputAbsoluteArtifactFilename=true \
       -DoutputFile="$PWD/$P/deps.txt" > "$P/resolve.log" 2>&1; then
    echo "dependencies resolve (pass $attempt)"; break
  fi
  missing=$(sed -n -e 's/.*could not be resolved: //p' -e 's/.*Could not find artifact //p' "$P/resolve.log" \
            | grep -oE '[A-Za-z0-9_.-]+:[A-Za-z0-9_.-]+:jar:[A-Za-z0-9_.-]+' | sort -u || true)
  if [ -z "$missing" ] || [ "$attempt" = 4 ]; then cat "$P/resolve.log"; exit 1; fi
  echo "pass $attempt: $(echo "$missing" | wc -l) dependencies are AAR-only; installing their classes.jar"
  { echo '<project><modelVersion>4.0.0</modelVersion><groupId>x</groupId><artifactId>aar-fetch</artifactId><version>1</version><packaging>pom</packaging><dependencies>'
    for gav in $missing; do IFS=: read -r g a _ v <<<"$gav"
      echo "<dependency><groupId>$g</groupId><artifactId>$a</artifactId><version>$v</version><type>aar</type><exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>"
    done
    echo '</dependencies></project>'; } > "$P/aar-fetch.xml"
  "${MVN[@]}" -q -f "$P/aar-fetch.xml" org.apache.maven.plugins:maven-dependency-plugin:3.8.1:copy-dependencies \
      -DoutputDirectory="$PWD/$P/aars" -Dmdep.useRepositoryLayout=true -Dmdep.copyPom=true
  { echo '<project><modelVersion>4.0.0</modelVersion><groupId>x</groupId><artifactId>aar-install</artifactId><version>1</version><packaging>pom</packaging>'
    echo '<build><plugins><plugin><groupId>org.apache.maven.plugins</groupId><artifactId>maven-install-plugin</artifactId><version>3.1.3</version><executions>'
    for gav in $missing; do IFS=: read -r g a _ v <<<"$gav"
      d="$PWD/$P/aars/${g//.//}/$a/$v"
      unzip -qo "$d/$a-$v.aar" classes.jar AndroidManifest.xml -d "$d" 2>/dev/null || [ $? = 11 ]
      [ -f "$d/classes.jar" ] || jar cfM "$d/classes.jar" -C "$d" AndroidManifest.xml   # AAR without code
      echo "<execution><id>$g.$a</id><phase>validate</phase><goals><goal>install-file</goal></goals><configuration><file>$d/classes.jar</file><pomFile>$d/$a-$v.pom</pomFile><groupId>$g</groupId><artifactId>$a</artifactId><version>$v</version><packaging>jar</packaging></configuration></execution>"
    done
    echo '</executions></plugin></plugins></build></project>'; } > "$P/aar-install.xml"
  "${MVN[@]}" -q -f "$P/aar-install.xml" validate
done

# 3. resources.  An AAR dependency is a resolved .jar with an .aar beside it.
res_args=(); packages=()
for j in $(grep -oE '/[^ ]+\.jar' "$P/deps.txt"); do
  aar="${j%.jar}.aar"; [ -f "$aar" ] || continue
  x="$P/res/$(basename "${j%.jar}")"; mkdir -p "$x"
  unzip -qo "$aar" 'res/*' R.txt AndroidManifest.xml -d "$x" 2>/dev/null || [ $? = 11 ]  # 11: a name is absent
  if [ -d "$x/res" ] && [ -n "$(find "$x/res" -type f | head -1)" ]; then res_args+=(-S "$x/res"); fi
  if [ -s "$x/R.txt" ]; then packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$x/AndroidManifest.xml" | head -1)"); fi
done
# aapt (v1, Android 10) does not know two things that aapt2-built AARs use:
#   <id name="x"/> (aapt2 shorthand)  -> <item type="id" name="x"/>
#   attr android:lStar (API 31)       -> dropped from styleables; R field aliased below
#   resources qualified for API 30+ (framework-res.apk is API 29) -> dropped; the base ones stay
find "$P/res" -type d -regextype egrep -regex '.*/res/[a-z]+(-.*)?-v3[0-9]' -prune -exec rm -rf {} +
find "$P/res" -path '*/res/values*' -name '*.xml' -exec sed -i -E \
  -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
  -e '/<attr name="android:lStar"[[:space:]]*\/>/d' {} +
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
  --extra-packages "$(IFS=:; echo "${packages[*]}")" -I $FRAMEWORK -J "$P/gen" -F "$P/resources.ap_"
# ColorStateListItem_android_lStar: read the app-namespace lStar instead (what API < 31 does)
find "$P/gen" -name R.java -exec sed -i -E \
  's/^([[:space:]]*)public static final int ColorStateListItem_lStar = ([0-9]+);/&\n\1public static final int ColorStateListItem_android_lStar = \2;/' {} +
echo "resources: $(( ${#res_args[@]} / 2 )) AAR res dirs, $(find "$P/gen" -name R.java | wc -l) R classes, $P/resources.ap_"
