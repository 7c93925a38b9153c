package com.calnedor.inventor;

import com.calnedor.internal.DeletableNativeResourceHandle;
import com.calnedor.inventor.actions.SoAction;
import com.calnedor.inventor.actions.SoGLRenderAction;
import com.calnedor.inventor.actions.SoHandleEventAction;
import com.calnedor.inventor.antialiasing.SiAntialiasingEventListener;
import com.calnedor.inventor.antialiasing.SoAntialiasingParameters;
import com.calnedor.inventor.helpers.SbGLShareContext;
import com.calnedor.inventor.internal.JniInitializer;
import com.calnedor.inventor.nodes.SoNode;

import java.util.Hashtable;

public class SoSceneManager extends Inventor
{
  private SoNode sceneGraph;

  /**
   * Ordinal values come from native code rather than Java constants, so each constant triggers JNI
   * setup before it is read.
   */
  public enum AntialiasingModes implements IntegerValuedEnum
  {
    AUTO(getAUTO()),
    FXAA(getFXAA()),
    SMAA(getSMAA()),
    FSAA(getFSAA()),
    SUPERSAMPLING(getSUPERSAMPLING()),
    ACCUM_BUFFERS(getACCUMBUFFERS()),
    NO_ANTIALIASING(getNOANTIALIASING())
    ;
    AntialiasingModes(int value)
    {
      this.value = value;
    }
    /**
     * Maps a native integer back to its constant. getAntialiasingMode relies on this for values
     * returned from native code.
     */
    public static AntialiasingModes valueOf(int value)
    {
      return IntegerValuedEnumHelper.fromIntValue(AntialiasingModes.class, value);
    }

    public int getValue() {return this.value;}
    private int value;
    private static native int getAUTONative();
    private static int getAUTO()
    {
      JniInitializer.checkInit();
      return getAUTONative();
    }
    private static native int getFXAANative();
    private static int getFXAA()
    {
      JniInitializer.checkInit();
      return getFXAANative();
    }
    private static native int getSMAANative();
    private static int getSMAA()
    {
      JniInitializer.checkInit();
      return getSMAANative();
    }
    private static native int getFSAANative();
    private static int getFSAA()
    {
      JniInitializer.checkInit();
      return getFSAANative();
    }
    private static native int getSUPERSAMPLINGNative();
    private static int getSUPERSAMPLING()
    {
      JniInitializer.checkInit();
      return getSUPERSAMPLINGNative();
    }
    private static native int getACCUMBUFFERSNative();
    private static int getACCUMBUFFERS()
    {
      JniInitializer.checkInit();
      return getACCUMBUFFERSNative();
    }
    private static native int getNOANTIALIASINGNative();
    private static int getNOANTIALIASING()
    {
      JniInitializer.checkInit();
      return getNOANTIALIASINGNative();
    }
  }


  private static final class NativeResourceHandle extends DeletableNativeResourceHandle
  {
    /**
     * Native methods must be linked before a handle can be deleted, so JNI setup runs when the
     * class loads.
     */
    static
    {
      JniInitializer.checkInit();
    }
    private static native void deleteNativeHandleImpl(long handle);
    public NativeResourceHandle(Inventor owner, long hnd, ConstructorCommand ctorCommand)
    {
      super(owner, hnd, ctorCommand);
    }
    protected void deleteNativeHandle(long handle)
    {
      deleteNativeHandleImpl(handle);
    }
  }
  protected SoSceneManager(ConstructorCommand ctorConmmand, long hnd)
  {
    super(ctorConmmand, hnd);
    initializeFields();
  }
  protected com.calnedor.internal.AbstractNativeResourceHandle createHandleForNativeResource(ConstructorCommand ctorCommand, long hnd)
  {
    // Only instances built here through CreateInstance get a handle whose deleteNativeHandle frees
    // native memory. Other wrappers get the generic handle type.
    if (ctorCommand == ConstructorCommand.CreateInstance)
    {
      return new NativeResourceHandle(this, hnd, ctorCommand);
    }
    else
    {
      return new com.calnedor.internal.NativeResourceHandle(this, hnd, ctorCommand);
    }
  }

