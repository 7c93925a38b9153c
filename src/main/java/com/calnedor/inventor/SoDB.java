package com.calnedor.inventor;

import com.calnedor.internal.AbstractNativeResourceHandle;
import com.calnedor.internal.DeletableNativeResourceHandle;
import com.calnedor.internal.NativeTypeMap;
import com.calnedor.internal.ObjectManager;
import com.calnedor.internal.ProcessReferenceQueueBounded;
import com.calnedor.inventor.fields.SoField;
import com.calnedor.inventor.internal.JniInitializer;
import com.calnedor.inventor.nodes.SoNode;
import com.calnedor.inventor.nodes.SoSeparator;
import com.calnedor.inventor.sensors.SoSystemTimer;

/**
 * This class is responsible for database-wide functions and attributes: 
 * importing other Inventor and VRML data files, naming nodes, etc.
 * 
 */
public class SoDB extends Inventor {  

  static {
    JniInitializer.checkInit();
  }

  /**
   * Each constant's int value is read from the native library when the enum is initialized, not
   * fixed in Java.
   */
  public enum RenderCacheModes implements IntegerValuedEnum {

    /**
     * Start a render cache, turn off traversal, and play back any 
     * previously recorded rendering commands.
     */
    COMPILE(getCOMPILE()),
    COMPILE_AND_EXECUTE(getCOMPILEANDEXECUTE()),

    /**
     * Start and stop a render cache and traverse as normal.
     */
    AUTO_RENDER_CACHE(getAUTORENDERCACHE());

    private int value;

    private static native int getCOMPILENative();
    private static native int getCOMPILEANDEXECUTENative();
    private static native int getAUTORENDERCACHENative();

    /**
     * The enum can be initialized without SoDB's own static block running first, so each getter
     * calls checkInit before its native call.
     */
    private static int getCOMPILE() {
      JniInitializer.checkInit();
      return getCOMPILENative();
    }

    private static int getCOMPILEANDEXECUTE() {
      JniInitializer.checkInit();
      return getCOMPILEANDEXECUTENative();
    }

    private static int getAUTORENDERCACHE() {
      JniInitializer.checkInit();
      return getAUTORENDERCACHENative();
    }

    private RenderCacheModes(int value) {
      this.value = value;
    }

    @Override
    public int getValue() {
      return value;
    }

    /**
     * This maps a native int back to its constant through IntegerValuedEnumHelper.
     */
    public static RenderCacheModes valueOf(int value) {
      return IntegerValuedEnumHelper.fromIntValue(RenderCacheModes.class, value);
    }
  };

  /**
   * This handle type deletes the native object through deleteNativeHandleImpl. It is only used for
   * instances created with CreateInstance.
   */
  private static final class NativeResourceHandle extends DeletableNativeResourceHandle {
    static {
      JniInitializer.checkInit();
    }

    @Override
    protected void deleteNativeHandle(long handle) {
      deleteNativeHandleImpl(handle);
    }

    private native static void deleteNativeHandleImpl(long handle);

    public NativeResourceHandle(Inventor type, long handle,
            ConstructorCommand ctor) {
      super(type, handle, ctor);
    }
  }

  protected SoDB(Inventor.ConstructorCommand ctor, long nativeHandle) {
    super(ctor, nativeHandle);
    // Fields are set up only after the superclass constructor has attached the native handle.
    initializeFields();
  }

  /**
   * No native object is created for this instance; the class is used through its static methods.
   */
  private SoDB() {
    super(ConstructorCommand.DontCreateInstance, 0);
  }

  /**
   * System timer associated to the application.
   */
  private static SoSystemTimer m_systemTimer = null;

  /**
   * This method initializes the GUI thread.
   */
  static void initGuiThread() {
    // Resets the main thread id recorded by the native library.
    resetOivCppMainThreadIdNative();
  }

  private static native void resetOivCppMainThreadIdNative();

  @Override
  protected AbstractNativeResourceHandle createHandleForNativeResource(
          ConstructorCommand ctor, long handle) {
    // Only instances created here get the deletable handle. Any other constructor command gets the
    // plain handle type.
    if (ctor == ConstructorCommand.CreateInstance) {
      return new NativeResourceHandle(this, handle, ctor);
    } else {
      return new com.calnedor.internal.NativeResourceHandle(this, handle,
              ctor);
    }
  }

