#!/bin/bash
# Stand-in for the native runtime (see README.md); it is not the runtime and computes nothing.
# Usage: build.sh <javac -h headers dir> <out dir> <source root>...
# Builds <out>/libcom.calnedor.inventor.so: one generated C function per header prototype, each
# handing its call to standin.c, which asks standin.NativeStandIn. Every other library name the
# sources load gets an empty library, so the loading code runs unchanged.
set -e
hdr=$1; out=$2; shift 2
here=$(cd "$(dirname "$0")" && pwd)
: "${JAVA_HOME:=$(dirname "$(dirname "$(readlink -f "$(command -v javac)")")")}"
mkdir -p "$out"
c=$out/natives.c
{ cat "$here/standin.c"; find "$hdr" -name '*.h' 2>/dev/null | sort | xargs -r awk -f "$here/gen.awk"; } > "$c.new"
lib=$out/libcom.calnedor.inventor.so
if [ -f "$lib" ] && cmp -s "$c.new" "$c"; then
  rm "$c.new"
else
  mv "$c.new" "$c"
  echo "stand-in: building $lib ($(grep -c '^JNIEXPORT' "$c") natives)"
  gcc -O0 -shared -fPIC -w -I"$JAVA_HOME/include" -I"$JAVA_HOME/include/linux" -o "$lib" "$c"
fi
[ -f "$out/empty.so" ] || gcc -shared -fPIC -o "$out/empty.so" -x c /dev/null
grep -rhoE 'loadLibrary\("[^"]+"\)' "$@" | sed 's/.*("\(.*\)")/\1/' | sort -u | while read -r n; do
  [ "$n" = com.calnedor.inventor ] || [ -f "$out/lib$n.so" ] || cp "$out/empty.so" "$out/lib$n.so"
done
