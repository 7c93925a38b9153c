/*
 * Wraps a native offscreen renderer: nearly every public method passes this object's native
 * handle, plus any argument arrays or handles, to a static native method, then turns the result
 * into a Java value object, a managed wrapper or an enum constant. Each public constructor creates
 * the native object first and hands its handle to the protected constructor, which also builds the
 * two event handlers. The native object is reference counted, and dispose releases it only when
 * the count is exactly one. Rendering runs through render, renderToFile or renderToBuffer, with
 * tiling set by setTile. Start-render and tile-rendered events reach Java through inner handler
 * classes that register with the native object, and EventArg carries tile data back as another
 * handle-backed object.
 */
package com.calnedor.inventor;

import com.calnedor.internal.AbstractNativeResourceHandle;
import com.calnedor.internal.DeletableNativeResourceHandle;
import com.calnedor.internal.ObjectManager;
import com.calnedor.internal.RefCountedNativeResourceHandle;
import com.calnedor.inventor.devices.SoGLContext;
import com.calnedor.inventor.image.SbRasterImage;
import com.calnedor.inventor.viewercomponents.SiRenderArea;
import com.calnedor.inventor.viewercomponents.SiRenderAreaAntialiasing;
import com.calnedor.inventor.viewercomponents.SiRenderAreaTransparency;
import com.calnedor.inventor.viewercomponents.SoRenderAreaCore;

public class SoOffscreenRenderArea extends Inventor implements SiRenderArea, SiRenderAreaAntialiasing, SiRenderAreaTransparency, SafeDisposable
{
  /**
   * Every public constructor ends up here with a ready native handle; the two handler fields are
   * final and are assigned only here, after the base class has taken the handle.
   */
  protected SoOffscreenRenderArea(ConstructorCommand command, long handle)
  {
    super(command, handle);
    
    initializeFields();
    
    onTileRendered = new OnTileRenderedEventHandler();
    onStartRender = new OnStartRenderEventHandler();
  }
  
  @Override
  protected AbstractNativeResourceHandle createHandleForNativeResource(ConstructorCommand command, long handle) {
    // A reference-counted handle, unlike the deletable handles of EventArg and SoOutput;
    // isDisposable reads this count.
    return new RefCountedNativeResourceHandle(this, handle, command);
  }
  
  @Override
  public boolean isDisposable()
  {
    // Checking for disposal first makes a second call throw instead of reading a count from a
    // released object.
    if (hasDispose())
    {
      throw new IllegalStateException("Object already disposed.");
    }
    
    // Only a count of exactly 1 allows disposal; with a count of 2 this returns false and dispose
    // then throws.
    return getRefCount() == 1;
  }
  
  @Override
  public SbEventHandler<com.calnedor.inventor.viewercomponents.SiRenderArea.RenderEventArg> onStartRender() { return onStartRender; }
  private final SbEventHandler<com.calnedor.inventor.viewercomponents.SiRenderArea.RenderEventArg> onStartRender;
  /**
   * Public field rather than an accessor like onStartRender, so subscribers register on it
   * directly.
   */
  public final SbEventHandler<EventArg> onTileRendered;

  @Override
  public boolean dispose()
  {
    // Never returns false: it returns true after releasing, or throws, and isDisposable itself
    // throws if the object is already disposed.
    if (isDisposable())
    {
      internalDispose();
      return true;
    }
    
    throw new IllegalStateException("Object still referenced.");
  }
  
  private static native long getSceneManagerImpl(long resource);
  
  public SoSceneManager getSceneManager() {
    // The native call returns a raw pointer, which ObjectManager resolves to a SoSceneManager
    // wrapper.
    return ObjectManager.<SoSceneManager>getManagedObjectFor(SoSceneManager.class, getSceneManagerImpl(getNativeResourceHandle()));
  }

  private static native void getSizeImpl(long resource, int[] val);
  
  @Override
  public SbVec2i32 getSize() {
    SbVec2i32 _val = new SbVec2i32();
    // The native side fills the vector's backing array in place, so each call returns a new
    // SbVec2i32.
    getSizeImpl(getNativeResourceHandle(), _val.array);
    return _val;
  }

  private static native boolean renderToFileImpl(long resource, String path);
  
  public boolean renderToFile(String path) {
    
    return renderToFileImpl(getNativeResourceHandle(), path);
  }

