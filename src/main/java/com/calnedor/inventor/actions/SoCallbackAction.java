/*
 * Wraps a native scene-graph callback action so Java code can register callbacks and read
 * traversal state. Each public method forwards to a static native method, passing the handle from
 * getNativeResourceHandle() as the first argument. Integer codes returned by native code are
 * turned into Java enum constants through IntegerValuedEnumHelper.fromIntValue. Value types such
 * as colors, vectors and matrices are returned by allocating a fresh Java object and passing its
 * backing array for the native call to fill. Scene objects passed in are reduced to their native
 * handles, with null sent as Inventor.ZeroHandle.
 */
package com.calnedor.inventor.actions;

import com.calnedor.internal.NativeTypeMap;
import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.IntegerValuedEnum;
import com.calnedor.inventor.IntegerValuedEnumHelper;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.SbColor;
import com.calnedor.inventor.SbMatrix;
import com.calnedor.inventor.SbVec2f;
import com.calnedor.inventor.SbVec2i32;
import com.calnedor.inventor.SbVec3f;
import com.calnedor.inventor.SbVec4f;
import com.calnedor.inventor.SbViewVolume;
import com.calnedor.inventor.SoPrimitiveVertex;
import com.calnedor.inventor.elements.SoDecimationTypeElement;
import com.calnedor.inventor.internal.JniInitializer;
import com.calnedor.inventor.misc.callbacks.SoCallbackActionCB;
import com.calnedor.inventor.misc.callbacks.SoLineSegmentCB;
import com.calnedor.inventor.misc.callbacks.SoPointCB;
import com.calnedor.inventor.misc.callbacks.SoTriangleCB;
import com.calnedor.inventor.nodes.SoComplexity;
import com.calnedor.inventor.nodes.SoDrawStyle;
import com.calnedor.inventor.nodes.SoFont;
import com.calnedor.inventor.nodes.SoLightModel;
import com.calnedor.inventor.nodes.SoMaterialBinding;
import com.calnedor.inventor.nodes.SoNode;
import com.calnedor.inventor.nodes.SoNormalBinding;
import com.calnedor.inventor.nodes.SoPickStyle;
import com.calnedor.inventor.nodes.SoShape;
import com.calnedor.inventor.nodes.SoShapeHints;
import com.calnedor.inventor.nodes.SoTexture;
import com.calnedor.inventor.nodes.SoTexture2Transform;
import com.calnedor.inventor.nodes.SoTextureCoordinateBinding;
import com.calnedor.inventor.nodes.SoUnits;

import java.util.Vector;

/**
 * Each instance owns one native action reached through its resource handle, so every accessor
 * reads state from that native object at call time rather than from Java fields.
 */
public class SoCallbackAction extends SoAction {
    /**
     * Plain holder for the six material values that getMaterial fills in one native call; its
     * static initializer runs JniInitializer.checkInit when the class is first loaded.
     */
    public static class Material
    {
        public SbColor ambient;
        public SbColor diffuse;
        public SbColor specular;
        public SbColor emission;
        public float shininess;
        public float transparency;

        static { JniInitializer.checkInit(); }
    }

    /**
     * Holder returned by getTextureImage: buffer is the array handed back by the native call, and
     * size and numComps are copied from the out-parameters that call fills.
     */
    public static class TextureImage
    {
        public byte[] buffer;
        public SbVec2i32 size;
        public int numComps;

        static { JniInitializer.checkInit(); }
    }

