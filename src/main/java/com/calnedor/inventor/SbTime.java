package com.calnedor.inventor;

import com.calnedor.internal.AbstractNativeResourceHandle;
import com.calnedor.internal.DeletableNativeResourceHandle;
import com.calnedor.inventor.internal.JniInitializer;

/**
 *  General representation of a point in time.
 */
public class SbTime extends Inventor implements Comparable {

    /**
     * Time value as returned by getValue.
     */
    public static class TimeVal {

        static {
            JniInitializer.checkInit();
        }
        public long sec;
        public long usec;
    }
    /**
     * Used by the no-argument formatDate.
     */
    public static final String DEFAULT_FORMAT_DATE = "%#c";

    private native static long ctorImpl();

    /**
     * All public constructors end here with a native pointer; initializeFields runs after the
     * handle is set up.
     */
    protected SbTime(ConstructorCommand consCmd, long ptr) {
        super(consCmd, ptr);
        initializeFields();
    }

    /**
     * Owns native objects created by this class and frees them through deleteNativeHandleImpl when
     * the handle is deleted.
     */
    private static final class NativeResourceHandle extends DeletableNativeResourceHandle {

        static {
            JniInitializer.checkInit();
        }
        private native static void deleteNativeHandleImpl(long ptr);

        public NativeResourceHandle(Inventor owner, long ptr, ConstructorCommand consCmd) {
            super(owner, ptr, consCmd);
        }

        @Override
        protected void deleteNativeHandle(long ptr) {
            deleteNativeHandleImpl(ptr);
        }
    }

    @Override
    protected AbstractNativeResourceHandle createHandleForNativeResource(ConstructorCommand consCmd,
            long ptr) {
        // Only instances created here get the deleting handle; a pointer wrapped for any other
        // reason goes to the generic handle, which this class does not free.
        if (consCmd != ConstructorCommand.CreateInstance) {
            return new com.calnedor.internal.NativeResourceHandle(this, ptr, consCmd);
        }
        return new NativeResourceHandle(this, ptr, consCmd);
    }

    public String formatDate() {
        return formatDate(DEFAULT_FORMAT_DATE);
    }

    public String format() {
        // Default pattern passed through to native formatting.
        return format("%S.%i");
    }

    @Override
    public int compareTo(Object t) {
        // A non-SbTime argument throws ClassCastException. A null argument reaches
        // compareToInternal, which passes ZeroHandle to native code.
        return compareToInternal((SbTime) t);
    }

    /**
     *  Copy constructor.
     */
    public SbTime(SbTime value) {
        // Builds a new native time, then copies the value of value into it. A null value throws
        // NullPointerException inside setValue.
        this();
        setValue(value);
    }

    // implements java.lang.Comparable
    private int compareToInternal(SbTime other) {
        return compareToInternalImpl(getNativeResourceHandle(), other != null ? other.getNativeResourceHandle() : Inventor.ZeroHandle);
    }

    private native static int compareToInternalImpl(long ptrThis, long other);

    /**
     *  Returns a time set to zero.
     */
    public static SbTime zero() {
        // Every static factory here follows this pattern: allocate a fresh native time, then
        // overwrite it natively, so the caller owns the result.
        SbTime cxxResult = new SbTime();
        zeroImpl(cxxResult.getNativeResourceHandle());
        return cxxResult;
    }

    private native static void zeroImpl(long ptr);

    /**
     *  Returns the time value as seconds and microseconds.
     */
    public TimeVal getValue() {
        TimeVal v = new TimeVal();

        // One-element arrays act as out parameters, because a native method can return only one
        // value.
        long[] sec_array = new long[1];
        long[] usec_array = new long[1];

        getValueImpl(getNativeResourceHandle(), sec_array, usec_array);
        v.sec = sec_array[0];
        v.usec = usec_array[0];
        return v;
    }

    private native static void getValueImpl(long ptr, long[] sec, long[] usec);

    /**
     *  Constructs time delta from 'sec' and 'usecs'.
     */
    public SbTime(long sec, long usecs) {
        // The native call runs before the super constructor, so the handle exists before the
        // object wraps it.
        this(ConstructorCommand.CreateInstance, SbTime.ctorImpl2(sec, usecs));
    }

    private native static long ctorImpl2(long sec, long usecs);