  private native static long getGLRenderActionImpl(long handle);
    public com.calnedor.inventor.actions.SoGLRenderAction getGLRenderAction()
  {
    // The raw pointer is mapped to its managed Java wrapper through ObjectManager, so repeated
    // calls can resolve to the same wrapper object.
    long retval = getGLRenderActionImpl(getNativeResourceHandle());
    return com.calnedor.internal.ObjectManager.getManagedObjectFor(com.calnedor.inventor.actions.SoGLRenderAction.class, retval);
  }

  private native static void renderImpl(long handle);
  /** Renders the scene graph's objects into the scene manager's render buffer. */
  public void render()
  {
    renderImpl(getNativeResourceHandle());
  }
  private native static void renderImpl1(long handle, boolean clearFirst, boolean swapBuffers);
  /** Renders the scene graph's objects into the scene manager's render buffer, optionally clearing it before or swapping buffers after. @deprecated do not pass boolean values. use {@link #render()} instead. */
  @Deprecated
  public void render(boolean clearFirst, boolean swapBuffers)
  {
    renderImpl1(getNativeResourceHandle(), clearFirst, swapBuffers);
  }

  private native static void reinitializeImpl(long handle);
  /** Causes the scene to be re-rendered from scratch. */
  public void reinitialize()
  {
    reinitializeImpl(getNativeResourceHandle());
  }

  private void onSetSceneGraph(SoNode root)
  {
    this.sceneGraph = root;
  }

  private native static void setSceneGraphImpl(long handle, long scene);
  /** Sets the root of the scene graph to render. */
  public void setSceneGraph(SoNode root)
  {
    // The Java field keeps the root node reachable while the native side renders it, so the
    // wrapper is not collected while still in use. A null root passes ZeroHandle to clear the
    // native scene.
    this.onSetSceneGraph(root);
    setSceneGraphImpl(getNativeResourceHandle(), root != null ? root.getNativeResourceHandle() : Inventor.ZeroHandle);
  }

  private native static long getSceneGraphImpl(long handle);
    /** Returns the root of the scene graph. */
  public com.calnedor.inventor.nodes.SoNode getSceneGraph()
  {
    // The root is read back from native code, not from the sceneGraph field, so it reflects the
    // native state.
    long retval = getSceneGraphImpl(getNativeResourceHandle());
    return com.calnedor.internal.ObjectManager.getManagedObjectFor(com.calnedor.inventor.nodes.SoNode.class, retval);
  }

  private native static void setHandleEventActionImpl(long handle, long action);

private SoHandleEventAction handleEventAction;
  /**  Sets the handle event action. The SoSceneManager keeps a reference to the provided handle event action. */
  public void setHandleEventAction(SoHandleEventAction action)
  {
    // Holding the action in a field keeps its Java wrapper, and so its native handle, alive for as
    // long as this manager refers to it.
    this.handleEventAction = action;
    setHandleEventActionImpl(getNativeResourceHandle(), action != null ? action.getNativeResourceHandle() : Inventor.ZeroHandle);
  }

  private native static long getHandleEventActionImpl(long handle);
    public com.calnedor.inventor.actions.SoHandleEventAction getHandleEventAction()
  {
    // Read from native code rather than from the handleEventAction field.
    long retval = getHandleEventActionImpl(getNativeResourceHandle());
    return com.calnedor.internal.ObjectManager.getManagedObjectFor(com.calnedor.inventor.actions.SoHandleEventAction.class, retval);
  }

  private native static void setGLRenderActionImpl(long handle, long action);
  private SoGLRenderAction glRenderAction;
  public void setGLRenderAction(SoGLRenderAction action)
  {
    // Kept for the same reason as handleEventAction: the Java reference keeps the wrapper of the
    // action passed to native code reachable.
    this.glRenderAction = action;
    setGLRenderActionImpl(getNativeResourceHandle(), action != null ? action.getNativeResourceHandle() : Inventor.ZeroHandle);
  }

