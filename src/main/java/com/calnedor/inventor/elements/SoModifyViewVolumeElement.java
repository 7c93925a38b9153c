/*
 * Binds a native element that carries view-volume changes for a traversal state. It offers three
 * static ways to set that data: a four-float SbVec4f, an SbBox3f, or three wall-coordinate
 * vectors. Each way has a matching getter, and the vector and box forms also have default getters.
 * An integer info value is set and read separately. Every accessor sends the state as its native
 * handle, or Inventor.ZeroHandle when null. Results come back by letting native code fill the
 * float arrays of newly allocated Sb objects. As in the sibling elements, the default constructor
 * registers the runtime class and caches its stack index and element key in ElementManager.
 */
package com.calnedor.inventor.elements;

import com.calnedor.internal.ElementManager;
import com.calnedor.internal.NativeTypeMap;
import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.SbBox3f;
import com.calnedor.inventor.SbVec3f;
import com.calnedor.inventor.SbVec4f;
import com.calnedor.inventor.misc.SoState;

/**
 * This class provides a complete access to the native open-inventor SoModifyViewVolumeElement class.
 */
public class SoModifyViewVolumeElement extends SoElement {
  static {
    // Native class setup runs once at load time, before any member below is used.
    nativeDerivedClassInit();
  }

  //
  // Internal constructor from scratch
  //
  private static native long ctorImpl();
  
  //
  // Internal constructor from an existing native instance
  //
  protected SoModifyViewVolumeElement(Inventor.ConstructorCommand command, long nativeRef) {
    super(command, nativeRef);
    initializeFields();
  }
  
  protected SoModifyViewVolumeElement(Inventor.ConstructorCommand command, String fixedTypeId, Object... privateForSubClass) {
    super(command, fixedTypeId, privateForSubClass);
    initializeFields();
  }
  
  static native String getClassTypeId();
  
  private static native void nativeDerivedClassInit();
  private static native int[] initCustomClass(long nativeWrapper, com.calnedor.inventor.Inventor helper, boolean noPairRequired, String myFixedTypeId, int myStackIndex, int myElementKey);
  
  //
  // Default constructor
  //
  protected SoModifyViewVolumeElement() {
    // Creates the native object first; the registration below reads its handle.
    this(ConstructorCommand.CreateFromInstance, ctorImpl());

    Class<? extends SoElement> clazz = getClass();
    // Sends the stack index and element key saved for the runtime class, then stores the pair
    // returned in slots 0 and 1 so the next construction reuses it.
    int[] res = initCustomClass(getNativeResourceHandle(), (Inventor)this, NativeTypeMap.processCustomClass(clazz), NativeTypeMap.getNativeTypeName(clazz),
        ElementManager.getSavedClassStackIndex(clazz), ElementManager.getSavedClassElementKey(clazz));
    ElementManager.saveClassStackIndex(clazz, res[0]);
    ElementManager.saveClassElementKey(clazz, res[1]);
  }

  //
  // Class API
  //
  
  private static native void initImpl(long nativeWrapper, long arg0);
  @Override
  protected void init(SoState arg0) {
    // Forwards initialization to native code with this element's handle and the state handle, or
    // Inventor.ZeroHandle.
    initImpl((long)getNativeResourceHandle(), arg0 != null ? arg0.getNativeResourceHandle() : Inventor.ZeroHandle);
  }
  
  private static native long copyMatchInfoImpl(long nativeWrapper);
  @Override
  protected SoElement copyMatchInfo() {
    // ObjectManager turns the returned native handle into a managed SoElement wrapper.
    return ObjectManager.getManagedObjectFor(SoElement.class, copyMatchInfoImpl((long)getNativeResourceHandle()));
  }
  
  private static native boolean matchesImpl(long nativeWrapper, long arg0);
  @Override
  protected boolean matches(SoElement arg0) {
    // A null element is compared as Inventor.ZeroHandle.
    return matchesImpl((long)getNativeResourceHandle(), arg0 != null ? arg0.getNativeResourceHandle() : Inventor.ZeroHandle);
  }
  private static native void setInfoImpl(long state, int info);
  public static void setInfo(SoState s, int info) {
    // Stores a plain integer in the state; no value is checked on the Java side.
    setInfoImpl(s != null ? s.getNativeResourceHandle() : Inventor.ZeroHandle, info);
  }
  private static native int getInfoImpl(long nativeState);
  public static int getInfo(SoState s) {
    // Returns the integer that native code holds for the given state.
    return getInfoImpl(s != null ? s.getNativeResourceHandle() : Inventor.ZeroHandle);
  }
  private static native int getClassStackIndexImpl();
  @Deprecated
  public static int getClassStackIndex() {
    return getClassStackIndexImpl();
  }
  