    /**
     * Response codes reported by getCurrentResponse; each constant takes its integer from a native
     * getter, so the numbers match the native side rather than Java ordinals.
     */
    public enum Responses implements IntegerValuedEnum{
        /**
         * Constants are built in declaration order, so getCONTINUE runs first, and each getter
         * calls JniInitializer.checkInit before its native method is used.
         */
        CONTINUE (getCONTINUE()),
        ABORT (getABORT()),
        PRUNE (getPRUNE());
        private static native int getPRUNENative();
        private static int getPRUNE() {JniInitializer.checkInit(); return getPRUNENative();}
        private static native int getCONTINUENative();
        private static int getCONTINUE() {JniInitializer.checkInit(); return getCONTINUENative();}
        private static native int getABORTNative();
        private static int getABORT() {JniInitializer.checkInit(); return getABORTNative();}
        /**
         * Maps a native integer back to its constant through the shared helper, the same path
         * getCurrentResponse uses.
         */
        public static Responses valueOf(int value) {return IntegerValuedEnumHelper.<Responses>fromIntValue(Responses.class, value);}
        private int value;
        public int getValue() {return value;}
        Responses(int value) {this.value = value;}
    };
    static native String getClassTypeId();

    /**
     * Looks up the native type name for a Java element class before enabling it at the given stack
     * index.
     */
    static public void enableElement(Class<? extends Inventor> elementType, int stackIndex) {
        String typeName = NativeTypeMap.getNativeTypeName(elementType);
        // A class with no native mapping is rejected here, before any native call is made.
        if (typeName == null)
            throw new IllegalArgumentException();
        enableElementImpl(typeName, stackIndex);
    }

    private static native void enableElementImpl(String elementTypeName, int stackIndex);

    /**
     * Registers a callback for nodes of the given type, identified by the Java class's fully
     * qualified name; for SoShape.class the string is "com.calnedor.inventor.nodes.SoShape". The
     * function and userData are passed through to native code together.
     */
    public void addPreCallback(Class<? extends SoNode> nodeType, SoCallbackActionCB function, Object userData) { addPreCallbackImpl(getNativeResourceHandle(), nodeType.getName(), function, userData); }
    private static native void addPreCallbackImpl(long nativeResourceHandle, String nodeType, SoCallbackActionCB function, Object userData);
    public void addPostCallback(Class<? extends SoNode> nodeType, SoCallbackActionCB function, Object userData) { addPostCallbackImpl(getNativeResourceHandle(), nodeType.getName(), function, userData); }
    private static native void addPostCallbackImpl(long nativeResourceHandle, String nodeType, SoCallbackActionCB function, Object userData);
    /**
     * The triangle, line-segment and point variants follow the same pattern, each taking the
     * callback interface that matches its primitive kind.
     */
    public void addTriangleCallback(Class<? extends SoNode> nodeType, SoTriangleCB function, Object userData) { addTriangleCallbackImpl(getNativeResourceHandle(), nodeType.getName(), function, userData); }
    private static native void addTriangleCallbackImpl(long nativeResourceHandle, String nodeType, SoTriangleCB function, Object userData);
    public void addLineSegmentCallback(Class<? extends SoNode> nodeType, SoLineSegmentCB function, Object userData) { addLineSegmentCallbackImpl(getNativeResourceHandle(), nodeType.getName(), function, userData); }
    private static native void addLineSegmentCallbackImpl(long nativeResourceHandle, String nodeType, SoLineSegmentCB function, Object userData);
    public void addPointCallback(Class<? extends SoNode> nodeType, SoPointCB function, Object userData) { addPointCallbackImpl(getNativeResourceHandle(), nodeType.getName(), function, userData); }
    private static native void addPointCallbackImpl(long nativeResourceHandle, String nodeType, SoPointCB function, Object userData);
    /**
     * Tail callbacks take no node type, so only the function and userData reach the native side.
     */
    public void addPreTailCallback(SoCallbackActionCB function, Object userData) { addPreTailCallbackImpl(getNativeResourceHandle(), function, userData); }
    private static native void addPreTailCallbackImpl(long nativeResourceHandle, SoCallbackActionCB function, Object userData);
    public void addPostTailCallback(SoCallbackActionCB function, Object userData) { addPostTailCallbackImpl(getNativeResourceHandle(), function, userData); }
    private static native void addPostTailCallbackImpl(long nativeResourceHandle, SoCallbackActionCB function, Object userData);