  /**
   * Reads a node from the given input.
   *
   * @param in
   * @return the node read, or null if none was read.
   */
  public static SoNode readNode(SoInput in) {
    // Unlike read, a null input is not mapped to ZeroHandle here; it throws NullPointerException.
    long nodeHandle = readNodeImpl(in.getNativeResourceHandle());
    // A zero handle means nothing was read, so null is returned rather than a managed object.
    if (nodeHandle != 0L) {
      return ObjectManager.getManagedObjectFor(SoNode.class, nodeHandle);
    }
    return null;
  }

  protected static native long readNodeImpl(long nativeResourceHandle);

  /**
   * Adds a field to the global field table, which hashes fields by name. The
   * type must be derived from SoField, and names a field type known to the
   * type system.
   *
   * @param name
   * @param type
   * @return
   */
  public static SoField createGlobalField(String name, Class<? extends Inventor> type) {
    // A type with no native name is rejected before the native side is called.
    String nativeTypeName = NativeTypeMap.getNativeTypeName(type);
    if (nativeTypeName == null) {
      throw new IllegalArgumentException();
    }
    return ObjectManager.getManagedObjectFor(SoField.class,
            createGlobalFieldImpl(name, nativeTypeName));
  }

  private static native long createGlobalFieldImpl(String name,
          String nativeTypeName);

  /**
   * Indicates whether this is a legal header.
   *
   * @param header
   * @return
   */
  public static boolean isValidHeader(String header) {
    return isValidHeaderImpl(header);
  }

  private static native boolean isValidHeaderImpl(String header);

  /**
   * Read locks the database.
   */
  public static void readlock() {
    readlockImpl();
  }

  private static native void readlockImpl();

  /**
   * Returns the current system time.
   *
   * @return the current system time.
   */
  public static SbTime getCurrentTime() {
    // The SbTime is created first and then filled in place through its native handle.
    SbTime result = new SbTime();
    getCurrentTimeImpl(result.getNativeResourceHandle());
    return result;
  }

  private static native void getCurrentTimeImpl(long nativeResourceHandle);

  /**
   * Get current render cache mode.
   *
   * @return The current render cache mode.
   */
  public static RenderCacheModes getRenderCacheMode() {
    // The native int is mapped back to a RenderCacheModes constant.
    return IntegerValuedEnumHelper.fromIntValue(RenderCacheModes.class,
            getRenderCacheModeImpl());
  }

  private static native int getRenderCacheModeImpl();

  /**
   * Returns a global field, using the hash table of names and values.
   *
   * @param name
   * @return the global field matching the given name if it exists.
   */
  public static SoField getGlobalField(String name) {
    return ObjectManager.getManagedObjectFor(SoField.class,
            getGlobalFieldImpl(name));
  }

  private static native long getGlobalFieldImpl(String name);

  /**
   * Read unlocks the database.
   */
  public static void readunlock() {
    readunlockImpl();
  }

  private static native void readunlockImpl();

  /**
   * Returns the given header.
   *
   * @param index
   * @return the header at the given index.
   */
  public static String getHeaderString(int index) {
    return getHeaderStringImpl(index);
  }

  private static native String getHeaderStringImpl(int index);

  /**
   * Reads a node from the given input.
   *
   * @param in
   * @return the node read, or null if the read failed.
   */
  public static SoNode read(SoInput in) {
    // This one-element array receives the node handle. It is only read when readImpl returns true.
    long[] ppNode = new long[1];

    // A null input is passed on as ZeroHandle instead of throwing here.
    if (readImpl((in != null) ? in.getNativeResourceHandle().longValue()
            : ZeroHandle, ppNode)) {
      return ObjectManager.getManagedObjectFor(SoNode.class,
              ppNode[0]);
    }

    return null;
  }

  private static native boolean readImpl(long nativeResourceHandle,
          long[] ppNodeHandle);

  /**
   * Reads a path from the given input.
   *
   * @param in
   * @return the path read, or null if the read failed.
   */
  public static SoPath readPath(SoInput in) {
    long[] ppNode = new long[1];

    // A null input is passed on as ZeroHandle, and the returned handle is only used on success.
    if (readPathImpl((in != null) ? in.getNativeResourceHandle().longValue()
            : ZeroHandle, ppNode)) {
      return ObjectManager.getManagedObjectFor(SoPath.class,
              ppNode[0]);
    }

    return null;
  }

  private static native boolean readPathImpl(long nativeResourceHandle,
          long[] ppNodeHandle);

