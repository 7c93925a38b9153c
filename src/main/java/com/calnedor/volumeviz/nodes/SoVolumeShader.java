/*
 * Wraps a native volume shader program node for Java. The static isSupported methods ask the
 * native side whether the shader can run, either with a given render state or without one. The
 * nested ShaderPositions enum maps shader slot names to integers that native code supplies.
 * Construction wraps a native handle and then binds the node's two boolean fields to Java wrappers
 * by name.
 */
package com.calnedor.volumeviz.nodes;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.IntegerValuedEnum;
import com.calnedor.inventor.IntegerValuedEnumHelper;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoSFBool;
import com.calnedor.inventor.misc.SoState;
import com.calnedor.inventor.nodes.SoShaderProgram;
import com.calnedor.volumeviz.internal.JarInitializer;
import com.calnedor.volumeviz.internal.JniInitializer;

public class SoVolumeShader extends SoShaderProgram { 
    static {
        // Runs when the class is initialized, so the library check comes before ctorImpl,
        // isSupportedImpl or any other native method of this class is called.
        JarInitializer.checkInit();
    }
    static native String getClassTypeId();
    public static boolean  isSupported() {
        // Passing null means no render state; isSupported(SoState) turns that into
        // Inventor.ZeroHandle.
        return isSupported(null);
    }
    
    /**
     * Receives a raw native handle, which is Inventor.ZeroHandle when no state was given.
     */
    private static native boolean isSupportedImpl(long state);
    
    //----------- SoVolumeShader.ShaderPositions (nested enum)
    public enum ShaderPositions implements IntegerValuedEnum {
        /**
         * Each constant's integer comes from a native getter while the enum class is initialized,
         * so getValue returns that native integer and not the ordinal.
         */
        GEOMETRY_MAIN(getGEOMETRYMAIN()),
        DATA_COMBINE_FUNCTION(getDATACOMBINEFUNCTION()),
        GET_DATA_FUNCTION(getGETDATAFUNCTION()),
        FRAGMENT_COMPUTE_COLOR(getFRAGMENTCOMPUTECOLOR()),
        VERTEX_MAIN(getVERTEXMAIN()),
        FRAGMENT_MAIN(getFRAGMENTMAIN()),
        VERTEX_POSTPROCESSING(getVERTEXPOSTPROCESSING()),
        CLIPPING_FUNCTION(getCLIPPINGFUNCTION()),
        TESS_VERTEX_SHIFT(getTESSVERTEXSHIFT()),
        CUSTOM_SHADER(getCUSTOMSHADER());
        private int value;
        ShaderPositions(int value) { this.value = value; }
        
        /** Returns the enum that has the specified integer value.
        */
        public static ShaderPositions valueOf(int value) {
            // Delegates the reverse lookup, from an integer back to its constant, to
            // IntegerValuedEnumHelper.
            return IntegerValuedEnumHelper.fromIntValue(ShaderPositions.class, value);
        }
        
        private static int getGEOMETRYMAIN() {
            // A nested enum can be initialized without initializing SoVolumeShader, so each getter
            // performs its own library check before calling native code.
            JniInitializer.checkInit();
            return getGEOMETRYMAINNative();
        }
        private static int getDATACOMBINEFUNCTION() {
            JniInitializer.checkInit();
            return getDATACOMBINEFUNCTIONNative();
        }
        private static int getGETDATAFUNCTION() {
            JniInitializer.checkInit();
            return getGETDATAFUNCTIONNative();
        }
        private static int getFRAGMENTCOMPUTECOLOR() {
            JniInitializer.checkInit();
            return getFRAGMENTCOMPUTECOLORNative();
        }
        private static int getVERTEXMAIN() {
            JniInitializer.checkInit();
            return getVERTEXMAINNative();
        }
        private static int getFRAGMENTMAIN() {
            JniInitializer.checkInit();
            return getFRAGMENTMAINNative();
        }
        private static int getVERTEXPOSTPROCESSING() {
            JniInitializer.checkInit();
            return getVERTEXPOSTPROCESSINGNative();
        }
        private static int getCLIPPINGFUNCTION() {
            JniInitializer.checkInit();
            return getCLIPPINGFUNCTIONNative();
        }
        private static int getTESSVERTEXSHIFT() {
            JniInitializer.checkInit();
            return getTESSVERTEXSHIFTNative();
        }
        private static int getCUSTOMSHADER() {
            JniInitializer.checkInit();
            return getCUSTOMSHADERNative();
        }
        private static native int getGEOMETRYMAINNative();
        private static native int getDATACOMBINEFUNCTIONNative();
        private static native int getGETDATAFUNCTIONNative();
        private static native int getFRAGMENTCOMPUTECOLORNative();
        private static native int getVERTEXMAINNative();
        private static native int getFRAGMENTMAINNative();
        private static native int getVERTEXPOSTPROCESSINGNative();
        private static native int getCLIPPINGFUNCTIONNative();
        private static native int getTESSVERTEXSHIFTNative();
        private static native int getCUSTOMSHADERNative();

		@Override
		public int getValue() {
			return value;
		}
        
    };
    
    
    /**
     * Creates a new native node and returns its handle to the public constructor.
     */
    private	static native long ctorImpl();
    
    
    public static boolean  isSupported(SoState state)
    {
        // A null state becomes Inventor.ZeroHandle; otherwise the state's own native handle is
        // passed.
        return isSupportedImpl((state != null) ? state.getNativeResourceHandle() : Inventor.ZeroHandle);
    }
    protected SoVolumeShader(Inventor.ConstructorCommand command, long handle)
    {
        super(command, handle);
        // Called after super has attached the handle and before the field lookups below, which
        // read from that same handle.
        this.initializeFields();

        // The string is the native field name used for the lookup, and the returned wrapper stays
        // bound to that native field.
        this.forVolumeOnly = ObjectManager.getManagedObjectFor(SoSFBool.class, getFieldHandle(getNativeResourceHandle(),"forVolumeOnly"));
        this.interpolateOnMove = ObjectManager.getManagedObjectFor(SoSFBool.class, getFieldHandle(getNativeResourceHandle(),"interpolateOnMove"));        
    }

    public	SoVolumeShader() {
        // Uses CreateInstance with a handle from ctorImpl, so every no-argument construction
        // creates a new native node.
        this(Inventor.ConstructorCommand.CreateInstance,ctorImpl());
    }
    /**
     * Both fields are final and assigned only in the protected constructor, after
     * initializeFields.
     */
    public final com.calnedor.inventor.fields.SoSFBool interpolateOnMove;
    public final com.calnedor.inventor.fields.SoSFBool forVolumeOnly;
}