    /**
     * Shared by subclasses and by the public constructor, which passes a freshly created native
     * handle with CreateInstance.
     */
    protected SoCallbackAction(Inventor.ConstructorCommand command, long nativeResourceHandle) {
        super(command, nativeResourceHandle);
        // Runs only after the superclass constructor has been called with the command and handle.
        initializeFields();
    }

    /**
     * Reads the current response code from native state and converts it to a Responses constant.
     */
    public Responses getCurrentResponse() { return IntegerValuedEnumHelper.<Responses>fromIntValue(Responses.class, getCurrentResponseImpl(getNativeResourceHandle())); }
    private static native int getCurrentResponseImpl(long nativeResourceHandle);
    public boolean isCallbackAll() { return isCallbackAllImpl(getNativeResourceHandle()); }
    private static native boolean isCallbackAllImpl(long nativeResourceHandle);
    /**
     * Stores the flag in the native action; isCallbackAll reads it back from there, not from a
     * Java field.
     */
    public void setCallbackAll(boolean callAll) { setCallbackAllImpl(getNativeResourceHandle(), callAll); }
    private static native void setCallbackAllImpl(long nativeResourceHandle, boolean callAll);
    /**
     * Each enum-valued getter here follows one pattern: the native method returns an integer that
     * fromIntValue converts to the enum class named in the call.
     */
    public SoNormalBinding.Bindings getNormalBinding() { return IntegerValuedEnumHelper.<SoNormalBinding.Bindings>fromIntValue(SoNormalBinding.Bindings.class, getNormalBindingImpl(getNativeResourceHandle())); }
    private static native int getNormalBindingImpl(long nativeResourceHandle);
    public SoMaterialBinding.Bindings getMaterialBinding() { return IntegerValuedEnumHelper.<SoMaterialBinding.Bindings>fromIntValue(SoMaterialBinding.Bindings.class, getMaterialBindingImpl(getNativeResourceHandle())); }
    private static native int getMaterialBindingImpl(long nativeResourceHandle);
    public SoTextureCoordinateBinding.Bindings getTextureCoordinateBinding() { return IntegerValuedEnumHelper.<SoTextureCoordinateBinding.Bindings>fromIntValue(SoTextureCoordinateBinding.Bindings.class, getTextureCoordinateBindingImpl(getNativeResourceHandle())); }
    private static native int getTextureCoordinateBindingImpl(long nativeResourceHandle);
    public SoTexture.Models getTextureModel() { return IntegerValuedEnumHelper.<SoTexture.Models>fromIntValue(SoTexture.Models.class, getTextureModelImpl(getNativeResourceHandle())); }
    private static native int getTextureModelImpl(long nativeResourceHandle);
    public SoShapeHints.VertexOrderings getVertexOrdering() { return IntegerValuedEnumHelper.<SoShapeHints.VertexOrderings>fromIntValue(SoShapeHints.VertexOrderings.class, getVertexOrderingImpl(getNativeResourceHandle())); }
    private static native int getVertexOrderingImpl(long nativeResourceHandle);
    public SoShapeHints.ShapeTypes getShapeType() { return IntegerValuedEnumHelper.<SoShapeHints.ShapeTypes>fromIntValue(SoShapeHints.ShapeTypes.class, getShapeTypeImpl(getNativeResourceHandle())); }
    private static native int getShapeTypeImpl(long nativeResourceHandle);
    public SoShapeHints.FaceTypes getFaceType() { return IntegerValuedEnumHelper.<SoShapeHints.FaceTypes>fromIntValue(SoShapeHints.FaceTypes.class, getFaceTypeImpl(getNativeResourceHandle())); }
    private static native int getFaceTypeImpl(long nativeResourceHandle);
    public SoFont.RenderStyles getFontRenderStyle() { return IntegerValuedEnumHelper.<SoFont.RenderStyles>fromIntValue(SoFont.RenderStyles.class, getFontRenderStyleImpl(getNativeResourceHandle())); }
    private static native int getFontRenderStyleImpl(long nativeResourceHandle);
    public float getFocalDistance() { return getFocalDistanceImpl(getNativeResourceHandle()); }
    private static native float getFocalDistanceImpl(long nativeResourceHandle);
    public SoLightModel.Models getLightModel() { return IntegerValuedEnumHelper.<SoLightModel.Models>fromIntValue(SoLightModel.Models.class, getLightModelImpl(getNativeResourceHandle())); }
    private static native int getLightModelImpl(long nativeResourceHandle);
    public SoDrawStyle.Styles getDrawStyle() { return IntegerValuedEnumHelper.<SoDrawStyle.Styles>fromIntValue(SoDrawStyle.Styles.class, getDrawStyleImpl(getNativeResourceHandle())); }
    private static native int getDrawStyleImpl(long nativeResourceHandle);
    public SoComplexity.Types getComplexityType() { return IntegerValuedEnumHelper.<SoComplexity.Types>fromIntValue(SoComplexity.Types.class, getComplexityTypeImpl(getNativeResourceHandle())); }
    private static native int getComplexityTypeImpl(long nativeResourceHandle);
    /**
     * The transparency type is expressed with the enum declared in SoGLRenderAction, not in this
     * class.
     */
    public SoGLRenderAction.TransparencyTypes getTransparencyType() { return IntegerValuedEnumHelper.<SoGLRenderAction.TransparencyTypes>fromIntValue(SoGLRenderAction.TransparencyTypes.class, getTransparencyTypeImpl(getNativeResourceHandle())); }
    private static native int getTransparencyTypeImpl(long nativeResourceHandle);
    /**
     * The string is produced by native code and returned unchanged.
     */
    public String getFontName() { return getFontNameImpl(getNativeResourceHandle()); }
    private static native String getFontNameImpl(long nativeResourceHandle);
    public float getFontSize() { return getFontSizeImpl(getNativeResourceHandle()); }
    private static native float getFontSizeImpl(long nativeResourceHandle);
    /**
     * Returns the raw integer from native state with no enum conversion.
     */
    public int getSwitch() { return getSwitchImpl(getNativeResourceHandle()); }
    private static native int getSwitchImpl(long nativeResourceHandle);

