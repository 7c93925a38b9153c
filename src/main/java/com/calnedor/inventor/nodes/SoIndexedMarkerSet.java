/*
 * Wraps a native indexed marker set node and the marker table it draws from. The public
 * constructor creates the native object with ctorImpl, and the protected constructor binds three
 * public field wrappers to that object's named native fields. The static addMarker, getMarker,
 * removeMarker and getNumDefinedMarkers methods belong to the class rather than to any node, so
 * every call passes only an int marker index and plain data down to native code. The nested
 * MarkerTypes enum gives each built-in marker shape the int code that native code reports, read
 * once when the enum is first initialized.
 */
package com.calnedor.inventor.nodes;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.IntegerValuedEnum;
import com.calnedor.inventor.IntegerValuedEnumHelper;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.SbVec2s;
import com.calnedor.inventor.fields.SoMFFloat;
import com.calnedor.inventor.fields.SoMFInt32;
import com.calnedor.inventor.fields.SoSFFloat;
import com.calnedor.inventor.internal.JniInitializer;

/**
 * Extends SoIndexedPointSet, so the point data and indices come from the parent node and are set
 * through inherited members. This class adds the per-marker fields and access to the shared marker
 * table.
 */
public class SoIndexedMarkerSet extends SoIndexedPointSet {

//
//  Constructor/Destructor/Outcalls
//  

  private static native long ctorImpl();
  
  /**
   * Every instance is built through this constructor, either from the public constructor or from
   * code that already holds a native handle. The order is fixed: super stores the handle,
   * initializeFields runs, and only then are the three native field handles looked up by name.
   */
  protected SoIndexedMarkerSet(Inventor.ConstructorCommand constructorId, long nativeResourceHandle) { 
    super(constructorId, nativeResourceHandle); 
    // Runs the inherited field setup before this class assigns its own final fields. The lookups
    // below therefore see a parent that is already initialized.
    initializeFields();

    // Reads the handle once as a primitive long and reuses it for all three field lookups.
    long handle = getNativeResourceHandle().longValue();
    // Each string must match the native field's name exactly, because getFieldHandle finds the
    // field by that name on this node's handle. ObjectManager then supplies the Java wrapper of
    // the requested class for the returned handle.
    this.markerIndex       = ObjectManager.getManagedObjectFor(SoMFInt32.class, getFieldHandle(handle, "markerIndex"));
    this.markerScale       = ObjectManager.getManagedObjectFor(SoMFFloat.class, getFieldHandle(handle, "markerScale"));
    this.markerGlobalScale = ObjectManager.getManagedObjectFor(SoSFFloat.class, getFieldHandle(handle, "markerGlobalScale"));
  }

//
//  Class Fields
//  
  public final SoMFInt32 markerIndex;

  /**
   * Bound once in the constructor to the native markerScale field. Being final, the reference
   * cannot be swapped later, but the field's contents can be edited through the wrapper.
   */
  public final SoMFFloat markerScale;

  /**
   * A single-float field wrapper bound to the native markerGlobalScale field, in the same way as
   * the other two fields.
   */
  public final SoSFFloat markerGlobalScale;
  /**
   * Returns the native type identifier as a String. It is package-private, so only classes in this
   * package can call it.
   */
  static native String getClassTypeId();
  /**
   * The two native entry points differ only by the int mask array. Every public addMarker overload
   * that takes raw data forwards to one of them, with any redefine and create values the caller
   * leaves out filled in as true.
   */
  private static native void addMarkerImpl(int markerIndex, short[] myPoints, byte[] myBitmaps, boolean redefine, boolean create);
  private static native void addMarkerImpl1(int markerIndex, short[] myPoints, byte[] myBitmaps, int[] mask, boolean redefine, boolean create);