    private static native void setImpl(long state, float[] info);
    public static void set (SoState s, com.calnedor.inventor.SbVec4f m) {
        // Vector overload; it goes to setImpl, while the SbBox3f overload below goes to the
        // separate setImpl1, so the two forms reach different native entry points.
        setImpl(s != null ? s.getNativeResourceHandle() : Inventor.ZeroHandle, m != null ? m.array : null);
    }
    
    private static native void getDefaultImpl(float[] m);
    public static com.calnedor.inventor.SbVec4f getDefault () {
        // Each call returns a new SbVec4f holding the native default.
        com.calnedor.inventor.SbVec4f m = new SbVec4f();
        getDefaultImpl(m.array);
        return m;
    }

    private static native void setImpl1(long state, float[] m);
    public static void set (SoState s, com.calnedor.inventor.SbBox3f m) {
        // A null box is sent as a null array, and a null state as Inventor.ZeroHandle.
        setImpl1(s != null ? s.getNativeResourceHandle() : Inventor.ZeroHandle, m != null ? m.array : null);
    }
    
    private static native void setWallCoordinatesImpl(long state, float[] coord1, float[] coord2, float[] coord3);
    public static void setWallCoordinates(SoState s, com.calnedor.inventor.SbVec3f coord1, com.calnedor.inventor.SbVec3f coord2, com.calnedor.inventor.SbVec3f coord3) {
        // Each of the three corners is converted on its own, so any of them may reach native code
        // as a null array.
        setWallCoordinatesImpl(s != null ? s.getNativeResourceHandle() : Inventor.ZeroHandle, coord1 != null ? coord1.array : null, coord2 != null ? coord2.array : null, coord3 != null ? coord3.array : null);
    }

    private static native boolean useWallCoordinatesImpl(long state);
    public static boolean useWallCoordinates(SoState s) {
        // Reports whether the state currently uses the wall-coordinate form; the decision is made
        // natively.
        return useWallCoordinatesImpl(s != null ? s.getNativeResourceHandle() : Inventor.ZeroHandle);
    }
    
    private static native void getDefaultBoxImpl(float[] m);
    public static com.calnedor.inventor.SbBox3f getDefaultBox() {
        // The default box is written into a new SbBox3f's backing array.
        com.calnedor.inventor.SbBox3f m = new SbBox3f();
        getDefaultBoxImpl(m.array);
        return m;
    }
    
    private static native void getWallCoordinatesImpl(long state, float[] coord1, float[] coord2, float[] coord3);
    public static com.calnedor.inventor.SbVec3f[] getWallCoordinates(SoState s) {
        // Three fresh vectors are filled in place by one native call, which saves three separate
        // round trips.
        com.calnedor.inventor.SbVec3f coord1 = new SbVec3f();
        com.calnedor.inventor.SbVec3f coord2 = new SbVec3f();
        com.calnedor.inventor.SbVec3f coord3 = new SbVec3f();
        getWallCoordinatesImpl(s != null ? s.getNativeResourceHandle() : Inventor.ZeroHandle, coord1 != null ? coord1.array : null, coord2 != null ? coord2.array : null, coord3 != null ? coord3.array : null);
        // Packs the corners in call order, coord1 at index 0 through coord3 at index 2, mirroring
        // the argument order of setWallCoordinates.
        com.calnedor.inventor.SbVec3f[] m = new SbVec3f[3];
        m[0] = coord1;
        m[1] = coord2;
        m[2] = coord3;
        return m;
    }
    
    private static native void getImpl(long state, float[] m);
    public static com.calnedor.inventor.SbVec4f get (SoState s) {
      com.calnedor.inventor.SbVec4f m = new SbVec4f();
      // Reads the four-float value current in the state into a new vector.
      getImpl(s != null ? s.getNativeResourceHandle() : Inventor.ZeroHandle, m.array);
      return m;
    }

    private static native void getBoxImpl(long state, float[] m);
    public static com.calnedor.inventor.SbBox3f getBox (SoState s) {
      com.calnedor.inventor.SbBox3f m = new SbBox3f();
      // Box counterpart of get: it reads through getBoxImpl into a new SbBox3f.
      getBoxImpl(s != null ? s.getNativeResourceHandle() : Inventor.ZeroHandle, m.array);
      return m;
    }
  
}