    /**
     * Fills a Material from one native call: four fresh SbColor objects lend their arrays, and two
     * one-element float arrays act as out-parameters for the scalar values.
     */
    public Material getMaterial(int index)  {
        Material v = new Material();
        SbColor ambient = new SbColor();
        SbColor diffuse = new SbColor();
        SbColor specular = new SbColor();
        SbColor emission = new SbColor();
        float[] shininess = new float[1];
        float[] transparency = new float[1];
        // All six outputs are written in this single call, so the colors and scalars describe the
        // same material index.
        getMaterialImpl(getNativeResourceHandle(), ambient != null ? ambient.array : null, diffuse != null ? diffuse.array : null, specular != null ? specular.array : null, emission != null ? emission.array : null, shininess, transparency, index);
        v.ambient = ambient;
        v.diffuse = diffuse;
        v.specular = specular;
        v.emission = emission;
        // The native call writes the scalar results into element 0 of the one-element arrays,
        // which are unwrapped here.
        v.shininess = shininess[0];
        v.transparency = transparency[0];

        return v;
    }

    /**
     * Convenience overload that reads the material at index 0.
     */
    public Material getMaterial() { return getMaterial(0); }

    private static native void getMaterialImpl(long nativeResourceHandle, float[] ambient, float[] diffuse, float[] specular, float[] emission, float[] shininess, float[] transparency, int index);
    /**
     * A new SbColor's array is passed so the native call can write the blend color into it; the
     * same object is returned.
     */
    public SbColor getTextureBlendColor()  {
        SbColor v = new SbColor();
        getTextureBlendColorImpl(getNativeResourceHandle(), v.array);

        return v;
    }