  /**
   * Mask variant with both flags defaulted. For example, addMarker(4, size, bits, mask) becomes
   * addMarkerImpl1(4, size.array, bits, mask, true, true).
   */
  public static void addMarker(int markerIndex, SbVec2s myPoints, byte[] myBitmaps, int[] mask) {
    // Unwraps the SbVec2s into its backing short array. A null vector is passed as a null array
    // instead of throwing a NullPointerException in Java, so native code decides what a missing
    // size means.
    addMarkerImpl1(markerIndex, (myPoints != null) ? myPoints.array : null, myBitmaps, mask, true, true);
  }
  /**
   * Same as the mask overload above, except the caller chooses redefine; create stays true.
   */
  public static void addMarker(int markerIndex, SbVec2s myPoints, byte[] myBitmaps, int[] mask, boolean redefine) {
    addMarkerImpl1(markerIndex, (myPoints != null) ? myPoints.array : null, myBitmaps, mask, redefine, true);
  }
  /**
   * Mask-free variant with both flags defaulted to true; it routes to addMarkerImpl instead of
   * addMarkerImpl1. The bitmap array goes through unchanged, including null.
   */
  public static void addMarker(int markerIndex, SbVec2s myPoints, byte[] myBitmaps) {
    addMarkerImpl(markerIndex, (myPoints != null) ? myPoints.array : null, myBitmaps, true, true);
  }

  /**
   * Mask-free variant where the caller chooses redefine and create is fixed at true. For example,
   * addMarker(2, size, bits, false) becomes addMarkerImpl(2, size.array, bits, false, true).
   */
  public static void addMarker(int markerIndex, SbVec2s myPoints, byte[] myBitmaps, boolean redefine) {
    addMarkerImpl(markerIndex, (myPoints != null) ? myPoints.array : null, myBitmaps, redefine, true);
  }

  /**
   * The only mask-free overload that exposes both flags; the arguments are passed straight through
   * after the SbVec2s is unwrapped.
   */
  public static void addMarker(int markerIndex, SbVec2s myPoints, byte[] myBitmaps, boolean redefine, boolean create) {
    addMarkerImpl(markerIndex, (myPoints != null) ? myPoints.array : null, myBitmaps, redefine, create);
  }

  /**
   * The fullest form with a mask, matching addMarkerImpl1's signature one to one. The shorter mask
   * overloads above are this call with defaults filled in.
   */
  public static void addMarker(int markerIndex, SbVec2s myPoints, byte[] myBitmaps, int[] mask, boolean redefine, boolean create) {
    addMarkerImpl1(markerIndex, (myPoints != null) ? myPoints.array : null, myBitmaps, mask, redefine, create);
  }

  private static native int getNumDefinedMarkersImpl();
  /**
   * Returns the native count unchanged. It reflects every marker added through any addMarker
   * overload, in any order, since all of them reach the same native table.
   */
  public static int getNumDefinedMarkers() {
  return getNumDefinedMarkersImpl();
  }

  private static native long getMarkerImpl1(int markerIndex);
  /**
   * Turns the native long handle for the given index into its Java SoMarker wrapper through
   * ObjectManager. What comes back for an index with no marker depends on how ObjectManager treats
   * the returned handle.
   */
  public static SoMarker getMarker(int markerIndex) {
  return ObjectManager.getManagedObjectFor(SoMarker.class, getMarkerImpl1(markerIndex));
  }

  private static native boolean removeMarkerImpl(int markerIndex);
  /**
   * Returns the native boolean unchanged; no Java-side state is updated, so other calls need not
   * be made after a removal.
   */
  public static boolean removeMarker(int markerIndex) {
  return removeMarkerImpl(markerIndex);
  }

  private static native void addMarkerImpl2(int markerIndex, long marker);
  /**
   * Registers an already built SoMarker object instead of raw size and bitmap data. A null marker
   * is sent as Inventor.ZeroHandle, so native code receives no handle rather than Java throwing.
   */
  public static void addMarker(int markerIndex, SoMarker marker) {
  addMarkerImpl2(markerIndex, (marker != null) ? marker.getNativeResourceHandle() : Inventor.ZeroHandle);
  }


