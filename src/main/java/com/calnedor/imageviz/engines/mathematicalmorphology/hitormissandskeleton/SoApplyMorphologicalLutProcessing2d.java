/*
 * Wraps a native engine that applies a 2D morphological lookup table to a binary image and exposes
 * its inputs and outputs as Java field objects. Construction gets an engine handle from native
 * code and then binds each public input to the native field with the same name. The two outputs
 * are bound through their own native getters instead. MatchingActions takes its integer codes from
 * native code when the enum class loads, and the two flag fields hold those codes.
 * SbApplyMorphLutDetail wraps the native result object behind outModifiedVoxels and reports how
 * many voxels changed.
 */
package com.calnedor.imageviz.engines.mathematicalmorphology.hitormissandskeleton;

import com.calnedor.imageviz.engines.SoImageVizEngine;
import com.calnedor.imageviz.engines.SoImageVizEngineAnalysisOutput;
import com.calnedor.imageviz.engines.SoImageVizEngineOutput;
import com.calnedor.imageviz.fields.SoSFImageDataAdapter;
import com.calnedor.imageviz.fields.SoSFMorphoLut2D;
import com.calnedor.imageviz.internal.JarInitializer;
import com.calnedor.imageviz.internal.JniInitializer;
import com.calnedor.imageviz.nodes.analysis.SoImageAnalysisResult;
import com.calnedor.imageviz.nodes.images.SoImageDataAdapter;
import com.calnedor.internal.AbstractNativeResourceHandle;
import com.calnedor.internal.DeletableNativeResourceHandle;
import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.IntegerValuedEnum;
import com.calnedor.inventor.IntegerValuedEnumHelper;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoSFEnum;

/**
 * <h1>SoApplyMorphologicalLutProcessing2d</h1>
 * <br>
 * Apply a morphological look up table on a binary image
 *
 * The resulting fields are:
 * <table border="1" cellpadding="2">
 *     <thead align="center" valign="middle">
 *         <tr><th>Fields</th><th>Descriptions</th></tr>
 *     </thead>
 *     <tbody align="left" valign="middle">
 *         <tr align="left" valign="middle">
 *             <td>inBinaryImage, outBinaryImage</td>
 *             <td>Input and output image.</td>
 *         </tr>
 *         <tr align="left" valign="middle">
 *             <td>outModifiedVoxels</td>
 *             <td>SbApplyMorphLutDetail output about the modified voxels.</td>
 *         </tr>
 *         <tr align="left" valign="middle">
 *             <td>morphologicalLut</td>
 *             <td>Morphological lookup table.</td>
 *         </tr>
 *         <tr align="left" valign="middle">
 *             <td>matchingFlag</td>
 *             <td>Action applied where the lookup table matches.</td>
 *         </tr>
 *         <tr align="left" valign="middle">
 *             <td>noMatchingFlag</td>
 *             <td>Action applied where the lookup table does not match.</td>
 *         </tr>
 *     </tbody>
 * </table>
 */
public class SoApplyMorphologicalLutProcessing2d extends SoImageVizEngine {
    private static native long ctorImpl();

    static {
        // Runs once when the class loads, so the initialisation check comes before ctorImpl or any
        // field-handle getter is called.
        JarInitializer.checkInit();
    }

    protected SoApplyMorphologicalLutProcessing2d(ConstructorCommand command, long handle) {
        super(command, handle);

        // initializeFields has to come before the lookups below, because each input is fetched
        // from the native engine by a name string, and those strings must match the native field
        // names exactly.
        initializeFields();

        this.inBinaryImage = ObjectManager.getManagedObjectFor(SoSFImageDataAdapter.class, getFieldHandle(getNativeResourceHandle(), "inBinaryImage"));
        this.morphologicalLut = ObjectManager.getManagedObjectFor(SoSFMorphoLut2D.class, getFieldHandle(getNativeResourceHandle(), "morphologicalLut"));
        // Both flag wrappers get the MatchingActions class, so reading or writing them goes
        // through the enum's native integer codes.
        this.matchingFlag = ObjectManager.getManagedObjectFor(SoSFEnum.class, getFieldHandle(getNativeResourceHandle(), "matchingFlag"), MatchingActions.class);
        this.noMatchingFlag = ObjectManager.getManagedObjectFor(SoSFEnum.class, getFieldHandle(getNativeResourceHandle(), "noMatchingFlag"), MatchingActions.class);

        // Outputs are not looked up by name like the inputs; each has its own native getter, and
        // the wrapper is typed with both the field class and the image class it yields.
        this.outBinaryImage = ObjectManager.getManagedObjectFor(SoImageVizEngineOutput.class, getOutBinaryImageFieldHandle(getNativeResourceHandle()), SoSFImageDataAdapter.class, SoImageDataAdapter.class);
        // This output wrapper is typed with SbApplyMorphLutDetail, so a value read from it arrives
        // as that class.
        this.outModifiedVoxels = ObjectManager.getManagedObjectFor(SoImageVizEngineAnalysisOutput.class, getOutModifiedVoxelsFieldHandle(getNativeResourceHandle()), SbApplyMorphLutDetail.class);
    }