  private static native void setAntialiasingModeImpl(long resource, int val);
  
  @Override
  public void setAntialiasingMode(com.calnedor.inventor.SoSceneManager.AntialiasingModes val) {
    
    setAntialiasingModeImpl(getNativeResourceHandle(), val.getValue());
  }

  private static native void setClearPolicyImpl(long resource, int val);
  
  @Override
  public void setClearPolicy(com.calnedor.inventor.viewercomponents.SiRenderArea.ClearPolicies val) {
    
    setClearPolicyImpl(getNativeResourceHandle(), val.getValue());
  }

  private static native int getTransparencyTypeImpl(long resource);
  
  @Override
  public com.calnedor.inventor.actions.SoGLRenderAction.TransparencyTypes getTransparencyType() {
    
    return IntegerValuedEnumHelper.fromIntValue(com.calnedor.inventor.actions.SoGLRenderAction.TransparencyTypes.class, getTransparencyTypeImpl(getNativeResourceHandle()));
  }

  private static native void setTransparencyTypeImpl(long resource, int val);
  
  @Override
  public void setTransparencyType(com.calnedor.inventor.actions.SoGLRenderAction.TransparencyTypes val) {
    
    setTransparencyTypeImpl(getNativeResourceHandle(), val.getValue());
  }

  private static native boolean renderToBufferImpl(long resource, long nativeBuffer);
  
  public boolean renderToBuffer(com.calnedor.inventor.devices.SoBufferObject buffer) {
    
    // A null buffer is sent as ZeroHandle instead of throwing a NullPointerException.
    return renderToBufferImpl(getNativeResourceHandle(), buffer != null ? buffer.getNativeResourceHandle() : ZeroHandle);
  }
  
  @Override
  public com.calnedor.inventor.viewercomponents.SiRenderArea.RenderStatus render() {
    // The native status integer is mapped to the RenderStatus constant with the same value.
    return IntegerValuedEnumHelper.fromIntValue(com.calnedor.inventor.viewercomponents.SiRenderArea.RenderStatus.class, renderImpl(getNativeResourceHandle()));
  }
  
  @Override
  public com.calnedor.inventor.nodes.SoNode getSceneGraph() {
    return ObjectManager.<com.calnedor.inventor.nodes.SoNode>getManagedObjectFor(com.calnedor.inventor.nodes.SoNode.class, getSceneGraphImpl(getNativeResourceHandle()));
  }
  
  @Override
  public void setSceneGraph(com.calnedor.inventor.nodes.SoNode val) {
    // Passing null sends ZeroHandle, so the scene graph can be cleared without a node.
    setSceneGraphImpl(getNativeResourceHandle(), val != null ? val.getNativeResourceHandle() : ZeroHandle);
  }

  private static native float getAntialiasingQualityImpl(long resource);
  
  @Override
  public float getAntialiasingQuality() {
    
    return getAntialiasingQualityImpl(getNativeResourceHandle());
  }

  private static native void setAntialiasingQualityImpl(long resource, float val);
  
  @Override
  public void setAntialiasingQuality(float val) {
    
    setAntialiasingQualityImpl(getNativeResourceHandle(), val);
  }

  private static native void getClearColorImpl(long resource, float[] val);
  
  @Override
  public SbColorRGBA getClearColor() {
    SbColorRGBA _val = new SbColorRGBA();
    getClearColorImpl(getNativeResourceHandle(), _val.array);
    return _val;
  }

  private static native void setSizeImpl(long resource, int[] size);
  
  @Override
  public void setSize(SbVec2i32 size) {
    
    // A null size reaches the native side as a null array.
    setSizeImpl(getNativeResourceHandle(), size != null ? size.array : null);
  }

  public SoOffscreenRenderArea() {
    // The native object exists before the Java wrapper is built, so initializeFields in the
    // protected constructor already has a valid handle.
    this(ConstructorCommand.CreateInstance, ctorImpl());
  }
  
  private static native long ctorImpl();

  public SoOffscreenRenderArea(SoRenderAreaCore parentClass) {
    // A null parent is sent as ZeroHandle, and the native constructor receives no parent.
    this(ConstructorCommand.CreateInstance, ctorImpl2(parentClass == null ? ZeroHandle : parentClass.getNativeResourceHandle()));
  }
  
  private static native long ctorImpl2(long parentClass);