    /**
     *  Function for delaying execution a given time [ms].
     */
    public static void sleep(int timeMs) {
        sleepImpl(timeMs);
    }

    private native static void sleepImpl(int timeMs);

    public void setValue(SbTime value) {
        // Unlike the other binary operations, value is not null-guarded; null throws
        // NullPointerException here.
        setValueImpl2(getNativeResourceHandle(), value.getNativeResourceHandle());
    }

    private native static void setValueImpl2(long ptr, long value);

    /**
     *  Formats the time value as a string.
     *<p>
     * @param  format the format string to use
     */
    public String format(String format) {
        return formatImpl(getNativeResourceHandle(), format);
    }

    private native static String formatImpl(long ptr, String format);

    /**
     *  Returns number of milliseconds in time.
     */
    public long getMsecValue() {
        return getMsecValueImpl(getNativeResourceHandle());
    }

    private native static long getMsecValueImpl(long ptr);

    /**
     *  Static method for converting a SbTimePtr to an array.
     */
    public static SbTime[] toArray(long src, long numValues) {
        // Each element is created first so the native side can copy into existing objects by their
        // handles. numValues is truncated to int.
        SbTime[] out = new SbTime[(int) numValues];
        long[] out_java_ptrs = new long[(int) numValues];
        for (int i = 0; i < numValues; i++) {
            out[i] = new SbTime();
            out_java_ptrs[i] = out[i].getNativeResourceHandle();
        }
        toArrayImpl(src, out_java_ptrs);
        return out;
    }

    /**
     * Despite its name, numValues receives the per-element native handles.
     */
    private native static void toArrayImpl(long src, long[] numValues);

    /**
     *  Constructor
     */
    public SbTime() {
        this(ConstructorCommand.CreateInstance, ctorImpl());
    }

    /**
     *  Function for delaying execution a given time [us].
     */
    public static void usleep(long timeUs) {
        usleepImpl(timeUs);
    }

    private native static void usleepImpl(long timeUs);

    /** Constructs time delta from seconds (includes milliseconds as well).
     */
    public SbTime(double sec) {
        this(ConstructorCommand.CreateInstance, ctorImpl1(sec));
    }

    private native static long ctorImpl1(double sec);

    /**
     *  Returns a time set to the maximum time value.
     */
    public static SbTime maxTime() {
        SbTime cxxResult = new SbTime();
        maxTimeImpl(cxxResult.getNativeResourceHandle());
        return cxxResult;
    }

    private native static void maxTimeImpl(long ptr);

    /**
     *  Formats the time value as a date string, according to the format
     *  argument.
     *<p>
     *@param  format the date format string to use
     */
    public String formatDate(String format) {
        return formatDateImpl(getNativeResourceHandle(), format);

    }

    private native static String formatDateImpl(long ptr, String format);

    /**
     *  Sets the time value from 'sec' and 'usecs'.
     */
    public void setValue(long sec, long usecs) {
        setValueImpl1(getNativeResourceHandle(), sec, usecs);
    }

    private native static void setValueImpl1(long ptr, long sec, long usecs);

    /**
     *  Scalar division.
     */
    public SbTime over(double n) {
        // Checked on the Java side so a zero divisor throws ArithmeticException instead of
        // reaching native code. Only exact 0.0 is rejected.
        if (n == 0.0) {
            throw new java.lang.ArithmeticException("Divide by zero");
        }
        SbTime cxxResult = new SbTime();
        overImpl(getNativeResourceHandle(), n, cxxResult.getNativeResourceHandle());
        return cxxResult;
    }

    private native static void overImpl(long ptr, double n, long result);

    /**
     *  Returns time value in seconds as a "double".
     */
    public double getDoubleValue() {
        return getDoubleValueImpl(getNativeResourceHandle());
    }

    private native static double getDoubleValueImpl(long ptr);

    /**
     *  Divisor. Throws if n==0.
     */
    public void divide(double n) {
        // Same zero check as over(double). This method changes this time in place rather than
        // returning a new one.
        if (n == 0.0) {
            throw new java.lang.ArithmeticException("Divide by zero");
        }
        divideImpl(getNativeResourceHandle(), n);
    }

    private native static void divideImpl(long ptr, double n);