  private native static void initNativeRenderCallback(long handle) ;
  /**
   * Render tasks are keyed by each scene manager's native handle, so one static map serves every
   * instance. Hashtable is synchronized, so native callbacks and Java setters may touch it from
   * different threads.
   */
  private static Hashtable<Long, Runnable> s_renderTasks = new Hashtable<Long, Runnable>();

  private static void addRenderTask(Runnable task, long key)
  {
    s_renderTasks.put(key, task);
  }
  private static void delRenderTask(long key)
  {
    s_renderTasks.remove(key);
  }
  /**
   * Called with a native handle as key. A missing task is a no-op, and an Exception thrown by the
   * task is printed and swallowed so it never propagates out of this call. Errors are not caught.
   */
  private static void invokeRenderTask(long key)
  {
    Runnable task = s_renderTasks.get(key);
    if (task != null)
    {
      try
      {
        task.run();
      }
       catch (Exception e)
      {
        e.printStackTrace();
      }
    }
  }

  private boolean m_nativeRenderCallbackInitialized = false;
  public void setRenderTask(Runnable callback)
  {
    // Any task already stored under this handle is removed first, so a null callback unregisters
    // it and a new one replaces it without a stale entry left in the map.
    delRenderTask(getNativeResourceHandle());
    if (callback != null)
    {
      addRenderTask(callback, getNativeResourceHandle());
      // The native render callback is installed once per instance; later calls only swap the
      // Runnable in the map, which invokeRenderTask looks up on every call.
      if (m_nativeRenderCallbackInitialized == false)
      {
        initNativeRenderCallback(getNativeResourceHandle());
        m_nativeRenderCallbackInitialized = true;
      }
    }
  }


  private native static void initNativeAbortRenderCallback(long handle) ;
  /**
  * Abort render task to be passed to the setAbortRenderTask method.
  */
  public interface AbortRenderTask
  {
    /** Returns \c true if the current action should be aborted,
     * \c false otherwise.
     */
    public boolean run(SoAction action);
  };

  /**
   * Abort tasks use their own static map with the same per-handle keys as s_renderTasks, so a
   * render task and an abort task can coexist for one manager.
   */
  private static Hashtable<Long, AbortRenderTask> s_abortRenderTasks = new Hashtable<Long, AbortRenderTask>();
  private static void setAbortRenderTask(AbortRenderTask task, long key)
  {
    s_abortRenderTasks.put(key, task);
  }
  private static void removeAbortRenderTask(long key)
  {
    s_abortRenderTasks.remove(key);
  }
  /**
   * Returns false when no abort task is registered for the key, which lets rendering continue. The
   * action handle is mapped to its managed SoAction before the task sees it.
   */
  private static boolean invokeAbortRenderTask(long key, long actionHandle)
  {
    AbortRenderTask task = s_abortRenderTasks.get(key);
    if (task != null)
    {
      SoAction action = com.calnedor.internal.ObjectManager.getManagedObjectFor(com.calnedor.inventor.actions.SoAction.class, actionHandle);
      return task.run(action);
    }
    return false;
  }
  private boolean m_nativeAbortRenderCallbackInitialized = false;
  /**
  * Set a callback that can be used to abort the current rendering.
  */
  public void setAbortRenderTask(AbortRenderTask callback)
  {
    // Same pattern as setRenderTask: clear the old entry, store the new one, and install the
    // native abort hook only on the first non-null callback.
    removeAbortRenderTask(getNativeResourceHandle());
    if (callback != null)
    {
      setAbortRenderTask(callback, getNativeResourceHandle());
      if (m_nativeAbortRenderCallbackInitialized == false)
      {
        initNativeAbortRenderCallback(getNativeResourceHandle());
        m_nativeAbortRenderCallbackInitialized = true;
      }
    }
  }

  private native static void setRedrawPriorityImpl(long handle, int priority);
  /**
  *  Sets the priority for the scene manager redraw.
  */
  public void setRedrawPriority(int priority)
  {
    setRedrawPriorityImpl(getNativeResourceHandle(), priority);
  }

  private native static void scheduleRedrawImpl(long handle);
  /**
  *  Schedule a redraw.
  */
  public void scheduleRedraw()
  {
    scheduleRedrawImpl(getNativeResourceHandle());
  }

