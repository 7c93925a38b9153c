/*
 * Wraps a native image data adapter and exposes both its data and its placement in space. The
 * protected constructor runs initializeFields and then binds the fields interpretation, extent and
 * orientation by name. The getters for origin, voxel size, directions, extent, size and the
 * index-to-physical matrix each allocate an empty Java value and let native code fill its backing
 * array. The setters pass arrays in the other direction. getDataAccessor and getImageDataType wrap
 * native handles as managed objects. The nested Interpretations enum takes its integer codes from
 * native code.
 */
package com.calnedor.imageviz.nodes.images;

import com.calnedor.imageviz.SbImageDataAccessor;
import com.calnedor.imageviz.SbImageDataType;
import com.calnedor.imageviz.internal.JarInitializer;
import com.calnedor.imageviz.internal.JniInitializer;
import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.IntegerValuedEnum;
import com.calnedor.inventor.IntegerValuedEnumHelper;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.SbBox3f;
import com.calnedor.inventor.SbMatrix;
import com.calnedor.inventor.SbVec3f;
import com.calnedor.inventor.SbVec4i32;
import com.calnedor.inventor.fields.SoFieldContainer;
import com.calnedor.inventor.fields.SoSFBox3f;
import com.calnedor.inventor.fields.SoSFEnum;
import com.calnedor.inventor.fields.SoSFRotation;

/**
 * Base class for image data adapters, giving access to image data and to its position in space.
 */
public class SoImageDataAdapter extends SoFieldContainer {
  static {
    JarInitializer.checkInit();
  }

  /**
   * Internal use only.
   */
  protected SoImageDataAdapter(final Inventor.ConstructorCommand ctorCmd, final long nativeHandle) {
    super(ctorCmd, nativeHandle);
    initializeFields();
    // getManagedObjectFor receives the raw SoSFEnum class, so the result is cast to
    // SoSFEnum<Interpretations>. The Class array supplies Interpretations as the type argument
    // that the raw class cannot carry.
    interpretation = (SoSFEnum<Interpretations>) ObjectManager.getManagedObjectFor(SoSFEnum.class,
        getFieldHandle(getNativeResourceHandle(), "interpretation"), new Class[]{Interpretations.class});
    extent = ObjectManager.getManagedObjectFor(SoSFBox3f.class,
        getFieldHandle(getNativeResourceHandle(), "extent"));
    orientation = ObjectManager.getManagedObjectFor(SoSFRotation.class,
        getFieldHandle(getNativeResourceHandle(), "orientation"));
  }

  /**
   * Internal use only.
   */
  static native String getClassTypeId();

  /**
   * How the image values are interpreted.
   */
  public enum Interpretations implements IntegerValuedEnum {
    /**
     * Each constant's int code is read from native code while the enum initializes. Initializing a
     * nested enum does not run the outer class's static block, so every getter calls
     * JniInitializer.checkInit itself before its native call.
     */
    VALUE (getVALUE()),
    LABEL (getLABEL()),
    BINARY (getBINARY());

    private static int getVALUE() {
      JniInitializer.checkInit();
      return getVALUENative();
    }
    private static native int getVALUENative();

    private static int getLABEL() {
      JniInitializer.checkInit();
      return getLABELNative();
    }
    private static native int getLABELNative();

    private static int getBINARY() {
      JniInitializer.checkInit();
      return getBINARYNative();
    }
    private static native int getBINARYNative();

    /**
     * The field is assigned only in the constructor, so each constant keeps the code it received
     * at initialization.
     */
    private int value;

    Interpretations(int value) {
      this.value = value;
    }

    /**
     * This overloads the implicit valueOf(String), looking a constant up by its native int code
     * instead of by its name.
     */
    public static Interpretations valueOf(int integerValue) {
      return IntegerValuedEnumHelper.fromIntValue(Interpretations.class, integerValue);
    }

    @Override
    public int getValue() {
      return value;
    }
  }

  /**
   * How the image values are interpreted.
   */
  public final SoSFEnum<Interpretations> interpretation;

  public final SoSFBox3f extent;

  /**
   * The orientation of the image.
   */
  public final SoSFRotation orientation;

  public SbVec3f getOrigin() {
    // Each getter returns a new object on each call. Changing the returned vector does not reach
    // the adapter unless it is passed back through a setter.
    SbVec3f returnValue = new SbVec3f();
    getOriginImpl(getNativeResourceHandle(), returnValue.array);
    return returnValue;
  }
  private static native void getOriginImpl(long nativeHandle, float[] origin);