    /**
     *  Scalar multiplication.
     */
    public SbTime times(double n) {
        SbTime cxxResult = new SbTime();
        timesImpl(getNativeResourceHandle(), n, cxxResult.getNativeResourceHandle());
        return cxxResult;
    }

    private native static void timesImpl(long ptr, double n, long result);

    /**
     *  Sets time value from 'msecs' in milliseconds.
     */
    public void setMsecValue(long msecs) {
        setMsecValueImpl(getNativeResourceHandle(), msecs);
    }

    private native static void setMsecValueImpl(long ptr, long msecs);

    /**
     *  Adds t to this time.
     */
    public void add(SbTime t) {
        // A null t is passed as ZeroHandle. The same rule holds for plus, minus, remainder,
        // over(SbTime) and substract.
        addImpl(getNativeResourceHandle(), t != null ? t.getNativeResourceHandle() : Inventor.ZeroHandle);
    }

    private native static void addImpl(long ptr, long t);

    /**
     *  Scalar multiplication.
     */
    public void multiply(double n) {
        multiplyImpl(getNativeResourceHandle(), n);
    }

    private native static void multiplyImpl(long ptr, double n);

    /**
     *  Division of this time by t.
     */
    public double over(SbTime t) {
        // Returns the ratio of the two times as a double. Dividing by a zero time is not checked
        // here, unlike the scalar division methods.
        return overImpl1(getNativeResourceHandle(), t != null ? t.getNativeResourceHandle() : Inventor.ZeroHandle);
    }

    private native static double overImpl1(long ptr, long t);

    /**
     *  Subtracts t from this time.
     */
    public void substract(SbTime t) {
        substractImpl(getNativeResourceHandle(), t != null ? t.getNativeResourceHandle() : Inventor.ZeroHandle);
    }

    private native static void substractImpl(long ptr, long t);

    /**
     *  Sets time to the current time of day.
     */
    public void setToTimeOfDay() {
        setToTimeOfDayImpl(getNativeResourceHandle());
    }

    private native static void setToTimeOfDayImpl(long ptr);

    /**
     *  Get a SbTime initialized with the current time of day.
     */
    public static SbTime getTimeOfDay() {
        SbTime cxxResult = new SbTime();
        getTimeOfDayImpl(cxxResult.getNativeResourceHandle());
        return cxxResult;
    }

    private native static void getTimeOfDayImpl(long ptr);

    /**
     * Returns a new time and leaves this one unchanged; add changes this time in place.
     */
    public SbTime plus(SbTime t) {
        SbTime cxxResult = new SbTime();
        plusImpl(getNativeResourceHandle(), t != null ? t.getNativeResourceHandle() : Inventor.ZeroHandle, cxxResult.getNativeResourceHandle());
        return cxxResult;
    }

    private native static void plusImpl(long ptr, long t, long result);

    /**
     *  Remainder.
     */
    public SbTime remainder(SbTime t) {
        SbTime cxxResult = new SbTime();
        remainderImpl(getNativeResourceHandle(), t != null ? t.getNativeResourceHandle() : Inventor.ZeroHandle, cxxResult.getNativeResourceHandle());
        return cxxResult;
    }

    private native static void remainderImpl(long ptr, long t, long result);

    /**
     *  Sets the time value in seconds.
     */
    public void setValue(double sec) {
        setValueImpl(getNativeResourceHandle(), sec);
    }

    private native static void setValueImpl(long ptr, double sec);

    @Override
    public boolean equals(Object o) {
        // Identity is tested first, and other SbTime values are compared by native value. There is
        // no hashCode override shown here to match this equals.
        if (o == this) {
            return true;
        } else if (o instanceof SbTime) {
            SbTime other = (SbTime) o;
            return equalsImpl(getNativeResourceHandle(), other.getNativeResourceHandle());
        } else {
            return false;
        }
    }

    private native static boolean equalsImpl(long ptr, long other);

    /**
     *  Binary subtraction.
     */
    public SbTime minus(SbTime t) {
        SbTime cxxResult = new SbTime();
        minusImpl(getNativeResourceHandle(), t != null ? t.getNativeResourceHandle() : Inventor.ZeroHandle, cxxResult.getNativeResourceHandle());
        return cxxResult;
    }

    private native static void minusImpl(long ptr, long t, long result);
}