    private static native void getTextureBlendColorImpl(long nativeResourceHandle, float[] v);
    /**
     * Gives the count for the index-based getCoordinate3 and getCoordinate4 lookups below.
     */
    public int getNumCoordinates() { return getNumCoordinatesImpl(getNativeResourceHandle()); }
    private static native int getNumCoordinatesImpl(long nativeResourceHandle);

    /**
     * Each call allocates a new SbVec3f, so callers get a separate object per index rather than a
     * shared buffer.
     */
    public SbVec3f getCoordinate3(int index)  {
        SbVec3f v = new SbVec3f();
        getCoordinate3Impl(getNativeResourceHandle(), index, v.array);

        return v;
    }

    private static native void getCoordinate3Impl(long nativeResourceHandle, int index, float[] v);

    /**
     * Same pattern as getCoordinate3 but with a four-component vector filled through its array.
     */
    public SbVec4f getCoordinate4(int index)  {
        SbVec4f v = new SbVec4f();
        getCoordinate4Impl(getNativeResourceHandle(), index, v.array);

        return v;
    }

    private static native void getCoordinate4Impl(long nativeResourceHandle, int index, float[] v);
    /**
     * Count that pairs with the index passed to getNormal.
     */
    public int getNumNormals() { return getNumNormalsImpl(getNativeResourceHandle()); }
    private static native int getNumNormalsImpl(long nativeResourceHandle);

    public SbVec3f getNormal(int index)  {
        SbVec3f v = new SbVec3f();
        getNormalImpl(getNativeResourceHandle(), index, v.array);

        return v;
    }

    private static native void getNormalImpl(long nativeResourceHandle, int index, float[] v);
    /**
     * Count that pairs with the index passed to the two texture-coordinate getters that follow.
     */
    public int getNumTextureCoordinates() { return getNumTextureCoordinatesImpl(getNativeResourceHandle()); }
    private static native int getNumTextureCoordinatesImpl(long nativeResourceHandle);

    /**
     * Fills a four-component vector for the given index; getTextureCoordinate2 does the same with
     * two components.
     */
    public SbVec4f getTextureCoordinate4(int index)  {
        SbVec4f v = new SbVec4f();
        getTextureCoordinate4Impl(getNativeResourceHandle(), index, v.array);

        return v;
    }

    private static native void getTextureCoordinate4Impl(long nativeResourceHandle, int index, float[] v);

    public SbVec2f getTextureCoordinate2(int index)  {
        SbVec2f v = new SbVec2f();
        getTextureCoordinate2Impl(getNativeResourceHandle(), index, v.array);

        return v;
    }

    private static native void getTextureCoordinate2Impl(long nativeResourceHandle, int index, float[] v);
    public float getPointSize() { return getPointSizeImpl(getNativeResourceHandle()); }
    private static native float getPointSizeImpl(long nativeResourceHandle);
    public float getLineWidth() { return getLineWidthImpl(getNativeResourceHandle()); }
    private static native float getLineWidthImpl(long nativeResourceHandle);
    /**
     * The pattern is returned as a Java short exactly as the native method gives it.
     */
    public short getLinePattern() { return getLinePatternImpl(getNativeResourceHandle()); }
    private static native short getLinePatternImpl(long nativeResourceHandle);
    public int getLinePatternScaleFactor() { return getLinePatternScaleFactorImpl(getNativeResourceHandle()); }
    private static native int getLinePatternScaleFactorImpl(long nativeResourceHandle);
    public SoPickStyle.Styles getPickStyle() { return IntegerValuedEnumHelper.<SoPickStyle.Styles>fromIntValue(SoPickStyle.Styles.class, getPickStyleImpl(getNativeResourceHandle())); }
    private static native int getPickStyleImpl(long nativeResourceHandle);
    public float getDecimationPercentage() { return getDecimationPercentageImpl(getNativeResourceHandle()); }
    private static native float getDecimationPercentageImpl(long nativeResourceHandle);
    public SoDecimationTypeElement.Types getDecimationType() { return IntegerValuedEnumHelper.<SoDecimationTypeElement.Types>fromIntValue(SoDecimationTypeElement.Types.class, getDecimationTypeImpl(getNativeResourceHandle())); }
    private static native int getDecimationTypeImpl(long nativeResourceHandle);
    /**
     * A null shape is passed to native code as Inventor.ZeroHandle instead of causing a Java
     * NullPointerException.
     */
    public boolean shouldGeneratePrimitives(SoShape shape)  {
        return shouldGeneratePrimitivesImpl(getNativeResourceHandle(), shape != null ? shape.getNativeResourceHandle() : Inventor.ZeroHandle);
    }