  /**
   * Reads the interpretation through a native call and maps the int back to a constant. The
   * interpretation field gives access to the same setting as a field.
   */
  public Interpretations getInterpretation() {
    return IntegerValuedEnumHelper.fromIntValue(Interpretations.class, getInterpretationImpl(getNativeResourceHandle()));
  }
  private static native int getInterpretationImpl(long nativeHandle);

  public SbVec3f getVoxelSize() {
    SbVec3f returnValue = new SbVec3f();
    getVoxelSizeImpl(getNativeResourceHandle(), returnValue.array);
    return returnValue;
  }
  private static native void getVoxelSizeImpl(long nativeHandle, float[] voxelSize);

  public SbVec3f getRowDirection() {
    SbVec3f returnValue = new SbVec3f();
    getRowDirectionImpl(getNativeResourceHandle(), returnValue.array);
    return returnValue;
  }
  private static native void getRowDirectionImpl(long nativeHandle, float[] rowDirection);

  public SbBox3f getExtent() {
    SbBox3f returnValue = new SbBox3f();
    getExtentImpl(getNativeResourceHandle(), returnValue.array);
    return returnValue;
  }
  private static native void getExtentImpl(long nativeHandle, float[] extent);

  public void setOrigin(SbVec3f origin) {
    // A null argument is passed to native code as a null array rather than causing a
    // NullPointerException in Java. setVoxelSize and setDirection handle null the same way.
    setOriginImpl(getNativeResourceHandle(), origin != null? origin.array: null);
  }
  private static native void setOriginImpl(long nativeHandle, float[] origin);

  public void setVoxelSize(SbVec3f voxelSize) {
    setVoxelSizeImpl(getNativeResourceHandle(), voxelSize != null? voxelSize.array: null);
  }
  private static native void setVoxelSizeImpl(long nativeHandle, float[] voxelSize);

  /**
   * Row and column directions are set together in a single native call. Plane direction can only
   * be read.
   */
  public void setDirection(SbVec3f row, SbVec3f column) {
    setDirectionImpl(getNativeResourceHandle(), row != null? row.array: null, column != null? column.array: null);
  }

  private static native void setDirectionImpl(long nativeHandle, float[] row, float[] column);

  public SbVec3f getColumnDirection() {
    SbVec3f returnValue = new SbVec3f();
    getColumnDirectionImpl(getNativeResourceHandle(), returnValue.array);
    return returnValue;
  }
  private static native void getColumnDirectionImpl(long nativeHandle, float[] columnDirection);


  public SbMatrix getIndexToPhysicalTransformation() {
    SbMatrix returnValue = new SbMatrix();
    // Native code fills the backing array of the new SbMatrix in place.
    getIndexToPhysicalTransformationImpl(getNativeResourceHandle(), returnValue.array);
    return returnValue;
  }
  private static native void getIndexToPhysicalTransformationImpl(long nativeHandle, float[] matrix);

  public void setInterpretation(Interpretations newInterpretation) {
    // newInterpretation is dereferenced without a check, so a null argument throws
    // NullPointerException before the native call is made.
    setInterpretationImpl(getNativeResourceHandle(), newInterpretation.getValue());
  }
  private static native void setInterpretationImpl(long nativeHandle, int newInterpretation);

  public SbImageDataAccessor getDataAccessor() {
    // Wraps the returned handle through getManagedObjectFor. getImageDataType instead uses
    // createManagedObject with CreateInstance.
    return ObjectManager.getManagedObjectFor(SbImageDataAccessor.class,
        getDataAccessorImpl(getNativeResourceHandle()));
  }
  private static native long getDataAccessorImpl(long nativeHandle);

  public SbVec4i32 getSize() {
    // The size comes back as four int components in an SbVec4i32, filled by native code through
    // its array.
    SbVec4i32 returnValue = new SbVec4i32();
    getSizeImpl(getNativeResourceHandle(), returnValue.array);
    return returnValue;
  }
  private static native void getSizeImpl(long nativeHandle, int[] size);

  public SbVec3f getPlaneDirection() {
    SbVec3f returnValue = new SbVec3f();
    getPlaneDirectionImpl(getNativeResourceHandle(), returnValue.array);
    return returnValue;
  }
  private static native void getPlaneDirectionImpl(long nativeHandle, float[] planeDirection);

  public SbImageDataType getImageDataType() {
    return (SbImageDataType) ObjectManager.createManagedObject(SbImageDataType.class,
        getImageDataTypeImpl(getNativeResourceHandle()), Inventor.ConstructorCommand.CreateInstance);
  }
  private static native long getImageDataTypeImpl(long nativeHandle);
}
