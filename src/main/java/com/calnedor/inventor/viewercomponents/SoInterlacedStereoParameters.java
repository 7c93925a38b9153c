package com.calnedor.inventor.viewercomponents;

import com.calnedor.inventor.IntegerValuedEnum;
import com.calnedor.inventor.IntegerValuedEnumHelper;
import com.calnedor.inventor.internal.JniInitializer;

/**
 * This class encapsulates various parameters for interlaced stereo rendering.
 * 
 */
public class SoInterlacedStereoParameters extends
        SoStereoParameters {

    /**
     * Every native call in this class takes the handle of the native peer as its first argument,
     * so none of them can run before the superclass constructor has stored that handle.
     */
    private native static void setReverseInterlacingImpl(long nativeHandle,
            boolean reverseMode);

    private native static boolean getGreenShiftImpl(long nativeHandle);

    private native static boolean getQualityRenderingImpl(long nativeHandle);

    private native static void setQualityRenderingImpl(long nativeHandle,
            boolean isQualityRenderingOn);

    private native static boolean isReverseInterlacingImpl(long nativeHandle);

    private native static int getInterlacingModeImpl(long nativeHandle);

    private native static void setInterlacingModeImpl(long nativeHandle,
            int mode);

    private native static void setGreenShiftImpl(long nativeHandle,
            boolean isGreenShiftEnabled);

    private native static long ctorImpl();

    /**
	 * Constructor for internal use only.
	 * 
	 * @param command
	 *            Specifies whether to create a new instance of the native
	 *            object, versus wrapping an existing native object.
	 * @param nativeHandle
	 *            Handle to the underlying native object.
	 */
    protected SoInterlacedStereoParameters(ConstructorCommand command,
            long nativeHandle) {

        // The superclass must register the native handle before initializeFields runs, because
        // field initialization may read from the native peer.
        super(command, nativeHandle);
        initializeFields();
    }

    /**
	 * Constructor.
	 */
    public SoInterlacedStereoParameters() {

        // ctorImpl runs before the delegated constructor, so the native object exists by the time
        // the superclass wraps it with CreateInstance.
        this(ConstructorCommand.CreateInstance, ctorImpl());
    }

    /**
	 * Defines an interlacing mode.
	 * 
	 */
    public enum InterlacedModes implements IntegerValuedEnum {

        /**
		 * Horizontal interlacing.
		 */
        HORIZONTAL(getHORIZONTAL()),
        /**
		 * Vertical interlacing.
		 */
        VERTICAL(getVERTICAL());

        /**
         * The stored value is the native constant fetched once when the enum class is initialized,
         * not the ordinal, so it stays correct if the native numbering differs from declaration
         * order.
         */
        private final int value;

        private static int getVERTICAL() {
            // The native library must be loaded before the first native call, and enum constants
            // are built during class initialization, possibly before any other binding class has
            // forced that load.
            JniInitializer.checkInit();
            return getVERTICALNative();
        }

        InterlacedModes(int value) {

            this.value = value;
        }

        private static native int getVERTICALNative();

        private static native int getHORIZONTALNative();

        private static int getHORIZONTAL() {
            JniInitializer.checkInit();
            return getHORIZONTALNative();
        }

        /**
		 * Retrieves the enumeration value corresponding to the specified integer value.
		 * 
		 * @param intValue	The integer value of the desired enum.
		 * @return	The enum corresponding to the specified integer value.
		 */
        public static InterlacedModes valueOf(int intValue){
        	// The lookup matches against getValue, so an integer that maps to no constant is
        	// resolved by the helper's own rules, not by ordinal.
        	return IntegerValuedEnumHelper.fromIntValue(
            		InterlacedModes.class, intValue);
        }
        
        @Override
        public int getValue() {

            return this.value;
        }
    }

    /**
	 * Retrieves the interlacing mode.
	 * 
	 * @return the interlacing mode.
	 */
    public InterlacedModes getInterlacingMode() {

        // The native int is converted back through the same value table used by
        // setInterlacingMode, so the round trip relies on both sides using the native constants.
        return IntegerValuedEnumHelper.fromIntValue(
                InterlacedModes.class,
                getInterlacingModeImpl(getNativeResourceHandle()));
    }

    /**
	 * Activates the high-quality rendering of the left view, with less
	 * flickering.
	 * 
	 * @param isQualityRenderingOn a boolean specifying the quality mode.
	 */
    public void setQualityRendering(boolean isQualityRenderingOn) {

        setQualityRenderingImpl(getNativeResourceHandle(),
                isQualityRenderingOn);
    }

    /**
	 * Defines the interlacing mode.
	 * 
	 * @param mode an interlacing mode.
	 */
    public void setInterlacingMode(InterlacedModes mode) {

        // A null mode throws NullPointerException here, before any native call is made.
        setInterlacingModeImpl(getNativeResourceHandle(),
                mode.getValue());
    }

    /**
	 * Returns whether to reverse the interlacing display.
	 * <p>
	 * Usually, the images are rendered in the following order: left view,
	 * then right view. This parameter reverses this order
	 * to render an image in the following order: right view, then left view.
	 * 
	 * @return true or false depending on the reverse mode.
	 */
    public boolean isReverseInterlacing() {

        // Reverse interlacing swaps which view comes first, for example right view then left view
        // instead of left then right.
        return isReverseInterlacingImpl(getNativeResourceHandle());
    }

    /**
	 * Returns true if the green shift is active for the current renderer.
	 * 
	 * @return true if current renderer has a green shift.
	 */
    public boolean getGreenShift() {

        return getGreenShiftImpl(getNativeResourceHandle());
    }

    /**
	 * Returns true if the renderer builds a high-quality image.
	 * 
	 * @return true if quality rendering is active.
	 */
    public boolean getQualityRendering() {

        return getQualityRenderingImpl(getNativeResourceHandle());
    }

    /**
	 * Applies a green shift in interlaced rendering.
	 * 
	 * @param isGreenShiftOn a boolean specifying the green shift of the renderer.
	 */
    public void setGreenShift(boolean isGreenShiftOn) {

        setGreenShiftImpl(getNativeResourceHandle(),
                isGreenShiftOn);
    }

    /**
	 * Sets the reversed interlacing mode for the renderer.
	 * <p>
	 * Usually, the images are rendered in the following order: left view,
	 * then right view. This parameter reverses this order
	 * to render an image in the following order: right view, then left view.
	 * 
	 * @param reverseMode enable reverse interlacing mode.
	 */
    public void setReverseInterlacing(boolean reverseMode) {

        setReverseInterlacingImpl(getNativeResourceHandle(),
                reverseMode);
    }
}