    private static native boolean shouldGeneratePrimitivesImpl(long nativeResourceHandle, long shape);

    /**
     * Converts three parallel arrays of vertex wrappers into arrays of native handles of the same
     * length, then makes one native call with all three.
     */
    public void invokeTriangleCallbacks(SoShape shape, SoPrimitiveVertex[] v0, SoPrimitiveVertex[] v1, SoPrimitiveVertex[] v2) {
        long v0H[] = null;
        if (v0 != null) {
            v0H = new long[v0.length];
            for (int i = 0; i < v0.length; ++i) {
                // A null slot becomes Inventor.ZeroHandle, so {a, null} becomes {a's handle,
                // ZeroHandle} and positions stay aligned across v0, v1 and v2.
                v0H[i] = v0[i] != null ? v0[i].getNativeResourceHandle() : Inventor.ZeroHandle;
            }
        }
        long v1H[] = null;
        if (v1 != null) {
            v1H = new long[v1.length];
            for (int i = 0; i < v1.length; ++i) {
                v1H[i] = v1[i] != null ? v1[i].getNativeResourceHandle() : Inventor.ZeroHandle;
            }
        }
        long v2H[] = null;
        if (v2 != null) {
            v2H = new long[v2.length];
            for (int i = 0; i < v2.length; ++i) {
                v2H[i] = v2[i] != null ? v2[i].getNativeResourceHandle() : Inventor.ZeroHandle;
            }
        }

        // A null input array reaches native code as a null handle array, not an empty one.
        invokeTriangleCallbacksImpl(getNativeResourceHandle(), shape != null ? shape.getNativeResourceHandle() : Inventor.ZeroHandle, v0 != null ? v0H : null, v1 != null ? v1H : null, v2 != null ? v2H : null);
    }

    private static native void invokeTriangleCallbacksImpl(long nativeResourceHandle, long shape, long[] v0, long[] v1, long[] v2);
    /**
     * Two-array variant of the triangle conversion, with the same treatment of null arrays and
     * null elements.
     */
    public void invokeLineSegmentCallbacks(SoShape shape, SoPrimitiveVertex[] v0, SoPrimitiveVertex[] v1) {
        long v0H[] = null;
        if (v0 != null) {
            v0H = new long[v0.length];
            for (int i = 0; i < v0.length; ++i) {
                v0H[i] = v0[i] != null ? v0[i].getNativeResourceHandle() : Inventor.ZeroHandle;
            }
        }
        long v1H[] = null;
        if (v1 != null) {
            v1H = new long[v1.length];
            for (int i = 0; i < v1.length; ++i) {
                v1H[i] = v1[i] != null ? v1[i].getNativeResourceHandle() : Inventor.ZeroHandle;
            }
        }

        invokeLineSegmentCallbacksImpl(getNativeResourceHandle(), shape != null ? shape.getNativeResourceHandle() : Inventor.ZeroHandle, v0 != null ? v0H : null, v1 != null ? v1H : null);
    }

