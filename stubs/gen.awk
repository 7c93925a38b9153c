# Stand-in for the native runtime (see README.md): turns the javac -h headers into C functions
# that hand every native call to the one helper H of stubs/standin.c, which asks NativeStandIn.
/^ \* Method: /    { method = $3 }
/^ \* Signature: / { sig = $3 }
/^JNIEXPORT /      { ret = $2; name = $4; want = 1; next }
want && /^ *\(/ {
    want = 0; gsub(/[();]/, ""); n = split($0, t, ",")
    # Owner: demangle the JNI name up to the method (_1 is '_', _00024 is '$', '__' starts a sig).
    k = split(substr(name, 6), p, "_"); cls = ""; comp = ""; ncomp = 0
    for (i = 1; i <= k; i++) {
        if (p[i] ~ /^00024/) comp = comp "$" substr(p[i], 6)
        else if (p[i] ~ /^1/) comp = comp "_" substr(p[i], 2)
        else if (p[i] == "" && p[i + 1] !~ /^[0-9]/) break
        else { if (ncomp++) cls = cls (cls == "" ? "" : ".") comp; comp = p[i] }
    }
    params = "JNIEnv *e, jobject s"; pass = ""
    for (i = 3; i <= n; i++) { gsub(/ /, "", t[i]); params = params ", " t[i] " a" i; pass = pass ", a" i }
    r = substr(sig, index(sig, ")") + 1, 1)
    f = (r == "V") ? "" : (r ~ /[L[]/) ? "l" : tolower(r)
    body = "H(e, s, \"" cls "\", \"" method "\", \"" sig "\"" pass ")"
    if (f != "") body = "return (" ret ") " body "." f
    print "JNIEXPORT " ret " JNICALL " name "(" params ") { " body "; }"
}