  public SoOffscreenRenderArea(SoGLContext context) {
    this(ConstructorCommand.CreateInstance, ctorImpl1(context == null ? ZeroHandle : context.getNativeResourceHandle()));
  }
  
  private static native long ctorImpl1(long context);

  /**
   * Static and tied to no instance handle, so it can be called before any render area exists.
   */
  public static SbVec2i32 getMaxTileSize() {
    SbVec2i32 _val = new SbVec2i32();
    getMaxTileSizeImpl(_val.array);
    return _val;
  }
  
  private static native void getMaxTileSizeImpl(int[] size);

  public SbVec2i32 getTileSize() {
    SbVec2i32 _val = new SbVec2i32();
    getTileSizeImpl(getNativeResourceHandle(), _val.array);
    return _val;
  }
  
  private static native void getTileSizeImpl(long resource, int[] size);

  public void setTile(SbVec2i32 numTiles, int tileIndex) {
    
    // Tile count and index go to the native side unchecked; a null numTiles is sent as a null
    // array.
    setTileImpl(getNativeResourceHandle(), numTiles != null ? numTiles.array : null, tileIndex);
  }
  
  private static native void setTileImpl(long resource, int[] numTiles, int tileIndex);

  @Override
  public void setClearDepth(float depth) {
    
    setClearDepthImpl(getNativeResourceHandle(), depth);
  }
  
  private static native void setClearDepthImpl(long resource, float depth);

  @Override
  public float getClearDepth() {
    
    return getClearDepthImpl(getNativeResourceHandle());
  }
  
  private static native float getClearDepthImpl(long resource);

  @Override
  public void setClearColor(SbColorRGBA color) {
    
    setClearColorImpl(getNativeResourceHandle(), color != null ? color.array : null);
  }
  
  private static native void setClearColorImpl(long resource, float[] color);

  @Override
  public com.calnedor.inventor.viewercomponents.SiRenderArea.ClearPolicies getClearPolicy() {
    
    return IntegerValuedEnumHelper.fromIntValue(com.calnedor.inventor.viewercomponents.SiRenderArea.ClearPolicies.class, getClearPolicyImpl(getNativeResourceHandle()));
  }
  
  private static native int getClearPolicyImpl(long resource);

  public int getNumEdgePixels() {
    
    return getNumEdgePixelsImpl(getNativeResourceHandle());
  }
  
  private static native int getNumEdgePixelsImpl(long resource);

  @Override
  public com.calnedor.inventor.SoSceneManager.AntialiasingModes getAntialiasingMode() {
    
    return IntegerValuedEnumHelper.fromIntValue(com.calnedor.inventor.SoSceneManager.AntialiasingModes.class, getAntialiasingModeImpl(getNativeResourceHandle()));
  }
  
  private static native int getAntialiasingModeImpl(long resource);

  private static native void setSceneGraphImpl(long resource, long graph);

  private static native long getSceneGraphImpl(long resource);

  private static native int renderImpl(long resource);

  public void setViewportRegion(com.calnedor.inventor.SbViewportRegion viewport) {
    
    setViewportRegionImpl(getNativeResourceHandle(), viewport != null ? viewport.getNativeResourceHandle() : ZeroHandle);
  }
  
  private static native void setViewportRegionImpl(long resource, long viewport);

  public com.calnedor.inventor.SbViewportRegion getViewportRegion() {
    // Unlike getSize, which fills an int array, this builds a new SbViewportRegion with its own
    // native object and has the native side write into it.
    com.calnedor.inventor.SbViewportRegion _val = new com.calnedor.inventor.SbViewportRegion();
    getViewportRegionImpl(getNativeResourceHandle(), _val.getNativeResourceHandle());
    return _val;
  }
  
  private static native void getViewportRegionImpl(long resource, long viewport);

  /**
   * Registers the start-render event with the native object when Java subscribes, and keeps the
   * token it returns in m_nativeEventHandler because removal must pass that same token back.
   */
  private class OnStartRenderEventHandler extends com.calnedor.inventor.SbEventHandler<com.calnedor.inventor.viewercomponents.SiRenderArea.RenderEventArg>
  {
    @Override
    protected void addNativeEventHandler()
    {
      String cppType = com.calnedor.inventor.viewercomponents.SiRenderArea.RenderEventArg.class.getName();
      
      m_nativeEventHandler = addOnStartRenderEventHandler(SoOffscreenRenderArea.this.getNativeResourceHandle(), this, cppType);
    }