    private static native void invokeLineSegmentCallbacksImpl(long nativeResourceHandle, long shape, long[] v0, long[] v1);
    /**
     * Single-array variant: each vertex becomes its handle, and null entries become
     * Inventor.ZeroHandle.
     */
    public void invokePointCallbacks(SoShape shape, SoPrimitiveVertex[] v) {
        long vH[] = null;
        if (v != null) {
            vH = new long[v.length];
            for (int i = 0; i < v.length; ++i) {
                vH[i] = v[i] != null ? v[i].getNativeResourceHandle() : Inventor.ZeroHandle;
            }
        }

        invokePointCallbacksImpl(getNativeResourceHandle(), shape != null ? shape.getNativeResourceHandle() : Inventor.ZeroHandle, v != null ? vH : null);
    }

    private static native void invokePointCallbacksImpl(long nativeResourceHandle, long shape, long[] v);
    public float getCreaseAngle() { return getCreaseAngleImpl(getNativeResourceHandle()); }
    private static native float getCreaseAngleImpl(long nativeResourceHandle);
    public SoUnits.UnitsType getUnits() { return IntegerValuedEnumHelper.<SoUnits.UnitsType>fromIntValue(SoUnits.UnitsType.class, getUnitsImpl(getNativeResourceHandle())); }
    private static native int getUnitsImpl(long nativeResourceHandle);
    /**
     * Creates the native action through ctorImpl and wraps the returned handle.
     */
    public SoCallbackAction()  {
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
    }

    private static native long ctorImpl();

    /**
     * A null node is forwarded as Inventor.ZeroHandle; invokePostCallbacks below treats null the
     * same way.
     */
    public void invokePreCallbacks(SoNode node) {
        invokePreCallbacksImpl(getNativeResourceHandle(), node != null ? node.getNativeResourceHandle() : Inventor.ZeroHandle);
    }

    private static native void invokePreCallbacksImpl(long nativeResourceHandle, long node);

    public void invokePostCallbacks(SoNode node) {
        invokePostCallbacksImpl(getNativeResourceHandle(), node != null ? node.getNativeResourceHandle() : Inventor.ZeroHandle);
    }

    private static native void invokePostCallbacksImpl(long nativeResourceHandle, long node);
    public float getComplexity() { return getComplexityImpl(getNativeResourceHandle()); }
    private static native float getComplexityImpl(long nativeResourceHandle);

    /**
     * The handle of a freshly created SbViewVolume is passed so the native call can fill that
     * object, which is then returned.
     */
    public SbViewVolume getViewVolume()  {
        SbViewVolume v = new SbViewVolume();
        getViewVolumeImpl(getNativeResourceHandle(), v != null ? v.getNativeResourceHandle() : Inventor.ZeroHandle);

        return v;
    }

    private static native void getViewVolumeImpl(long nativeResourceHandle, long nativeViewVolume);

    /**
     * The viewing, projection, model and texture matrix getters each allocate a new SbMatrix and
     * let the native call write into its backing array.
     */
    public SbMatrix getViewingMatrix()  {
        SbMatrix m = new SbMatrix();
        getViewingMatrixImpl(getNativeResourceHandle(), m.array);

        return m;
    }

    private static native void getViewingMatrixImpl(long nativeResourceHandle, float[] m);

    public SbMatrix getProjectionMatrix()  {
        SbMatrix m = new SbMatrix();
        getProjectionMatrixImpl(getNativeResourceHandle(), m.array);

        return m;
    }

    private static native void getProjectionMatrixImpl(long nativeResourceHandle, float[] m);

    public SbMatrix getModelMatrix()  {
        SbMatrix m = new SbMatrix();
        getModelMatrixImpl(getNativeResourceHandle(), m.array);

        return m;
    }

    private static native void getModelMatrixImpl(long nativeResourceHandle, float[] m);

    /**
     * Three attenuation values are written into a new SbVec3f's array.
     */
    public SbVec3f getLightAttenuation()  {
        SbVec3f v = new SbVec3f();
        getLightAttenuationImpl(getNativeResourceHandle(), v.array);

        return v;
    }