  /**
   * Lists 90 constants in three blocks of 30, one block per size suffix, each block holding the
   * same 30 shape names. Each constant's int comes from a private static getter called while the
   * enum class initializes. The first use of MarkerTypes therefore calls native code 90 times and
   * needs the native library available at that moment.
   */
  public static enum MarkerTypes implements IntegerValuedEnum {
    /**
     * Each argument is evaluated once, during enum class initialization. Changing a native value
     * later does not change the int already stored in the constant.
     */
    CROSS_5_5                   (getCROSS55()),
    PLUS_5_5                    (getPLUS55()),
    MINUS_5_5                   (getMINUS55()),
    SLASH_5_5                   (getSLASH55()),
    BACKSLASH_5_5               (getBACKSLASH55()),
    BAR_5_5                     (getBAR55()),
    STAR_5_5                    (getSTAR55()),
    Y_5_5                       (getY55()),
    LIGHTNING_5_5               (getLIGHTNING55()),
    WELL_5_5                    (getWELL55()),
    CIRCLE_LINE_5_5             (getCIRCLELINE55()),
    SQUARE_LINE_5_5             (getSQUARELINE55()),
    DIAMOND_LINE_5_5            (getDIAMONDLINE55()),
    TRIANGLE_LINE_5_5           (getTRIANGLELINE55()),
    RHOMBUS_LINE_5_5            (getRHOMBUSLINE55()),
    HOURGLASS_LINE_5_5          (getHOURGLASSLINE55()),
    SATELLITE_LINE_5_5          (getSATELLITELINE55()),
    PINE_TREE_LINE_5_5          (getPINETREELINE55()),
    CAUTION_LINE_5_5            (getCAUTIONLINE55()),
    SHIP_LINE_5_5               (getSHIPLINE55()),
    CIRCLE_FILLED_5_5           (getCIRCLEFILLED55()),
    SQUARE_FILLED_5_5           (getSQUAREFILLED55()),
    DIAMOND_FILLED_5_5          (getDIAMONDFILLED55()),
    TRIANGLE_FILLED_5_5         (getTRIANGLEFILLED55()),
    RHOMBUS_FILLED_5_5          (getRHOMBUSFILLED55()),
    HOURGLASS_FILLED_5_5        (getHOURGLASSFILLED55()),
    SATELLITE_FILLED_5_5        (getSATELLITEFILLED55()),
    PINE_TREE_FILLED_5_5        (getPINETREEFILLED55()),
    CAUTION_FILLED_5_5          (getCAUTIONFILLED55()),
    SHIP_FILLED_5_5             (getSHIPFILLED55()),

    /**
     * Second block, the same 30 shapes with the 7_7 suffix, each taking its value from the
     * matching 77 getter.
     */
    CROSS_7_7                   (getCROSS77()),
    PLUS_7_7                    (getPLUS77()),
    MINUS_7_7                   (getMINUS77()),
    SLASH_7_7                   (getSLASH77()),
    BACKSLASH_7_7               (getBACKSLASH77()),
    BAR_7_7                     (getBAR77()),
    STAR_7_7                    (getSTAR77()),
    Y_7_7                       (getY77()),
    LIGHTNING_7_7               (getLIGHTNING77()),
    WELL_7_7                    (getWELL77()),
    CIRCLE_LINE_7_7             (getCIRCLELINE77()),
    SQUARE_LINE_7_7             (getSQUARELINE77()),
    DIAMOND_LINE_7_7            (getDIAMONDLINE77()),
    TRIANGLE_LINE_7_7           (getTRIANGLELINE77()),
    RHOMBUS_LINE_7_7            (getRHOMBUSLINE77()),
    HOURGLASS_LINE_7_7          (getHOURGLASSLINE77()),
    SATELLITE_LINE_7_7          (getSATELLITELINE77()),
    PINE_TREE_LINE_7_7          (getPINETREELINE77()),
    CAUTION_LINE_7_7            (getCAUTIONLINE77()),
    SHIP_LINE_7_7               (getSHIPLINE77()),
    CIRCLE_FILLED_7_7           (getCIRCLEFILLED77()),
    SQUARE_FILLED_7_7           (getSQUAREFILLED77()),
    DIAMOND_FILLED_7_7          (getDIAMONDFILLED77()),
    TRIANGLE_FILLED_7_7         (getTRIANGLEFILLED77()),
    RHOMBUS_FILLED_7_7          (getRHOMBUSFILLED77()),
    HOURGLASS_FILLED_7_7        (getHOURGLASSFILLED77()),
    SATELLITE_FILLED_7_7        (getSATELLITEFILLED77()),
    PINE_TREE_FILLED_7_7        (getPINETREEFILLED77()),
    CAUTION_FILLED_7_7          (getCAUTIONFILLED77()),
    SHIP_FILLED_7_7             (getSHIPFILLED77()),