  private native static void scheduleForcedRedrawImpl(long handle);
  /**
  *  Schedule a forced redraw.
  */
  public void scheduleForcedRedraw()
  {
    scheduleForcedRedrawImpl(getNativeResourceHandle());
  }

  private native static void setFloatingColorBufferImpl(long handle, boolean floating, int floatingSize);
  /**
   * These fields are cached in Java; getFloatingPointRenderingPrecision returns the cached value,
   * not a value read from native code.
   */
  private boolean m_isFloatingPointRendering;
  private int m_floatingPointRenderingPrecision;
  /**
  * Enables/disables frame buffer using floating point pixels
  * instead of integers.
  */
  public void setFloatingColorBuffer(boolean isFloatingPointRendering, int floatingPointRenderingPrecision)
  {
    m_isFloatingPointRendering = isFloatingPointRendering;
    m_floatingPointRenderingPrecision = floatingPointRenderingPrecision;
    setFloatingColorBufferImpl(getNativeResourceHandle(), m_isFloatingPointRendering, m_floatingPointRenderingPrecision);
  }

  /**
  * Returns the precision last set with setFloatingColorBuffer().
  */
  public int getFloatingPointRenderingPrecision()
  {
    return m_floatingPointRenderingPrecision;
  }

  private native static void enableRealTimeUpdateImpl(boolean enable);
  /**
   * Static, so it applies globally rather than to one manager.
   */
  public static void enableRealTimeUpdate(boolean enable)
  {
    enableRealTimeUpdateImpl(enable);
  }

  private native static boolean isRealTimeUpdateEnabledImpl();
  public static boolean isRealTimeUpdateEnabled()
  {
    return isRealTimeUpdateEnabledImpl();
  }

  private native static int getDefaultRedrawPriorityImpl();
  public static int getDefaultRedrawPriority()
  {
    return getDefaultRedrawPriorityImpl();
  }

  private native static void updateRealTimeSensorImpl(long handle);
  /**
  *  Update the sensors attached to this scene for time modification.
  */
  public void updateRealTimeSensor()
  {
    updateRealTimeSensorImpl(getNativeResourceHandle());
  }


  private native static long ctorImpl(int serviceMask);
  /**
  *  Constructs an SoSceneManager instance with the selected services.
  */
  public SoSceneManager(int serviceMask)
  {
    // The native object is created first; its handle is then wrapped with CreateInstance so this
    // wrapper owns and later frees it.
    this(ConstructorCommand.CreateInstance, ctorImpl(serviceMask));
  }
  /**
  *  Constructs an SoSceneManager instance.
  */
  public SoSceneManager()
  {
    // The default constructor passes a service mask of 1.
    this(1);
  }

  private native static boolean processEventImpl(long handle, long event);
  /**
  *  Processes the given event.
  *  Returns true if some node in the scene manager's graph handled the event.
  */
  public boolean processEvent(com.calnedor.inventor.events.SoEvent event)
  {
    // A null event passes ZeroHandle to native code.
    return processEventImpl(getNativeResourceHandle(), event != null ? event.getNativeResourceHandle() : Inventor.ZeroHandle);
  }

  private native static void setSizeImpl(long handle, short[] size, float ratio);
  public void setSize(SbVec2s size)
  {
    // A ratio of 1.0f leaves the size unscaled.
    setSize(size, 1.0f);
  }

  /**
  *  Sets the size of the scene manager window.
  *  \param size size of the window in pixels
  *  \param ratio multiplication factor alongside edges of the buffer
  */
  public void setSize(SbVec2s size, float ratio)
  {
    // A null size sends a null array to native code.
    setSizeImpl(getNativeResourceHandle(), size != null ? size.array : null, ratio);
  }

  private native static void getSizeImpl(long handle, short[] size);
  /**
  *  Returns the size of the scene manager window.
  */
  public SbVec2s getSize()
  {
     // A fresh SbVec2s is allocated and its backing array filled in by native code, so the caller
     // gets its own copy on every call.
     SbVec2s result = new SbVec2s();
    getSizeImpl(getNativeResourceHandle(), result.array);
    return result;
  }