    private static native void getLightAttenuationImpl(long nativeResourceHandle, float[] v);
    /**
     * getTextureWrapS and getTextureWrapT both convert through the SoTexture.WrapType enum.
     */
    public SoTexture.WrapType getTextureWrapS() { return IntegerValuedEnumHelper.<SoTexture.WrapType>fromIntValue(SoTexture.WrapType.class, getTextureWrapSImpl(getNativeResourceHandle())); }
    private static native int getTextureWrapSImpl(long nativeResourceHandle);
    public SoTexture.WrapType getTextureWrapT() { return IntegerValuedEnumHelper.<SoTexture.WrapType>fromIntValue(SoTexture.WrapType.class, getTextureWrapTImpl(getNativeResourceHandle())); }
    private static native int getTextureWrapTImpl(long nativeResourceHandle);

    /**
     * The native call returns an array of node handles, which toVector turns into a Vector of
     * SoNode wrappers.
     */
    public Vector<SoNode> getProfile()  {
        return toVector(SoNode.class, getProfileImpl(getNativeResourceHandle()));
    }

    private static native long[] getProfileImpl(long nativeResourceHandle);
    /**
     * Count that pairs with the index passed to the profile-coordinate getters.
     */
    public int getNumProfileCoordinates() { return getNumProfileCoordinatesImpl(getNativeResourceHandle()); }
    private static native int getNumProfileCoordinatesImpl(long nativeResourceHandle);

    /**
     * Two-component profile coordinate for the index; getProfileCoordinate3 fills three components
     * the same way.
     */
    public SbVec2f getProfileCoordinate2(int index)  {
        SbVec2f v = new SbVec2f();
        getProfileCoordinate2Impl(getNativeResourceHandle(), index, v.array);

        return v;
    }

    private static native void getProfileCoordinate2Impl(long nativeResourceHandle, int index, float[] v);

    public SbVec3f getProfileCoordinate3(int index)  {
        SbVec3f v = new SbVec3f();
        getProfileCoordinate3Impl(getNativeResourceHandle(), index, v.array);

        return v;
    }

    private static native void getProfileCoordinate3Impl(long nativeResourceHandle, int index, float[] v);

    /**
     * The native call returns only a handle, so a Java wrapper has to be obtained for it.
     */
    public SoTexture2Transform getTextureTransformNode()  {
        SoTexture2Transform node;
        long nativeResource;
        nativeResource = getTextureTransformNodeImpl(getNativeResourceHandle());

        // ObjectManager supplies the managed SoTexture2Transform that corresponds to the returned
        // handle.
        node = ObjectManager.<SoTexture2Transform>getManagedObjectFor(SoTexture2Transform.class, nativeResource);

        return node;
    }

    private static native long getTextureTransformNodeImpl(long nativeResourceHandle);

    /**
     * Same out-array pattern as the other matrix getters.
     */
    public SbMatrix getTextureMatrix()  {
        SbMatrix m = new SbMatrix();
        getTextureMatrixImpl(getNativeResourceHandle(), m.array);

        return m;
    }

    private static native void getTextureMatrixImpl(long nativeResourceHandle, float[] m);

    /**
     * The native call returns the image bytes directly and writes the dimensions and component
     * count through out-parameters.
     */
    public TextureImage getTextureImage()  {
        TextureImage v = new TextureImage();
        SbVec2i32 size = new SbVec2i32();
        int[] numComps = new int[1];
        // size.array receives the two dimensions and numComps[0] the component count; both are
        // copied into the holder after the call.
        v.buffer = getTextureImageImpl(getNativeResourceHandle(), size != null ? size.array : null, numComps);
        v.size = size;
        v.numComps = numComps[0];

        return v;
    }

    private static native byte[] getTextureImageImpl(long nativeResourceHandle, int[] size, int[] numComps);
    /**
     * The file name string comes straight from native code.
     */
    public String getTextureFileName() { return getTextureFileNameImpl(getNativeResourceHandle()); }
    private static native String getTextureFileNameImpl(long nativeResourceHandle);
}