    /**
     * Third block, the same 30 shapes with the 9_9 suffix, each taking its value from the matching
     * 99 getter.
     */
    CROSS_9_9                   (getCROSS99()),
    PLUS_9_9                    (getPLUS99()),
    MINUS_9_9                   (getMINUS99()),
    SLASH_9_9                   (getSLASH99()),
    BACKSLASH_9_9               (getBACKSLASH99()),
    BAR_9_9                     (getBAR99()),
    STAR_9_9                    (getSTAR99()),
    Y_9_9                       (getY99()),
    LIGHTNING_9_9               (getLIGHTNING99()),
    WELL_9_9                    (getWELL99()),
    CIRCLE_LINE_9_9             (getCIRCLELINE99()),
    SQUARE_LINE_9_9             (getSQUARELINE99()),
    DIAMOND_LINE_9_9            (getDIAMONDLINE99()),
    TRIANGLE_LINE_9_9           (getTRIANGLELINE99()),
    RHOMBUS_LINE_9_9            (getRHOMBUSLINE99()),
    HOURGLASS_LINE_9_9          (getHOURGLASSLINE99()),
    SATELLITE_LINE_9_9          (getSATELLITELINE99()),
    PINE_TREE_LINE_9_9          (getPINETREELINE99()),
    CAUTION_LINE_9_9            (getCAUTIONLINE99()),
    SHIP_LINE_9_9               (getSHIPLINE99()),
    CIRCLE_FILLED_9_9           (getCIRCLEFILLED99()),
    SQUARE_FILLED_9_9           (getSQUAREFILLED99()),
    DIAMOND_FILLED_9_9          (getDIAMONDFILLED99()),
    TRIANGLE_FILLED_9_9         (getTRIANGLEFILLED99()),
    RHOMBUS_FILLED_9_9          (getRHOMBUSFILLED99()),
    HOURGLASS_FILLED_9_9        (getHOURGLASSFILLED99()),
    SATELLITE_FILLED_9_9        (getSATELLITEFILLED99()),
    PINE_TREE_FILLED_9_9        (getPINETREEFILLED99()),
    CAUTION_FILLED_9_9          (getCAUTIONFILLED99()),
    SHIP_FILLED_9_9             (getSHIPFILLED99()),
    
    /**
     * The lone semicolon ends the constant list so that the constructor, methods and field can
     * follow.
     */
    ;

    /**
     * Stores the int that the native getter returned. Enum constructors are implicitly private, so
     * the 90 constants above are the only instances.
     */
    private MarkerTypes( int value ) {
      this.value = value;
    }

    /**
     * Final, so no constant can override it; this is the value passed to native code wherever a
     * marker type is needed as an int.
     */
    public final int getValue() { return value; }

    /**
     * Reverse lookup from an int to its constant, delegated to IntegerValuedEnumHelper. It
     * overloads the compiler-generated valueOf(String), so a call's argument type decides which
     * lookup runs.
     */
    public static MarkerTypes valueOf( int value ) { return IntegerValuedEnumHelper.fromIntValue(MarkerTypes.class,value); } 

    /**
     * The native side returns the int for this shape and size. The wrapper below adds the init
     * check.
     */
    private static native int getCROSS55Native();
    /**
     * Every private getter in this enum follows this two-step pattern: ensure native
     * initialization through JniInitializer.checkInit, then return the native int. The check comes
     * first because these getters run during enum class initialization, which may happen before
     * anything else has initialized the native layer.
     */
    private static int getCROSS55() {
      JniInitializer.checkInit();
      return getCROSS55Native();
    }