  /**
   * Plugs in a new timer to be used.
   *
   * @param timer
   */
  public static void setSystemTimer(SoSystemTimer timer) {
    // A null timer is passed on as ZeroHandle. The native timer is set before the Java side
    // records it.
    setSystemTimerImpl(
            (timer != null) ? timer.getNativeResourceHandle().longValue()
            : ZeroHandle);
    onSetSystemTimer(timer);
  }

  private static native void setSystemTimerImpl(long timerHandle);

  /**
   * Number of render caches to use.
   *
   * @param num
   */
  public static void setNumRenderCaches(int num) {
    setNumRenderCachesImpl(num);
  }

  private static native void setNumRenderCachesImpl(int num);

  /**
   * Set the render cache mode.
   *
   * @param mode
   */
  public static void setRenderCacheMode(RenderCacheModes mode) {
    // A null mode throws NullPointerException before reaching the native side.
    setRenderCacheModeImpl(mode.getValue());
  }

  private static native void setRenderCacheModeImpl(int mode);

  /**
   * Returns the number of headers.
   *
   * @return the number of headers.
   */
  public static int getNumHeaders() {
    return getNumHeadersImpl();
  }

  private static native int getNumHeadersImpl();

  /**
   * Returns the number of render caches to use.
   *
   * @return
   */
  public static int getNumRenderCaches() {
    return getNumRenderCachesImpl();
  }

  private static native int getNumRenderCachesImpl();

  /**
   * Reads a whole file into a separator node.
   *
   * @param in
   *
   * @return
   */
  public static SoSeparator readAll(SoInput in) {
    return ObjectManager.getManagedObjectFor(SoSeparator.class, readAllImpl((in != null) ? in.getNativeResourceHandle().longValue() : ZeroHandle));
  }

  private static native long readAllImpl(long nativeResourceHandle);

  /**
   * Sets the timeout value of the delay queue.
   *
   * @param timeout
   */
  public static void setDelaySensorTimeout(SbTime timeout) {
    setDelaySensorTimeoutImpl((timeout != null)
            ? timeout.getNativeResourceHandle().longValue() : ZeroHandle);
  }

  private static native void setDelaySensorTimeoutImpl(
          long nativeResourceHandle);

  /**
   * Removes a converter of two formats.
   *
   * @param fromType
   * @param toType
   */
  public static void removeConverter(Class<? extends Inventor> fromType, Class<? extends Inventor> toType) {
    // Both types must have native names; otherwise nothing is removed and IllegalArgumentException
    // is thrown.
    String fromNativeTypeName = NativeTypeMap.getNativeTypeName(fromType);
    if (fromNativeTypeName == null) {
      throw new IllegalArgumentException();
    }
    String toNativeTypeName = NativeTypeMap.getNativeTypeName(toType);
    if (toNativeTypeName == null) {
      throw new IllegalArgumentException();
    }

    removeConverterImpl(fromNativeTypeName, toNativeTypeName);
  }

  private static native void removeConverterImpl(String fromNativeTypeName,
          String toNativeTypeName);

  /**
   * Gets the timeout value of the delay queue.
   *
   * @return the timeout value of the delay queue.
   */
  public static SbTime getDelaySensorTimeout() {
    SbTime result = new SbTime();
    getDelaySensorTimeoutImpl(result.getNativeResourceHandle());
    return result;
  }

  private static native void getDelaySensorTimeoutImpl(
          long nativeResourceHandle);

  /**
   * Looks up a converter from one type to another.
   *
   * @param fromType
   * @param toType
   * @return
   */
  public static Class<? extends Inventor> getConverter(Class<? extends Inventor> fromType, Class<? extends Inventor> toType) {
    String fromNativeTypeName = NativeTypeMap.getNativeTypeName(fromType);
    if (fromNativeTypeName == null) {
      throw new IllegalArgumentException();
    }
    String toNativeTypeName = NativeTypeMap.getNativeTypeName(toType);
    if (toNativeTypeName == null) {
      throw new IllegalArgumentException();
    }

    // The native converter name is mapped back to its Java class.
    return NativeTypeMap.getJavaClass(getConverterImpl(fromNativeTypeName,
            toNativeTypeName));
  }

  private static native String getConverterImpl(String fromNativeTypeName,
          String toNativeTypeName);

  /**
   * Gets the clock used to represent the real time interval between frames
   *
   * @return the clock used to represent the real time interval between frames.
   */
  public static SbTime getRealTimeInterval() {
    SbTime result = new SbTime();
    getRealTimeIntervalImpl(result.getNativeResourceHandle());
    return result;
  }

  private static native void getRealTimeIntervalImpl(long nativeResourceHandle);