    @Override
    protected void removeNativeEventHandler()
    {
      boolean isRemoved = removeOnStartRenderEventHandler(SoOffscreenRenderArea.this.getNativeResourceHandle(), m_nativeEventHandler);
      // Assertions run only when enabled, so otherwise a failed removal goes unreported.
      assert isRemoved;
    }
  }

  private static native long addOnStartRenderEventHandler(long nativeHandle, OnStartRenderEventHandler handler, String typeName);

  private static native boolean removeOnStartRenderEventHandler(long nativeHandle, long nativeEventHandler);

  /**
   * Same pattern as the start-render handler, typed to EventArg and using the tile-rendered native
   * functions.
   */
  private class OnTileRenderedEventHandler extends com.calnedor.inventor.SbEventHandler<EventArg>
  {
    @Override
    protected void addNativeEventHandler()
    {
      String cppType = EventArg.class.getName();
      
      m_nativeEventHandler = addOnTileRenderedEventHandler(SoOffscreenRenderArea.this.getNativeResourceHandle(), this, cppType);
    }

    @Override
    protected void removeNativeEventHandler()
    {
      boolean isRemoved = removeOnTileRenderedEventHandler(SoOffscreenRenderArea.this.getNativeResourceHandle(), m_nativeEventHandler);
      assert isRemoved;
    }
  }

  private static native long addOnTileRenderedEventHandler(long nativeHandle, OnTileRenderedEventHandler handler, String typeName);

  private static native boolean removeOnTileRenderedEventHandler(long nativeHandle, long nativeEventHandler);


  /**
   * Argument object for the tile-rendered event: each getter reads one field of the native
   * argument through its handle.
   */
  public static class EventArg extends Inventor implements com.calnedor.inventor.SbEventArg
  {
    protected EventArg(ConstructorCommand command, long handle)
    {
      super(command, handle);
      
      initializeFields();
    }
    
    @Override
    protected AbstractNativeResourceHandle createHandleForNativeResource(ConstructorCommand command, long handle) {
      // Only instances created here get the deletable handle that frees the native object; handles
      // adopted through any other command get the generic handle.
      if (command != ConstructorCommand.CreateInstance) {
        return new com.calnedor.internal.NativeResourceHandle(this, handle, command);
      }
      else {
        return new NativeResourceHandle(this, handle, command);
      }
    }

    private static final class NativeResourceHandle extends DeletableNativeResourceHandle
    {
      public NativeResourceHandle(Inventor owner, long handle, ConstructorCommand command)
      {
        super(owner, handle, command);
      }

      @Override
      protected void deleteNativeHandle(long nativeHandle)
      {
        deleteNativeHandleImpl(nativeHandle);
      }

      private static native void deleteNativeHandleImpl(long nativeHandle);

      static {
          // Runs when the class initializes, so the native library is set up before
          // deleteNativeHandleImpl can be called.
          com.calnedor.inventor.internal.JniInitializer.checkInit();
      }
    }
    
    private static native void setValueImpl(long nativeHandle, long value);

    public void setValue(EventArg value) {
      // value must be non-null, since its handle is read with no check.
      setValueImpl(getNativeResourceHandle(), value.getNativeResourceHandle());
    }
    
    private static native void getOriginImpl(long resource, int[] val);
    
    public SbVec2i32 getOrigin() {
      SbVec2i32 _val = new SbVec2i32();
      getOriginImpl(getNativeResourceHandle(), _val.array);
      return _val;
    }

    private static native int getNumTilesImpl(long nativeHandle);

    public int getNumTiles() {
      return getNumTilesImpl(getNativeResourceHandle());
    }

    private static native long getTileImpl(long nativeHandle);

    public SbRasterImage getTile() {
      // Returns the managed SbRasterImage wrapper for the native tile image pointer.
      return ObjectManager.<SbRasterImage>getManagedObjectFor(SbRasterImage.class, getTileImpl(getNativeResourceHandle()));
    }

    private static native long getSourceImpl(long nativeHandle);

    @Override
    public SoOffscreenRenderArea getSource()
    {
      // Resolves the native source pointer to the managed render-area wrapper rather than building
      // a new one.
      return ObjectManager.<SoOffscreenRenderArea>getManagedObjectFor(SoOffscreenRenderArea.class,
          getSourceImpl(getNativeResourceHandle()));
    }
  }
}