    /**
     * The remaining 5_5 native declarations are grouped here, apart from their wrappers below.
     * Every name has exactly one matching wrapper, and each enum constant calls only the wrapper.
     */
    private static native int getPLUS55Native();
    private static native int getMINUS55Native();
    private static native int getSLASH55Native();
    private static native int getBACKSLASH55Native();
    private static native int getBAR55Native();
    private static native int getCIRCLEFILLED55Native();
    private static native int getSQUAREFILLED55Native();
    private static native int getDIAMONDFILLED55Native();
    private static native int getTRIANGLEFILLED55Native();
    private static native int getRHOMBUSFILLED55Native();
    private static native int getHOURGLASSFILLED55Native();
    private static native int getSATELLITEFILLED55Native();
    private static native int getPINETREEFILLED55Native();
    private static native int getCAUTIONFILLED55Native();
    private static native int getSHIPFILLED55Native();
    private static native int getTRIANGLELINE55Native();
    private static native int getDIAMONDLINE55Native();
    private static native int getSQUARELINE55Native();
    private static native int getRHOMBUSLINE55Native();
    private static native int getHOURGLASSLINE55Native();
    private static native int getSATELLITELINE55Native();
    private static native int getPINETREELINE55Native();
    private static native int getCAUTIONLINE55Native();
    private static native int getSHIPLINE55Native();
    private static native int getCIRCLELINE55Native();
    private static native int getLIGHTNING55Native();
    private static native int getWELL55Native();
    private static native int getSTAR55Native();
    private static native int getY55Native();


    /**
     * Same pattern as getCROSS55, with the plus shape's native call.
     */
    private static int getPLUS55() {
      JniInitializer.checkInit();
      return getPLUS55Native();
    }

    private static int getMINUS55() {
      JniInitializer.checkInit();
      return getMINUS55Native();
    }

    private static int getSLASH55() {
      JniInitializer.checkInit();
      return getSLASH55Native();
    }

    private static int getBACKSLASH55() {
      JniInitializer.checkInit();
      return getBACKSLASH55Native();
    }

    private static int getBAR55() {
      JniInitializer.checkInit();
      return getBAR55Native();
    }

    /**
     * The filled-shape wrappers follow the same init-then-fetch pattern. Declaration order here
     * does not affect enum order; the constant list alone decides ordinal positions.
     */
    private static int getCIRCLEFILLED55() {
      JniInitializer.checkInit();
      return getCIRCLEFILLED55Native();
    }

    private static int getSQUAREFILLED55() {
      JniInitializer.checkInit();
      return getSQUAREFILLED55Native();
    }

    private static int getDIAMONDFILLED55() {
      JniInitializer.checkInit();
      return getDIAMONDFILLED55Native();
    }

    private static int getTRIANGLEFILLED55() {
      JniInitializer.checkInit();
      return getTRIANGLEFILLED55Native();
    }

    private static int getRHOMBUSFILLED55() {
      JniInitializer.checkInit();
      return getRHOMBUSFILLED55Native();
    }

    private static int getHOURGLASSFILLED55() {
      JniInitializer.checkInit();
      return getHOURGLASSFILLED55Native();
    }

    private static int getSATELLITEFILLED55() {
      JniInitializer.checkInit();
      return getSATELLITEFILLED55Native();
    }

    private static int getPINETREEFILLED55() {
      JniInitializer.checkInit();
      return getPINETREEFILLED55Native();
    }

    private static int getCAUTIONFILLED55() {
      JniInitializer.checkInit();
      return getCAUTIONFILLED55Native();
    }

    private static int getSHIPFILLED55() {
      JniInitializer.checkInit();
      return getSHIPFILLED55Native();
    }

    /**
     * The line-shape 5_5 wrappers repeat the pattern; their order in the source differs from the
     * constant list, which has no effect.
     */
    private static int getTRIANGLELINE55() {
      JniInitializer.checkInit();
      return getTRIANGLELINE55Native();
    }

    private static int getDIAMONDLINE55() {
      JniInitializer.checkInit();
      return getDIAMONDLINE55Native();
    }

    private static int getSQUARELINE55() {
      JniInitializer.checkInit();
      return getSQUARELINE55Native();
    }

    private static int getRHOMBUSLINE55() {
      JniInitializer.checkInit();
      return getRHOMBUSLINE55Native();
    }

    private static int getHOURGLASSLINE55() {
      JniInitializer.checkInit();
      return getHOURGLASSLINE55Native();
    }