  private native static void setWindowSizeImpl(long handle, short[] size, float ratio);
  public void setWindowSize(SbVec2s size)
  {
    // A ratio of 1.0f leaves the size unscaled.
    setWindowSize(size, 1.0f);
  }

  /**
  *  Sets the full size of the buffer in which the scene is rendered by this scene manager.
  *  \param size size of the buffer in pixels
  *  \param ratio multiplication factor alongside edges of the buffer
  */
  public void setWindowSize(SbVec2s size, float ratio)
  {
    setWindowSizeImpl(getNativeResourceHandle(), size != null ? size.array : null, ratio);
  }


  private native static void getWindowSizeImpl(long handle, short[] size);
  /**
  *  Returns the full size of the buffer in which the scene is rendered.
  */
  public SbVec2s getWindowSize()
  {
     // As in getSize, native code writes into a newly allocated vector.
     SbVec2s result = new SbVec2s();
    getWindowSizeImpl(getNativeResourceHandle(), result.array);
    return result;
  }

  private native static void setOriginImpl(long handle, short[] origin);
  /**
  *  Sets the origin of the viewport.
  */
  public void setOrigin(SbVec2s origin)
  {
    setOriginImpl(getNativeResourceHandle(), origin != null ? origin.array : null);
  }

  private native static void getOriginImpl(long handle, short[] origin);
  /**
  *  Return the viewport origin
  */
  public SbVec2s getOrigin()
  {
    // Native code fills the new vector's backing array.
    SbVec2s result = new SbVec2s();
    getOriginImpl(getNativeResourceHandle(), result.array);
    return result;
  }

  private native static void setViewportRegionImpl(long handle, long viewportRegion);
  /**
  *  Sets the scene manager viewport region.
  */
  public void setViewportRegion(SbViewportRegion viewportRegion)
  {
    setViewportRegionImpl(getNativeResourceHandle(), viewportRegion != null ? viewportRegion.getNativeResourceHandle() : Inventor.ZeroHandle);
  }

  private native static void getViewportRegionImpl(long handle, long viewportRegion);
    /** Returns the viewport region for this scene. */
  public com.calnedor.inventor.SbViewportRegion getViewportRegion()
  {
    // A new region is created and its native object is filled in place, so the result does not
    // alias the manager's own region.
    SbViewportRegion region = new SbViewportRegion();
    getViewportRegionImpl(getNativeResourceHandle(), region.getNativeResourceHandle());
    return region;
  }

  private native static void setBackgroundColorRGBAImpl(long handle, float[] rgba);
  /**
  *  Sets the color used for the background.
  */
  public void setBackgroundColorRGBA(SbColorRGBA rgba)
  {
    setBackgroundColorRGBAImpl(getNativeResourceHandle(), rgba != null ? rgba.array : null);
  }

  private native static void getBackgroundColorRGBAImpl(long handle, float[] rgba);
    /** Returns the background color used when the buffer is cleared. */
  public com.calnedor.inventor.SbColorRGBA getBackgroundColorRGBA()
  {
    // Native code writes the four RGBA components into the new color's array.
    SbColorRGBA color = new SbColorRGBA();
    getBackgroundColorRGBAImpl(getNativeResourceHandle(), color.array);
    return color;
  }

  private native static void setBackgroundColorImpl(long handle, float[] rgb);
  /**
  *  Sets the color used for the background.
  */
  public void setBackgroundColor(SbColor rgb)
  {
    setBackgroundColorImpl(getNativeResourceHandle(), rgb != null ? rgb.array : null);
  }

  private native static void getBackgroundColorImpl(long handle, float[] rgb);
    /** Returns the background color used when the buffer is cleared. */
  public com.calnedor.inventor.SbColor getBackgroundColor()
  {
    // Native code writes the RGB components into the new color's array.
    SbColor color = new SbColor();
    getBackgroundColorImpl(getNativeResourceHandle(), color.array);
    return color;
  }

  private native static void setBackgroundIndexImpl(long handle, int index);
  public void setBackgroundIndex(int index)
  {
    setBackgroundIndexImpl(getNativeResourceHandle(), index);
  }

