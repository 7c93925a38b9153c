/*
 * Wraps a native node that holds a list of float isovalues, exposing its single multi-valued field
 * and a Java view of the native list. The constructor binds the `isovaluesList` field by looking
 * up its native handle by name. Each setter forwards its arguments, with the node's native handle,
 * straight to a matching native method. The two getters pass one-element arrays that the native
 * side fills as out-parameters, then copy index 0 into a fresh `IsoList`. `getIsoList` returns the
 * values as a Java array, while `getDirectIsoList` returns them as a read-only float view over a
 * byte buffer produced by native code.
 */
package com.calnedor.meshviz.nodes;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoMFFloat;
import com.calnedor.meshviz.internal.JarInitializer;
import com.calnedor.meshviz.internal.JniInitializer;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

public class PoIsovaluesList extends PoNode {
    static {
        JarInitializer.checkInit();
    }
    public final SoMFFloat isovaluesList;
    /**
     * Plain result holder: `getIsoList` fills `values`, while `getDirectIsoList` fills
     * `directValues`; the other of the two stays null.
     */
    public static class IsoList {
        static {
            JniInitializer.checkInit();
        }
        public float[] values;
        public float min;
        public float max;
        public float step;
        public boolean isRegularIsoList;
        public FloatBuffer directValues;

    }
    

    /**
     * Order matters: the superclass must first attach the native handle, and `initializeFields`
     * must run, before `getFieldHandle` can resolve the field named "isovaluesList" on that
     * handle.
     */
    protected PoIsovaluesList(Inventor.ConstructorCommand cc, long nativeResourceHandle) {
        super(cc, nativeResourceHandle);
        initializeFields();
        this.isovaluesList = ObjectManager.getManagedObjectFor(SoMFFloat.class, getFieldHandle(getNativeResourceHandle(), "isovaluesList"));
    }

    private static native Object getDirectIsoListImpl(long nativeResourceHandle, int[] size, float[] minval, float[] maxval, float[] step, boolean[] isRegular);

    private static native void setRegularIsoListImpl1(long nativeResourceHandle, int num, float min, float max);

    private static native void setRegularIsoListImpl2(long nativeResourceHandle, float min, float max, int in);

    private static native void setRegularIsoListImpl(long nativeResourceHandle, int num, float[] list, int start);

    static native String getClassTypeId();

    private static native float[] getIsoListImpl(long nativeResourceHandle, int[] size, float[] minval, float[] maxval, float[] step, boolean[] isRegular);

    private static native long ctorImpl();
    public IsoList getDirectIsoList() {
        IsoList res = new IsoList();
        long nativeResourceHandle = getNativeResourceHandle();
        // Each one-element array is an out-parameter; the native call writes its result into index
        // 0.
        int[] size = new int[1];
        float[] min = new float[1];
        float[] max = new float[1];
        float[] step = new float[1];
        boolean[] isRegular = new boolean[1];
        // The native method is declared to return `Object`, so the cast fails with
        // `ClassCastException` if it yields anything other than a `ByteBuffer`.
        ByteBuffer vals = (ByteBuffer) PoIsovaluesList.getDirectIsoListImpl(nativeResourceHandle, size, min, max, step, isRegular);
        // A byte buffer from native memory may report big-endian order, and floats read in the
        // wrong order would decode as garbage, so the buffer is switched to the platform's order.
        if (vals.order() != ByteOrder.nativeOrder()) {
            vals = vals.order(ByteOrder.nativeOrder());
        }
        // A read-only duplicate of a `ByteBuffer` always starts out big-endian, so native order
        // has to be set again after `asReadOnlyBuffer`, before the float view is created.
        res.directValues = vals.asReadOnlyBuffer().order(ByteOrder.nativeOrder()).asFloatBuffer();
        res.min = min[0];
        res.max = max[0];
        res.step = step[0];
        res.isRegularIsoList = isRegular[0];
        return res;
    }
    public void setRegularIsoList(int num, float min, float max) {
        long nativeResourceHandle = getNativeResourceHandle();
        PoIsovaluesList.setRegularIsoListImpl1(nativeResourceHandle, num, min, max);
    }
    public void setRegularIsoList(float min, float max, int in) {
        long nativeResourceHandle = getNativeResourceHandle();
        PoIsovaluesList.setRegularIsoListImpl2(nativeResourceHandle, min, max, in);
    }
    public void setRegularIsoList(int num, float[] list, int start) {
        long nativeResourceHandle = getNativeResourceHandle();
        PoIsovaluesList.setRegularIsoListImpl(nativeResourceHandle, num, list, start);
    }
    public IsoList getIsoList() {
        IsoList res = new IsoList();
        long nativeResourceHandle = getNativeResourceHandle();
        int[] size = new int[1];
        float[] min = new float[1];
        float[] max = new float[1];
        float[] step = new float[1];
        boolean[] isRegular = new boolean[1];
        // The value array comes back directly from native code; the scalar results are then copied
        // out of the out-parameter arrays.
        res.values = PoIsovaluesList.getIsoListImpl(nativeResourceHandle, size, min, max, step, isRegular);
        res.min = min[0];
        res.max = max[0];
        res.step = step[0];
        res.isRegularIsoList = isRegular[0];
        return res;
    }

    /**
     * Allocates a new native node with `ctorImpl` and wraps it, using the create-instance command.
     */
    public PoIsovaluesList() {
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
    }

}
