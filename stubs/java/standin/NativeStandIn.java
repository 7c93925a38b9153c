/*
 * Stand-in for the native runtime (see README.md); it is not the runtime. Every native method of
 * the library reaches answer() through stubs/standin.c. Each call is recorded in order and gets a
 * plain answer by its return type; only what the library needs to go on gets a special answer.
 * It renders nothing, stores no field values and answers no query with a canned result.
 */
package standin;

import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class NativeStandIn {
    /** One native call: the simple name of the class declaring the native, its name, its arguments. */
    public static final class Call {
        public final String owner, method;
        public final Object[] args;
        Call(String owner, String method, Object[] args) { this.owner = owner; this.method = method; this.args = args; }
        @Override public String toString() { return owner + "." + method + Arrays.toString(args); }
    }

    private static final List<Call> calls = Collections.synchronizedList(new ArrayList<>());
    private static final Map<Long, Class<?>> handleClasses = new ConcurrentHashMap<>();
    private static final Map<String, Integer> enumValues = new ConcurrentHashMap<>();
    private static final Map<String, AtomicInteger> enumCounters = new ConcurrentHashMap<>();
    private static final Map<Long, AtomicInteger> refCounts = new ConcurrentHashMap<>();
    private static final Map<String, Long> ownedObjects = new ConcurrentHashMap<>();
    private static final Pattern OWNED = Pattern.compile(
        "\\w+\\.get\\w*(VectorOutput|SceneManager|GLRenderAction)Impl/1|\\w+\\.(getI|i)nstanceImpl/0|SoGLContext\\.getCurrentImpl/1");
    private static final AtomicLong lastHandle = new AtomicLong(0x1000);

    public static List<Call> calls() { synchronized (calls) { return new ArrayList<>(calls); } }
    public static void reset() { calls.clear(); }

    /** Called by standin.c; primitives come as raw bits in prims, objects in objs. */
    static Object answer(Object self, String cls, String method, String sig, Object[] objs, long[] prims) throws Exception {
        Class<?> owner = load(cls);
        List<Object> args = new ArrayList<>();
        int end = sig.indexOf(')');
        for (int p = 1, i = 0; p < end; p++, i++) {
            char c = sig.charAt(p);
            long b = prims[i];
            args.add(c == 'J' ? (Object) b : c == 'I' ? (Object) (int) b : c == 'Z' ? (Object) (b != 0)
                   : c == 'F' ? (Object) (float) Double.longBitsToDouble(b) : c == 'D' ? (Object) Double.longBitsToDouble(b)
                   : c == 'S' ? (Object) (short) b : c == 'B' ? (Object) (byte) b : c == 'C' ? (Object) (char) b : objs[i]);
            while (sig.charAt(p) == '[') p++;
            if (sig.charAt(p) == 'L') p = sig.indexOf(';', p);
        }
        calls.add(new Call(cls.substring(Math.max(cls.lastIndexOf('.'), cls.lastIndexOf('$')) + 1), method, args.toArray()));
        String ret = sig.substring(end + 1);
        Object r = special(owner, method, ret, args);
        if (r == null) r = plain(ret);
        return r instanceof Boolean ? (Object) ((Boolean) r ? 1L : 0L) : r;
    }

    private static Object special(Class<?> owner, String method, String ret, List<Object> args) throws Exception {
        if ((method.startsWith("ctor") || method.equals("constructor")) && ret.equals("J"))
            return fresh(owner);
        if (method.equals("getClassTypeId"))
            return owner.getName();
        if (method.matches("get\\w*NativeTypeName") && args.size() == 1 && args.get(0) instanceof Long) {
            Class<?> c = handleClasses.get(args.get(0));
            return c == null ? null : c.getName();
        }
        // getFieldHandle(container, name) or get<Name>FieldHandle(container): typed by the Java field.
        if (method.matches("get\\w*FieldHandle") && !args.isEmpty() && args.get(0) instanceof Long) {
            Object name = args.size() == 2 ? args.get(1)
                        : Character.toLowerCase(method.charAt(3)) + method.substring(4, method.length() - 11);
            for (Class<?> c = handleClasses.get(args.get(0)); c != null; c = c.getSuperclass())
                for (java.lang.reflect.Field f : c.getDeclaredFields())
                    if (f.getName().equals(name))
                        return fresh(f.getType());
            return 0L;
        }
        // The one object of its kind the asker holds (a singleton, the current GL context, an
        // action's vector output, a render area's scene manager and its render action): the same
        // handle each time, typed by the Java method that wraps it.
        Matcher own = OWNED.matcher(owner.getSimpleName() + "." + method + "/" + args.size());
        if (own.matches()) {
            Class<?> type = null;
            for (java.lang.reflect.Method m : owner.getDeclaredMethods())
                if (m.getName().equals(method.replace("Impl", "")))
                    type = m.getReturnType();
            Class<?> t = type;
            return ownedObjects.computeIfAbsent(own.group(1) != null ? args.get(0) + own.group(1) : owner.getName(), k -> fresh(t));
        }
        // A remote rendering area created under a name is found again under that name.
        if (owner.getSimpleName().equals("Service") && method.matches("(create|get)RenderAreaImpl") && args.get(1) instanceof String) {
            String key = args.get(0) + " RenderArea " + args.get(1);
            Class<?> area = load(owner.getPackageName() + ".RenderArea");
            return method.startsWith("get") ? ownedObjects.getOrDefault(key, 0L) : ownedObjects.computeIfAbsent(key, k -> fresh(area));
        }
        // A string field's value, like any field value, is the type's plain one: empty.
        if (owner.getSimpleName().matches("So[SM]F\\w+") && ret.equals("Ljava/lang/String;"))
            return "";
        // Reference counts, as the library adds and releases references.
        if (owner.getSimpleName().equals("RefCountedNativeResourceHandle")) {
            AtomicInteger n = refCounts.computeIfAbsent((Long) args.get(0), h -> new AtomicInteger());
            return method.equals("refImpl") ? n.incrementAndGet() : method.equals("unrefImpl") ? n.decrementAndGet() : n.get();
        }
        // Event hooks: adding gives a token, removing succeeds once for a token that was given.
        if (method.matches("add\\w*EventHandler") && ret.equals("J"))
            return fresh(owner);
        if (method.matches("remove\\w*EventHandler") && ret.equals("Z"))
            return handleClasses.remove(args.get(args.size() - 1)) != null;
        if (method.matches("get\\w+Native") && owner.isEnum() && ret.equals("I") && args.isEmpty())
            return enumValues.computeIfAbsent(owner.getName() + "." + method,
                k -> enumCounters.computeIfAbsent(owner.getName(), o -> new AtomicInteger()).getAndIncrement());
        if (method.equals("initCustomClass") && ret.equals("[I"))
            return new int[2];
        // Licence checks always refuse; nothing makes them pass.
        if (owner.getSimpleName().equals("LicenseManager") && ret.equals("Ljava/lang/String;"))
            return "Licence refused: the native runtime is a stand-in (" + method + ")";
        if (owner.getSimpleName().equals("SoLicensesInfo") && method.equals("checkImpl"))
            return -1;
        return null;
    }

    private static Object plain(String ret) throws Exception {
        switch (ret.charAt(0)) {
            case 'V': return null;
            case 'F': case 'D': return 0.0;
            case '[': return Array.newInstance(load(ret.substring(1)), 0);
            case 'L': break;
            default: return 0L;
        }
        Class<?> c = load(ret);
        if (!c.getSimpleName().startsWith("Sb")) return null;
        try {
            Constructor<?> k = c.getDeclaredConstructor();
            k.setAccessible(true);
            return k.newInstance();
        } catch (NoSuchMethodException e) {
            return null;
        }
    }

    private static long fresh(Class<?> c) {
        long h = lastHandle.addAndGet(16);
        handleClasses.put(h, c);
        return h;
    }

    /** Class of a binary name or a JNI type descriptor. */
    private static Class<?> load(String name) throws ClassNotFoundException {
        switch (name) {
            case "Z": return boolean.class; case "B": return byte.class; case "C": return char.class;
            case "S": return short.class; case "I": return int.class; case "J": return long.class;
            case "F": return float.class; case "D": return double.class;
        }
        if (name.startsWith("L") && name.endsWith(";")) name = name.substring(1, name.length() - 1);
        return Class.forName(name.replace('/', '.'), false, NativeStandIn.class.getClassLoader());
    }
}
