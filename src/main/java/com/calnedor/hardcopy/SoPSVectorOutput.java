/*
 * Configures a native vector output object with colour, level and numeric accuracy options. Every
 * accessor forwards the handle from getNativeResourceHandle() to a static native method and
 * returns its result unchanged. The public constructor creates the native object with ctorImpl()
 * before any Java constructor body runs.
 */
package com.calnedor.hardcopy;

import com.calnedor.hardcopy.internal.JarInitializer;

public class SoPSVectorOutput extends SoVectorOutput {
    private native static long ctorImpl();
    private native static void setColoredImpl(long thisObj, boolean colored);
    private native static boolean getColoredImpl(long thisObj);
    private native static void setLevelImpl(long thisObj, int level);
    private native static int getLevelImpl(long thisObj);
    private native static void setNumericAccuracyFactorImpl(long thisObj, float factor);
    private native static float getNumericAccuracyImpl(long thisObj);

    static {
        JarInitializer.checkInit();
    }

    protected SoPSVectorOutput(ConstructorCommand constructCommand, long instanceHandle) {
        super(constructCommand, instanceHandle);
        initializeFields();
    }

    public SoPSVectorOutput() {
        this(ConstructorCommand.CreateInstance, ctorImpl());
    }

    public void setColored(boolean arg) {
        setColoredImpl(getNativeResourceHandle(), arg);
    }
    
    public void setColored() {
        // The no-argument overload passes true.
        setColored(true);
    }

    public boolean getColored() {
        return getColoredImpl(getNativeResourceHandle());
    }
    
    public void setLevel(int level) {
        // The level goes to native code unchecked; the Java side applies no range check.
        setLevelImpl(getNativeResourceHandle(), level);
    }
    
    public int getLevel() {
        return getLevelImpl(getNativeResourceHandle());
    }

    public void setNumericAccuracyFactor(float factor) {
        // The factor is forwarded as given, so values such as zero, negative or NaN reach native
        // code.
        setNumericAccuracyFactorImpl(getNativeResourceHandle(), factor);
    }

    public float getNumericAccuracy() {
        // Reads through getNumericAccuracyImpl, the counterpart that this class declares for
        // setNumericAccuracyFactor.
        return getNumericAccuracyImpl(getNativeResourceHandle());
    }
    
}
