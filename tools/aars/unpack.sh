#!/usr/bin/env bash
# Fetches the .aar libraries of tools/aars/list.txt from Maven Central and unpacks each one's
# classes.jar to lib/aars/<artifactId>.jar, where pom.xml takes them (system scope), and its assets/
# to lib/aars/<artifactId>/assets, which aapt packs beside src/main/assets. Maven cannot unpack an
# .aar itself, and it checks system paths before its first mojo, so this runs first.
set -euo pipefail
root=$(cd "$(dirname "$0")/../.." && pwd)
out="$root/lib/aars"
mkdir -p "$out"
repo="${MAVEN_REPO:-$HOME/.m2/repository}"
grep -vE '^\s*(#|$)' "$root/tools/aars/list.txt" | while IFS=: read -r g a v; do
  jar="$out/$a.jar"
  [ -s "$jar" ] && [ -d "$out/$a" ] && continue
  aar="$repo/${g//.//}/$a/$v/$a-$v.aar"
  [ -s "$aar" ] || mvn -q -B dependency:get -Dtransitive=false -Dartifact="$g:$a:$v:aar" </dev/null >/dev/null
  [ -s "$jar" ] || { unzip -p "$aar" classes.jar > "$jar.tmp" && mv "$jar.tmp" "$jar"; }
  # lib/aars/<artifactId>/ holds the .aar's assets/ (pdfbox-android's glyph lists, fonts, cmaps); empty
  # when it has none (unzip's 11: nothing matched)
  rm -rf "$out/$a.tmp" && mkdir "$out/$a.tmp"
  unzip -q "$aar" 'assets/*' -d "$out/$a.tmp" 2>/dev/null || [ $? -eq 11 ]
  mv "$out/$a.tmp" "$out/$a"
done