  private native static int getBackgroundIndexImpl(long handle);
    public int getBackgroundIndex()
  {
    return getBackgroundIndexImpl(getNativeResourceHandle());
  }

  private native static void setShareContextImpl(long handle, long other, boolean linkDLists);
  public void setShareContext(SbGLShareContext other, boolean linkDLists)
  {
    // A null context passes ZeroHandle.
    setShareContextImpl(getNativeResourceHandle(), other != null ? other.getNativeResourceHandle() : Inventor.ZeroHandle, linkDLists);
  }
  public void setShareContext(SbGLShareContext other)
  {
    // Defaults linkDLists to true.
    this.setShareContext(other, true);
  }

  private native static void setStillSuperSamplingImpl(long handle, float quality, float rate);
  /**
  *  Set parameters for still super sampling.
  */
  public void setStillSuperSampling(float quality, float rate)
  {
    setStillSuperSamplingImpl(getNativeResourceHandle(), quality, rate);
  }

  private native static float getStillSuperSamplingQualityImpl(long handle);
  /**
  * Returns the quality of the still super-sampling.
  */
  public float getStillSuperSamplingQuality()
  {
     return getStillSuperSamplingQualityImpl(getNativeResourceHandle());
  }

  private native static float getStillSuperSamplingDelayImpl(long handle);
  /**
  * Returns the rate of the still super-sampling.
  */
  public float getStillSuperSamplingDelay()
  {
     return getStillSuperSamplingDelayImpl(getNativeResourceHandle());
  }

  private native static long getAntialiasingParametersImpl(long handle);
  /**
  *  Returns the SoSceneManager's SoAntialiasingParameters object.
  */
  public com.calnedor.inventor.antialiasing.SoAntialiasingParameters getAntialiasingParameters()
  {
    long retval = getAntialiasingParametersImpl(getNativeResourceHandle());
    return com.calnedor.internal.ObjectManager.getManagedObjectFor(com.calnedor.inventor.antialiasing.SoAntialiasingParameters.class, retval);
  }

  private native static void setAntialiasingImpl1(long handle, long parameters);
  private SoAntialiasingParameters antialiasingParameters;
  /**
  *  Sets the anti-aliasing parameters.
  */
  public void setAntialiasing(SoAntialiasingParameters parameters)
  {
    // Holding the parameters keeps their native handle valid while native code refers to them. A
    // null value sends ZeroHandle.
    this.antialiasingParameters = parameters;
    setAntialiasingImpl1(getNativeResourceHandle(), parameters != null ? parameters.getNativeResourceHandle() : Inventor.ZeroHandle);
  }

  private native static void setAntialiasingImpl(long handle, float quality, int mode);
  /**
  *  Sets the quality of the anti-aliasing process and defines which anti-aliasing mode should
  *  be used ( ACCUM_BUFFERS, SUPERSAMPLING, FXAA, SMAA or FSAA).
  */
  public void setAntialiasing(float quality, AntialiasingModes mode)
  {
    // mode must not be null, because getValue() is called on it directly.
    setAntialiasingImpl(getNativeResourceHandle(), quality, mode.getValue());
  }
  public void setAntialiasing(float quality)
  {
    // AUTO is looked up through its native integer value and mapped back to the constant, which
    // ends at AUTO itself.
    this.setAntialiasing(quality, AntialiasingModes.valueOf(AntialiasingModes.AUTO.getValue()));
  }

  private native static void setAntialiasingImpl2(long handle, boolean enable, int numPasses);
  @Deprecated
  public void setAntialiasing(boolean enable, int numPasses)
  {
    setAntialiasingImpl2(getNativeResourceHandle(), enable, numPasses);
  }

  private native static long getAntialiasingEventListenerImpl(long handle);
    public com.calnedor.inventor.antialiasing.SiAntialiasingEventListener getAntialiasingEventListener()
  {
    long retval = getAntialiasingEventListenerImpl(getNativeResourceHandle());
    return com.calnedor.internal.ObjectManager.getManagedObjectFor(com.calnedor.inventor.antialiasing.SiAntialiasingEventListener.class, retval);
  }