    public SoApplyMorphologicalLutProcessing2d() {
        // ctorImpl creates a fresh native engine, and CreateInstance marks this Java object as the
        // one that created it.
        this(ConstructorCommand.CreateInstance, ctorImpl());
    }

    // Action applied to pixels depending on whether they match the lut.
    public enum MatchingActions implements IntegerValuedEnum {
        /**
         * Each constant's integer is read from native code while the enum initialises, so the
         * numbers are not fixed in Java; compare through getValue or valueOf(int), not through
         * literals.
         */
        SET_ZERO(getSETZERO()),
        SET_ONE(getSETONE()),
        SET_CHANGE(getSETCHANGE()),
        SET_UNCHANGE(getSETUNCHANGE());

        private static native int getSETZERONative();
        private static int getSETZERO() {
            // The check comes before the native call because enum constants can be initialised
            // before any other class of this engine has touched native code.
            JniInitializer.checkInit();
            return getSETZERONative();
        }

        private static native int getSETONENative();
        private static int getSETONE() {
            JniInitializer.checkInit();
            return getSETONENative();
        }

        private static native int getSETUNCHANGENative();
        private static int getSETUNCHANGE() {
            JniInitializer.checkInit();
            return getSETUNCHANGENative();
        }

        private static native int getSETCHANGENative();
        private static int getSETCHANGE() {
            JniInitializer.checkInit();
            return getSETCHANGENative();
        }

        MatchingActions(int value) {
            this.value = value;
        }

        /**
         * Maps a native integer code back to its constant through the shared helper; this int
         * overload is separate from the built-in valueOf(String).
         */
        public static MatchingActions valueOf(int value) {
            return IntegerValuedEnumHelper.fromIntValue(MatchingActions.class, value);
        }

        public int getValue() { return value; }

        private int value;
    };

    /**
     * <h1>SbApplyMorphLutDetail</h1>
     * <br>
     * Result of the lookup table application, giving the number of modified voxels.
     */
    public static class SbApplyMorphLutDetail extends Inventor {
        static {
            JarInitializer.checkInit();
        }

        private final static class NativeResourceHandle extends DeletableNativeResourceHandle {

            static {
                JniInitializer.checkInit();
            }

            private static native void deleteNativeHandleImpl(long handle);

            public NativeResourceHandle(Inventor containerObject, long nativeResourceHandle, ConstructorCommand command) {
                super(containerObject, nativeResourceHandle, command);
            }

            @Override
            protected void deleteNativeHandle(long handle) {
                deleteNativeHandleImpl(handle);
            }
        };

        protected SbApplyMorphLutDetail(Inventor.ConstructorCommand command, long handle) {
            super(command, handle);
            initializeFields();
        }

        @Override
        protected AbstractNativeResourceHandle createHandleForNativeResource(Inventor.ConstructorCommand command, long handle) {
            // Only an object built with CreateInstance gets the local handle, whose
            // deleteNativeHandle releases the native object through deleteNativeHandleImpl; any
            // other command wraps the native object in the generic handle from the internal
            // package.
            if (command != Inventor.ConstructorCommand.CreateInstance) {
                return new com.calnedor.internal.NativeResourceHandle(this, handle, command);
            } else {
                return new NativeResourceHandle(this, handle, command);
            }
        }

        private static native long ctorImpl(long handle, int vNumber);
        public SbApplyMorphLutDetail(SoImageAnalysisResult handle) {
            this(handle, 0);
        }
        public SbApplyMorphLutDetail(SoImageAnalysisResult handle, int vNumber) {

            // A null result is passed to native code as Inventor.ZeroHandle instead of failing in
            // Java; vNumber is passed through unchanged and is 0 when the one-argument constructor
            // is used.
            this(Inventor.ConstructorCommand.CreateInstance, ctorImpl((handle != null ? handle.getNativeResourceHandle() : Inventor.ZeroHandle), vNumber));
        }

        private static native void setValueImpl(long handle, long vp);
        /**
         * Works on the two native objects by handle; vp must not be null, because its handle is
         * read without a check.
         */
        public void setValue(SbApplyMorphLutDetail vp) { setValueImpl(getNativeResourceHandle(), vp.getNativeResourceHandle()); }

        private static native long getVoxelNumberImpl(long handle);
        /**
         * Reads the count from the native object on each call, so nothing is cached on the Java
         * side.
         */
        public long getVoxelNumber() { return getVoxelNumberImpl(getNativeResourceHandle()); }
    }

    // Variables
    public final SoSFImageDataAdapter inBinaryImage;
    public final SoSFMorphoLut2D morphologicalLut;
    public final SoSFEnum<MatchingActions> matchingFlag;
    public final SoSFEnum<MatchingActions> noMatchingFlag;
    // Outputs
    public final SoImageVizEngineOutput<SoSFImageDataAdapter, SoImageDataAdapter> outBinaryImage;

    public final SoImageVizEngineAnalysisOutput<SbApplyMorphLutDetail> outModifiedVoxels;

    /**
     * These getters return raw native handles and are used only in the constructor, to bind the
     * output wrappers.
     */
    private static native long getOutBinaryImageFieldHandle(long handle);
    private static native long getOutModifiedVoxelsFieldHandle(long handle);
}
