/* Stand-in for the native runtime (see README.md): the one helper every generated native calls.
   It boxes the arguments, asks the Java answerer standin.NativeStandIn.answer and unboxes its
   answer to the native's return type. It renders and computes nothing. */
#include <jni.h>
#include <stdarg.h>
#include <string.h>

static jclass standIn, object;
static jmethodID answer, longValue, doubleValue;

jvalue H(JNIEnv *e, jobject self, const char *owner, const char *method, const char *sig, ...)
{
    jvalue v; memset(&v, 0, sizeof v);
    if (!standIn) {
        jclass c = (*e)->FindClass(e, "standin/NativeStandIn");
        if (!c) return v;
        answer = (*e)->GetStaticMethodID(e, c, "answer",
            "(Ljava/lang/Object;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;[Ljava/lang/Object;[J)Ljava/lang/Object;");
        jclass n = (*e)->FindClass(e, "java/lang/Number");
        longValue = (*e)->GetMethodID(e, n, "longValue", "()J");
        doubleValue = (*e)->GetMethodID(e, n, "doubleValue", "()D");
        object = (*e)->NewGlobalRef(e, (*e)->FindClass(e, "java/lang/Object"));
        standIn = (*e)->NewGlobalRef(e, c);
    }
    /* Objects go into an Object[], primitives as raw bits into a long[]; Java boxes them by sig. */
    int n = 0; const char *p;
    for (p = sig + 1; *p != ')'; p++, n++) {
        while (*p == '[') p++;
        if (*p == 'L') p = strchr(p, ';');
    }
    jobjectArray objs = (*e)->NewObjectArray(e, n, object, NULL);
    jlongArray prims = (*e)->NewLongArray(e, n);
    jlong bits; double d; int i = 0;
    va_list ap; va_start(ap, sig);
    for (p = sig + 1; *p != ')'; p++, i++) {
        bits = 0;
        if (*p == '[' || *p == 'L') {
            (*e)->SetObjectArrayElement(e, objs, i, va_arg(ap, jobject));
            while (*p == '[') p++;
            if (*p == 'L') p = strchr(p, ';');
        }
        else if (*p == 'J') bits = va_arg(ap, jlong);
        else if (*p == 'F' || *p == 'D') { d = va_arg(ap, double); memcpy(&bits, &d, sizeof d); }
        else bits = va_arg(ap, jint);
        (*e)->SetLongArrayRegion(e, prims, i, 1, &bits);
    }
    va_end(ap);
    jobject r = (*e)->CallStaticObjectMethod(e, standIn, answer, self, (*e)->NewStringUTF(e, owner),
        (*e)->NewStringUTF(e, method), (*e)->NewStringUTF(e, sig), objs, prims);
    if ((*e)->ExceptionCheck(e) || r == NULL) return v;
    switch (strchr(sig, ')')[1]) {
    case 'L': case '[': v.l = r; break;
    case 'F': v.f = (jfloat) (*e)->CallDoubleMethod(e, r, doubleValue); break;
    case 'D': v.d = (*e)->CallDoubleMethod(e, r, doubleValue); break;
    case 'Z': v.z = (jboolean) (*e)->CallLongMethod(e, r, longValue); break;
    case 'B': v.b = (jbyte) (*e)->CallLongMethod(e, r, longValue); break;
    case 'C': v.c = (jchar) (*e)->CallLongMethod(e, r, longValue); break;
    case 'S': v.s = (jshort) (*e)->CallLongMethod(e, r, longValue); break;
    case 'I': v.i = (jint) (*e)->CallLongMethod(e, r, longValue); break;
    case 'J': v.j = (*e)->CallLongMethod(e, r, longValue); break;
    }
    return v;
}