    private static int getSATELLITELINE55() {
      JniInitializer.checkInit();
      return getSATELLITELINE55Native();
    }

    private static int getPINETREELINE55() {
      JniInitializer.checkInit();
      return getPINETREELINE55Native();
    }

    private static int getCAUTIONLINE55() {
      JniInitializer.checkInit();
      return getCAUTIONLINE55Native();
    }

    private static int getSHIPLINE55() {
      JniInitializer.checkInit();
      return getSHIPLINE55Native();
    }

    private static int getCIRCLELINE55() {
      JniInitializer.checkInit();
      return getCIRCLELINE55Native();
    }

    private static int getLIGHTNING55() {
      JniInitializer.checkInit();
      return getLIGHTNING55Native();
    }

    private static int getWELL55() {
      JniInitializer.checkInit();
      return getWELL55Native();
    }

    private static int getSTAR55() {
      JniInitializer.checkInit();
      return getSTAR55Native();
    }

    /**
     * Last 5_5 wrapper. With it, all 30 size-5 constants have a getter.
     */
    private static int getY55() {
      JniInitializer.checkInit();
      return getY55Native();
    }


    /**
     * 7_7 native declarations follow the same order as the 7_7 constant block, unlike the 5_5
     * group.
     */
    private static native int getCROSS77Native();
    private static native int getPLUS77Native();
    private static native int getMINUS77Native();
    private static native int getSLASH77Native();
    private static native int getBACKSLASH77Native();
    private static native int getBAR77Native();
    private static native int getSTAR77Native();
    private static native int getY77Native();
    private static native int getLIGHTNING77Native();
    private static native int getWELL77Native();
    private static native int getCIRCLELINE77Native();
    private static native int getSQUARELINE77Native();
    private static native int getDIAMONDLINE77Native();
    private static native int getTRIANGLELINE77Native();
    private static native int getRHOMBUSLINE77Native();
    private static native int getHOURGLASSLINE77Native();
    private static native int getSATELLITELINE77Native();
    private static native int getPINETREELINE77Native();
    private static native int getCAUTIONLINE77Native();
    private static native int getSHIPLINE77Native();
    private static native int getCIRCLEFILLED77Native();
    private static native int getSQUAREFILLED77Native();
    private static native int getDIAMONDFILLED77Native();
    private static native int getTRIANGLEFILLED77Native();
    private static native int getRHOMBUSFILLED77Native();
    private static native int getHOURGLASSFILLED77Native();
    private static native int getSATELLITEFILLED77Native();
    private static native int getPINETREEFILLED77Native();
    private static native int getCAUTIONFILLED77Native();
    private static native int getSHIPFILLED77Native();

    /**
     * First 7_7 wrapper. The same init check runs again, and checkInit is called once for each of
     * the 90 constants while the enum initializes.
     */
    private static int getCROSS77() {
      JniInitializer.checkInit();
      return getCROSS77Native();
    }

    private static int getPLUS77() {
      JniInitializer.checkInit();
      return getPLUS77Native();
    }

    private static int getMINUS77() {
      JniInitializer.checkInit();
      return getMINUS77Native();
    }

    private static int getSLASH77() {
      JniInitializer.checkInit();
      return getSLASH77Native();
    }

    private static int getBACKSLASH77() {
      JniInitializer.checkInit();
      return getBACKSLASH77Native();
    }

    private static int getBAR77() {
      JniInitializer.checkInit();
      return getBAR77Native();
    }

    private static int getSTAR77() {
      JniInitializer.checkInit();
      return getSTAR77Native();
    }

    private static int getY77() {
      JniInitializer.checkInit();
      return getY77Native();
    }

    private static int getLIGHTNING77() {
      JniInitializer.checkInit();
      return getLIGHTNING77Native();
    }

    private static int getWELL77() {
      JniInitializer.checkInit();
      return getWELL77Native();
    }

    private static int getCIRCLELINE77() {
      JniInitializer.checkInit();
      return getCIRCLELINE77Native();
    }

    private static int getSQUARELINE77() {
      JniInitializer.checkInit();
      return getSQUARELINE77Native();
    }

    private static int getDIAMONDLINE77() {
      JniInitializer.checkInit();
      return getDIAMONDLINE77Native();
    }