  /**
   * Returns true when Inventor is allowed to be tuned.
   *
   * @return
   */
  public static boolean getIvTuneAllowed() {
    return getIvTuneAllowedImpl();
  }

  private static native boolean getIvTuneAllowedImpl();

  /**
   * Sets the clock used to represent the real time intervals between frames
   *
   * @param interval
   */
  public static void setRealTimeInterval(SbTime interval) {
    setRealTimeIntervalImpl((interval != null)
            ? interval.getNativeResourceHandle().longValue() : ZeroHandle);
  }

  private static native void setRealTimeIntervalImpl(long nativeResourceHandle);

  /**
   * Sets whether Inventor is allowed to be tuned.
   *
   * @param allow
   */
  public static void setIvTuneAllowed(boolean allow) {
    setIvTuneAllowedImpl(allow);
  }

  private static native void setIvTuneAllowedImpl(boolean allow);

  /**
   * Renames a global field.
   *
   * @param oldName
   * @param newName
   */
  public static void renameGlobalField(String oldName, String newName) {
    renameGlobalFieldImpl(oldName, newName);
  }

  private static native void renameGlobalFieldImpl(String oldName,
          String newName);

  /**
   * Write locks the database.
   */
  public static void writelock() {
    writelockImpl();
  }

  private static native void writelockImpl();

  /**
   * Removes a plugin.
   *
   * @param pluginPath
   * @return
   */
  public static boolean removePlugin(String pluginPath) {
    return removePluginImpl(pluginPath);
  }

  private static native boolean removePluginImpl(String pluginPath);

  /**
   * Write unlocks the database.
   */
  public static void writeunlock() {
    writeunlockImpl();
  }

  private static native void writeunlockImpl();

  /**
   * Adds a plugin.
   *
   * @param pluginPath
   */
  public static boolean addPlugin(String pluginPath) {
    return addPluginImpl(pluginPath);
  }

  private static native boolean addPluginImpl(String pluginPath);

  /**
   * Returns whether the database is multi-threaded.
   *
   * @return
   */
  @Deprecated
  public static boolean isMultiThread() {
    return isMultiThreadImpl();
  }

  private static native boolean isMultiThreadImpl();

  /**
   * Processes pending events.
   */
  public static void processEvents() {
    processEventsImpl();
  }

  private static native void processEventsImpl();

  /**
   * Adds a converter from one format to another.
   *
   * @param fromType
   * @param toType
   * @param converterType
   */
  public static void addConverter(Class<? extends Inventor> fromType, Class<? extends Inventor> toType,
          Class<? extends Inventor> converterType) {
    // All three types are checked before the native call, so nothing is registered if any one of
    // them has no native name.
    String fromNativeTypeName = NativeTypeMap.getNativeTypeName(fromType);
    if (fromNativeTypeName == null) {
      throw new IllegalArgumentException();
    }
    String toNativeTypeName = NativeTypeMap.getNativeTypeName(toType);
    if (toNativeTypeName == null) {
      throw new IllegalArgumentException();
    }
    String converterNativeTypeName = NativeTypeMap.getNativeTypeName(
            converterType);
    if (converterNativeTypeName == null) {
      throw new IllegalArgumentException();
    }

    addConverterImpl(fromNativeTypeName, toNativeTypeName,
            converterNativeTypeName);
  }

  private static native void addConverterImpl(String fromNativeTypeName,
          String toNativeTypeName, String converterNativeTypeName);

  /**
   * Fetches a list of plugins from a different directory.
   *
   * @param pluginDir
   * @return
   */
  public static boolean addPluginsDirectory(String pluginDir) {
    return addPluginsDirectoryImpl(pluginDir);
  }

  private static native boolean addPluginsDirectoryImpl(String pluginDir);

  /**
   * Removes a plugins directory (see addPluginsDirectory)
   *
   * @param pluginDir
   * @return
   */
  public static boolean removePluginsDirectory(String pluginDir) {
    return removePluginsDirectoryImpl(pluginDir);
  }

  private static native boolean removePluginsDirectoryImpl(String pluginDir);

  /**
   * Only a call made while no timer is recorded stores the timer and starts
   * ProcessReferenceQueueBounded. Later calls change neither. A null timer leaves the slot empty,
   * so a later call can still store a timer and run init again.
   */
  private static void onSetSystemTimer(SoSystemTimer timer) {
    if (m_systemTimer != null) {
      return;
    }

    m_systemTimer = timer;
    ProcessReferenceQueueBounded.init();
  }
}
