#!/usr/bin/env bash
# Called by exec-maven-plugin in generate-sources / generate-test-sources:  app-sources.sh <out dir> <source root>...
# Copies the sources that the build compiles into <out dir>: every .java/.kt file of the given roots, less every file
# named in left-out.txt (first field of each line that is not blank or a # comment).
set -euo pipefail
B=$(cd "$(dirname "$0")/.." && pwd); OUT=$1; shift
rm -rf "$OUT"; mkdir -p "$OUT"
left=$(mktemp); trap 'rm -f "$left"' EXIT
[ -f "$B/left-out.txt" ] && grep -v '^\s*\(#\|$\)' "$B/left-out.txt" | awk '{print $1}' | sort -u > "$left" || true
cd "$B"
for root in "$@"; do
  [ -d "$root" ] || continue
  (cd "$root" && find . -type f \( -name '*.java' -o -name '*.kt' \)) | sed 's|^\./||' | while read -r f; do
    grep -qxF "$root/$f" "$left" && continue
    mkdir -p "$OUT/$(dirname "$f")"; cp "$root/$f" "$OUT/$f"
  done
done