    private static int getTRIANGLELINE77() {
      JniInitializer.checkInit();
      return getTRIANGLELINE77Native();
    }

    private static int getRHOMBUSLINE77() {
      JniInitializer.checkInit();
      return getRHOMBUSLINE77Native();
    }

    private static int getHOURGLASSLINE77() {
      JniInitializer.checkInit();
      return getHOURGLASSLINE77Native();
    }

    private static int getSATELLITELINE77() {
      JniInitializer.checkInit();
      return getSATELLITELINE77Native();
    }

    private static int getPINETREELINE77() {
      JniInitializer.checkInit();
      return getPINETREELINE77Native();
    }

    private static int getCAUTIONLINE77() {
      JniInitializer.checkInit();
      return getCAUTIONLINE77Native();
    }

    private static int getSHIPLINE77() {
      JniInitializer.checkInit();
      return getSHIPLINE77Native();
    }

    /**
     * The filled 7_7 wrappers start here, in the same order as their constants.
     */
    private static int getCIRCLEFILLED77() {
      JniInitializer.checkInit();
      return getCIRCLEFILLED77Native();
    }

    private static int getSQUAREFILLED77() {
      JniInitializer.checkInit();
      return getSQUAREFILLED77Native();
    }

    private static int getDIAMONDFILLED77() {
      JniInitializer.checkInit();
      return getDIAMONDFILLED77Native();
    }

    private static int getTRIANGLEFILLED77() {
      JniInitializer.checkInit();
      return getTRIANGLEFILLED77Native();
    }

    private static int getRHOMBUSFILLED77() {
      JniInitializer.checkInit();
      return getRHOMBUSFILLED77Native();
    }

    private static int getHOURGLASSFILLED77() {
      JniInitializer.checkInit();
      return getHOURGLASSFILLED77Native();
    }

    private static int getSATELLITEFILLED77() {
      JniInitializer.checkInit();
      return getSATELLITEFILLED77Native();
    }

    private static int getPINETREEFILLED77() {
      JniInitializer.checkInit();
      return getPINETREEFILLED77Native();
    }

    private static int getCAUTIONFILLED77() {
      JniInitializer.checkInit();
      return getCAUTIONFILLED77Native();
    }

    private static int getSHIPFILLED77() {
      JniInitializer.checkInit();
      return getSHIPFILLED77Native();
    }

    /**
     * 9_9 native declarations, again ordered like their constant block.
     */
    private static native int getCROSS99Native();
    private static native int getPLUS99Native();
    private static native int getMINUS99Native();
    private static native int getSLASH99Native();
    private static native int getBACKSLASH99Native();
    private static native int getBAR99Native();
    private static native int getSTAR99Native();
    private static native int getY99Native();
    private static native int getLIGHTNING99Native();
    private static native int getWELL99Native();
    private static native int getCIRCLELINE99Native();
    private static native int getSQUARELINE99Native();
    private static native int getDIAMONDLINE99Native();
    private static native int getTRIANGLELINE99Native();
    private static native int getRHOMBUSLINE99Native();
    private static native int getHOURGLASSLINE99Native();
    private static native int getSATELLITELINE99Native();
    private static native int getPINETREELINE99Native();
    private static native int getCAUTIONLINE99Native();
    private static native int getSHIPLINE99Native();
    private static native int getCIRCLEFILLED99Native();
    private static native int getSQUAREFILLED99Native();
    private static native int getDIAMONDFILLED99Native();
    private static native int getTRIANGLEFILLED99Native();
    private static native int getRHOMBUSFILLED99Native();
    private static native int getHOURGLASSFILLED99Native();
    private static native int getSATELLITEFILLED99Native();
    private static native int getPINETREEFILLED99Native();
    private static native int getCAUTIONFILLED99Native();
    private static native int getSHIPFILLED99Native();

    /**
     * First 9_9 wrapper, identical in shape to its 5_5 and 7_7 counterparts apart from the native
     * method it calls.
     */
    private static int getCROSS99() {
      JniInitializer.checkInit();
      return getCROSS99Native();
    }

    private static int getPLUS99() {
      JniInitializer.checkInit();
      return getPLUS99Native();
    }