  private native static void setAntialiasingEventListenerImpl(long handle, long eventHandler);
  private com.calnedor.inventor.antialiasing.SiAntialiasingEventListener antialiasingEventListener;
  public void setAntialiasingEventListener(SiAntialiasingEventListener eventHandler)
  {
    // Retaining the listener keeps its native handle valid while native code may call it. A null
    // value sends ZeroHandle.
    this.antialiasingEventListener = eventHandler;
    setAntialiasingEventListenerImpl(getNativeResourceHandle(), eventHandler != null ? eventHandler.getNativeResourceHandle() : Inventor.ZeroHandle);
  }

  private native static float getAntialiasingQualityImpl(long handle);
  /**
  * Returns the quality of the anti-aliasing.
  */
  public float getAntialiasingQuality()
  {
     return getAntialiasingQualityImpl(getNativeResourceHandle());
  }

  private native static int getAntialiasingModeImpl(long handle);
  /**
  * Returns which anti-aliasing mode should be used.
  */
  public AntialiasingModes getAntialiasingMode()
  {
    // An integer with no matching constant is resolved by IntegerValuedEnumHelper.fromIntValue.
    int retval = getAntialiasingModeImpl(getNativeResourceHandle());
    return AntialiasingModes.valueOf(retval);
  }

  private native static void setAutoInteractiveModeImpl(long handle, boolean autoIntrModeOn);
  /**
  *  Sets the auto interactive mode.
  */
  public void setAutoInteractiveMode(boolean autoIntrModeOn)
  {
    setAutoInteractiveModeImpl(getNativeResourceHandle(), autoIntrModeOn);
  }

  private native static boolean isAutoInteractiveModeImpl(long handle);
  /** Returns the auto interactive mode state. */
  public boolean isAutoInteractiveMode()
  {
     return isAutoInteractiveModeImpl(getNativeResourceHandle());
  }

  private native static void setInteractiveImpl(long handle, boolean interactive);
  /**
  *  Sets the "interactive" flag.
  */
  public void setInteractive(boolean interactive)
  {
    setInteractiveImpl(getNativeResourceHandle(), interactive);
  }

  @Deprecated
  public void render(boolean clearFirst)
  {
    // Forwards to the deprecated two-argument form with swapBuffers set to true.
    this.render(clearFirst, true);
  }

  private native static void setRGBModeImpl(long handle, boolean toggle);
  /**
  *  Sets the RGB mode on and off.
  */
  public void setRGBMode(boolean toggle)
  {
    setRGBModeImpl(getNativeResourceHandle(), toggle);
  }

  private native static boolean isRGBModeImpl(long handle);
  /**
  *  Returns the RGB mode state.
  */
  public boolean isRGBMode()
  {
     return isRGBModeImpl(getNativeResourceHandle());
  }

  private native static boolean isAutoRedrawImpl(long handle);
  /**
  *  Returns the auto redraw state.
  */
  public boolean isAutoRedraw()
  {
     return isAutoRedrawImpl(getNativeResourceHandle());
  }

  private native static int getRedrawPriorityImpl(long handle);
  /**
  *  Returns the redraw priority.
  */
  public int getRedrawPriority()
  {
    return getRedrawPriorityImpl(getNativeResourceHandle());
  }

  private native static void setClearDepthImpl(long handle, float clearDepth);
  /**
  * Set the clear depth value.
  */
  public void setClearDepth(float clearDepth)
  {
    setClearDepthImpl(getNativeResourceHandle(), clearDepth);
  }

  private native static float getClearDepthImpl(long handle);
    /**
  *  Get the clear depth value
  */
  public float getClearDepth()
  {
     return getClearDepthImpl(getNativeResourceHandle());
  }

  private native static void activateImpl(long handle);
  /**
  *  Explicitely activates the OpenGL context attached to the scene manager.
  *
  */
  public void activate()
  {
    activateImpl(getNativeResourceHandle());
  }

  private native static void deactivateImpl(long handle);
  /**
  *  Explicitely deactivates the OpenGL context attached to the scene manager.
  *
  */
  public void deactivate()
  {
    deactivateImpl(getNativeResourceHandle());
  }

}
