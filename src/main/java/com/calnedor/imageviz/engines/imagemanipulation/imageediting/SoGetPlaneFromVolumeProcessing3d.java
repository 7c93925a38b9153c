/*
 * Wraps a natively implemented engine that takes a volume image and returns one plane of it,
 * chosen by an axis and an index. Loading the class first runs the jar initialization check.
 * Construction then binds each public input field to its native counterpart by name through
 * ObjectManager, and binds the output through its own native handle getter. The nested
 * AxisSelections enum takes its integer codes from native getters rather than from its ordinals,
 * so axisSelection values are exchanged with native code as those codes.
 */
package com.calnedor.imageviz.engines.imagemanipulation.imageediting;

import com.calnedor.imageviz.engines.SoImageVizEngine;
import com.calnedor.imageviz.engines.SoImageVizEngineOutput;
import com.calnedor.imageviz.fields.SoSFImageDataAdapter;
import com.calnedor.imageviz.internal.JarInitializer;
import com.calnedor.imageviz.internal.JniInitializer;
import com.calnedor.imageviz.nodes.images.SoImageDataAdapter;
import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.IntegerValuedEnum;
import com.calnedor.inventor.IntegerValuedEnumHelper;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoSFEnum;
import com.calnedor.inventor.fields.SoSFInt32;

/**
 *
 *          Class SoGetPlaneFromVolumeProcessing3d
 *          ================================
 *
 *          Extracts a 2D plane from a 3D input volume along the selected axis at the given plane index.
 *
 */
public class SoGetPlaneFromVolumeProcessing3d  extends SoImageVizEngine{
    public final SoImageVizEngineOutput<SoSFImageDataAdapter, SoImageDataAdapter> outImage;
    public final SoSFImageDataAdapter inImage;
    public final SoSFInt32 planeIndex;

    static {
        JarInitializer.checkInit();
    }

    /**
     * The public constructor calls this one with a fresh native handle. The quoted names are the
     * keys getFieldHandle resolves on the native object, so renaming a Java field leaves them
     * unchanged.
     */
    protected SoGetPlaneFromVolumeProcessing3d(Inventor.ConstructorCommand ctorCmd,
                                               long resourceHandle) {
        super(ctorCmd, resourceHandle);
       initializeFields();
        inImage = ObjectManager.getManagedObjectFor(SoSFImageDataAdapter.class,getFieldHandle(getNativeResourceHandle(), "inImage"));
        // Generic type arguments are erased at runtime, so AxisSelections is passed explicitly in
        // the Class array and the cast to SoSFEnum<AxisSelections> is unchecked.
        axisSelection = (SoSFEnum<AxisSelections>) ObjectManager.getManagedObjectFor(SoSFEnum.class, getFieldHandle(getNativeResourceHandle(), "axisSelection"),new Class[]{AxisSelections.class});
        planeIndex = ObjectManager.getManagedObjectFor(SoSFInt32.class,getFieldHandle(getNativeResourceHandle(), "planeIndex"));
        outImage = (SoImageVizEngineOutput<SoSFImageDataAdapter, SoImageDataAdapter>) ObjectManager.getManagedObjectFor(SoImageVizEngineOutput.class,getOutImageFieldHandle(getNativeResourceHandle()),new Class[]{SoSFImageDataAdapter.class, SoImageDataAdapter.class});
    }
    public SoGetPlaneFromVolumeProcessing3d() {
        // ctorImpl is evaluated before the protected constructor runs, so the native engine exists
        // by the time its field handles are requested.
        this(Inventor.ConstructorCommand.CreateInstance,ctorImpl());
    }
    private static native long getOutImageFieldHandle(long resourceHandle);

    private static native long ctorImpl();

    public enum AxisSelections  implements IntegerValuedEnum{
        /**
         * Each constant's code is fetched from native code when the enum class initializes, so a
         * throw from a getter leaves AxisSelections unusable. valueOf(int) matches against these
         * codes, not against ordinal().
         */
        X_AXIS(getXAXIS()),
        Y_AXIS(getYAXIS()),
        Z_AXIS(getZAXIS());

        AxisSelections(int v) {
            value = v;
        }
        final private int value;

        private static int getXAXIS() {
            JniInitializer.checkInit();
            return getXAXISNative();
        }

        private static int getYAXIS() {
            JniInitializer.checkInit();
            return getYAXISNative();
        }

        private static int getZAXIS() {
            JniInitializer.checkInit();
            return getZAXISNative();
        }
        private static native int getXAXISNative();

        private static native int getYAXISNative();

        private static native int getZAXISNative();

        public static AxisSelections valueOf(int v){
            return IntegerValuedEnumHelper.fromIntValue(AxisSelections.class, v);
        }

        public int getValue() {
            return value;
        }

    }

    /**
     * Description:
     * Selection of 2D image axis from 3D volume:
     * X_AXIS : image in X axis selection
     * Y_AXIS : image in Y axis selection
     * Z_AXIS : image in Z axis selection
     *
     */
    public final SoSFEnum<AxisSelections> axisSelection;


}