    private static int getMINUS99() {
      JniInitializer.checkInit();
      return getMINUS99Native();
    }

    private static int getSLASH99() {
      JniInitializer.checkInit();
      return getSLASH99Native();
    }

    private static int getBACKSLASH99() {
      JniInitializer.checkInit();
      return getBACKSLASH99Native();
    }

    private static int getBAR99() {
      JniInitializer.checkInit();
      return getBAR99Native();
    }

    private static int getSTAR99() {
      JniInitializer.checkInit();
      return getSTAR99Native();
    }

    private static int getY99() {
      JniInitializer.checkInit();
      return getY99Native();
    }

    private static int getLIGHTNING99() {
      JniInitializer.checkInit();
      return getLIGHTNING99Native();
    }

    private static int getWELL99() {
      JniInitializer.checkInit();
      return getWELL99Native();
    }

    private static int getCIRCLELINE99() {
      JniInitializer.checkInit();
      return getCIRCLELINE99Native();
    }

    private static int getSQUARELINE99() {
      JniInitializer.checkInit();
      return getSQUARELINE99Native();
    }

    private static int getDIAMONDLINE99() {
      JniInitializer.checkInit();
      return getDIAMONDLINE99Native();
    }

    private static int getTRIANGLELINE99() {
      JniInitializer.checkInit();
      return getTRIANGLELINE99Native();
    }

    private static int getRHOMBUSLINE99() {
      JniInitializer.checkInit();
      return getRHOMBUSLINE99Native();
    }

    private static int getHOURGLASSLINE99() {
      JniInitializer.checkInit();
      return getHOURGLASSLINE99Native();
    }

    private static int getSATELLITELINE99() {
      JniInitializer.checkInit();
      return getSATELLITELINE99Native();
    }

    private static int getPINETREELINE99() {
      JniInitializer.checkInit();
      return getPINETREELINE99Native();
    }

    private static int getCAUTIONLINE99() {
      JniInitializer.checkInit();
      return getCAUTIONLINE99Native();
    }

    private static int getSHIPLINE99() {
      JniInitializer.checkInit();
      return getSHIPLINE99Native();
    }

    /**
     * The filled 9_9 wrappers begin here; each supplies one constant in the third block.
     */
    private static int getCIRCLEFILLED99() {
      JniInitializer.checkInit();
      return getCIRCLEFILLED99Native();
    }

    private static int getSQUAREFILLED99() {
      JniInitializer.checkInit();
      return getSQUAREFILLED99Native();
    }

    private static int getDIAMONDFILLED99() {
      JniInitializer.checkInit();
      return getDIAMONDFILLED99Native();
    }

    private static int getTRIANGLEFILLED99() {
      JniInitializer.checkInit();
      return getTRIANGLEFILLED99Native();
    }

    private static int getRHOMBUSFILLED99() {
      JniInitializer.checkInit();
      return getRHOMBUSFILLED99Native();
    }

    private static int getHOURGLASSFILLED99() {
      JniInitializer.checkInit();
      return getHOURGLASSFILLED99Native();
    }

    private static int getSATELLITEFILLED99() {
      JniInitializer.checkInit();
      return getSATELLITEFILLED99Native();
    }

    private static int getPINETREEFILLED99() {
      JniInitializer.checkInit();
      return getPINETREEFILLED99Native();
    }

    private static int getCAUTIONFILLED99() {
      JniInitializer.checkInit();
      return getCAUTIONFILLED99Native();
    }

    /**
     * Last getter of the enum. It supplies SHIP_FILLED_9_9, the final constant before the
     * semicolon.
     */
    private static int getSHIPFILLED99() {
      JniInitializer.checkInit();
      return getSHIPFILLED99Native();
    }

    /**
     * Written only by the enum constructor. Although declared after the static methods, it is an
     * instance field, so the methods that run during class initialization never read it.
     */
    private int value;
  }

  /**
   * The argument is evaluated before delegation, so ctorImpl creates the native node first. The
   * protected constructor then wraps that new handle, tagged with CreateInstance.
   */
  public SoIndexedMarkerSet() { this(Inventor.ConstructorCommand.CreateInstance, ctorImpl()); }

}
