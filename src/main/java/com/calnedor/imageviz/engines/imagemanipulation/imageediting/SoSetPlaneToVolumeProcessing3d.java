/*
 * Wraps a native engine with two image inputs, an axis and an index, whose result appears on
 * outImage. Per the class comment it writes a plane into a volume, the reverse of
 * SoGetPlaneFromVolumeProcessing3d. Loading the class runs the jar initialization check. The
 * protected constructor resolves inImage1, inImage2, axisSelection and planeIndex by quoted native
 * name, then binds the output by its own native getter. AxisSelections is declared again here as a
 * separate type, so constants from the other engine's enum cannot be assigned to this
 * axisSelection.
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
 *         Class SoSetPlaneToVolumeProcessing3d
 *         ================================
 *
 *         Inserts a 2D plane into a 3D volume at the given index along the selected axis.
 *
 */
public class SoSetPlaneToVolumeProcessing3d  extends SoImageVizEngine{
    public final SoImageVizEngineOutput<SoSFImageDataAdapter, SoImageDataAdapter> outImage;
    public final SoSFImageDataAdapter inImage1;
    public final SoSFImageDataAdapter inImage2;
    public final SoSFInt32 planeIndex;

    static {
        JarInitializer.checkInit();
    }

    protected SoSetPlaneToVolumeProcessing3d(Inventor.ConstructorCommand ctorCmd,
                                               long resourceHandle) {
        super(ctorCmd, resourceHandle);
        initializeFields();
        // The quoted names are the keys getFieldHandle resolves on the native object, so renaming
        // a Java field does not change which native field it is bound to.
        inImage1 = ObjectManager.getManagedObjectFor(SoSFImageDataAdapter.class,getFieldHandle(getNativeResourceHandle(), "inImage1"));
        inImage2 = ObjectManager.getManagedObjectFor(SoSFImageDataAdapter.class,getFieldHandle(getNativeResourceHandle(), "inImage2"));
        // AxisSelections goes in the Class array because the type argument is erased at runtime,
        // which leaves this cast unchecked.
        axisSelection = (SoSFEnum<AxisSelections>) ObjectManager.getManagedObjectFor(SoSFEnum.class, getFieldHandle(getNativeResourceHandle(), "axisSelection"),new Class[]{AxisSelections.class});
        planeIndex = ObjectManager.getManagedObjectFor(SoSFInt32.class,getFieldHandle(getNativeResourceHandle(), "planeIndex"));
        outImage = (SoImageVizEngineOutput<SoSFImageDataAdapter, SoImageDataAdapter>) ObjectManager.getManagedObjectFor(SoImageVizEngineOutput.class,getOutImageFieldHandle(getNativeResourceHandle()),new Class[]{SoSFImageDataAdapter.class, SoImageDataAdapter.class});
    }
    public SoSetPlaneToVolumeProcessing3d() {
        // ctorImpl is evaluated before the protected constructor runs, so the native engine exists
        // when its field handles are looked up.
        this(Inventor.ConstructorCommand.CreateInstance,ctorImpl());
    }
    private static native long getOutImageFieldHandle(long resourceHandle);

    private static native long ctorImpl();

    public enum AxisSelections  implements IntegerValuedEnum{
        /**
         * The codes are read from native code while the enum class initializes, so a throw from a
         * getter leaves AxisSelections unusable. getValue and valueOf(int) use these codes rather
         * than ordinals.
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
     * Selection of the volume axis the plane is inserted along:
     * X_AXIS : X axis selection
     * Y_AXIS : Y axis selection
     * Z_AXIS : Z axis selection
     *
     */
    public final SoSFEnum<AxisSelections> axisSelection;


}
