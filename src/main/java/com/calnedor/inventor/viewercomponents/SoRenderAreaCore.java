package com.calnedor.inventor.viewercomponents;

import com.calnedor.internal.AbstractNativeResourceHandle;
import com.calnedor.internal.ObjectManager;
import com.calnedor.internal.RefCountedNativeResourceHandle;
import com.calnedor.inventor.IntegerValuedEnumHelper;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.SafeDisposable;
import com.calnedor.inventor.SbColorRGBA;
import com.calnedor.inventor.SbEventHandler;
import com.calnedor.inventor.SbVec2i32;
import com.calnedor.inventor.SbViewportRegion;
import com.calnedor.inventor.SoSceneManager;
import com.calnedor.inventor.actions.SoGLRenderAction;
import com.calnedor.inventor.devices.SoGLContext;
import com.calnedor.inventor.events.SoEvent;
import com.calnedor.inventor.nodes.SoInteractiveComplexity;
import com.calnedor.inventor.nodes.SoNode;

import java.util.Collection;

/**
 * The RenderAreaCore allows access to the parameters managing rendering,
 * independently from the graphics elements. With this class, you can access
 * functions and properties managing anti-aliasing, interactive mode,
 * transparency, stereo, etc.
 * 
 */
public class SoRenderAreaCore extends Inventor
implements  SiRenderAreaAntialiasing, 
            SiRenderAreaTransparency,
            SiRenderAreaStereo,
            SiRenderAreaInteractive,
            SiRenderArea,
            SiRenderAreaStillSuperSampling,
            SafeDisposable {

	/*
	 * Public methods
	 */
    /**
	 * Retrieves the current quality of the delayed supersampling update.
	 * 
	 * @return the current still supersampling quality.
	 */
    @Override
	public float getStillSuperSamplingQuality() {
        return getStillSuperSamplingQualityImpl(getNativeResourceHandle());
    }

    /**
	 * Retrieves the current still supersampling delay.
	 * 
	 * @return the delay in ms before the quality is increased.
	 */
    @Override
    public int getStillSuperSamplingDelay() {
        return getStillSuperSamplingDelayImpl(getNativeResourceHandle());
    }

    /**
	 * Specifies the supersampling delay before increasing the quality.
	 * <p>
	 * This allows you to wait for a certain delay (in ms) after the viewer has
	 * stopped interacting, and then increase the pixel sampling factor.
	 * 
	 * @param delay A number of milliseconds.
	 */
    @Override
    public void setStillSuperSamplingDelay(int delay) {
        setStillSuperSamplingDelayImpl(getNativeResourceHandle(), delay);
    }

    /**
	 * Sets the logical size of the render area.
	 * 
	 * @param size A 2D vector of two integers defining the render area size.
	*/
    @Override
    public void setSize(SbVec2i32 size) {
        // A null size is passed to native code as a null array rather than being rejected here.
        setSizeImpl(getNativeResourceHandle(), size != null ? size.array : null);
    }

    /**
	 * Retrieves the logical size of the render area.
	 * 
	 * @return The viewer's logical size.
	  */
    @Override
    public SbVec2i32 getSize() {
        SbVec2i32 size = new SbVec2i32();
        // Native code fills the freshly allocated array in place, so the returned vector is a new
        // copy and later changes to it do not resize the area.
        getSizeImpl(getNativeResourceHandle(), size.array);
        return size;
    }

    /**
	 * Sets the transparency algorithm.
	 * 
	 * @param type	The transparency type.
	 */
    @Override
    public void setTransparencyType(SoGLRenderAction.TransparencyTypes type) {
        // A null type throws NullPointerException before reaching native code.
        setTransparencyTypeImpl(getNativeResourceHandle(), type.getValue());
    }

    /**
	 * Retrieves the current transparency type.
	 * 
	 * @return	The transparency type.
	 */
    @Override
    public SoGLRenderAction.TransparencyTypes getTransparencyType() {
        return IntegerValuedEnumHelper.fromIntValue(SoGLRenderAction.TransparencyTypes.class,
                getTransparencyTypeImpl(getNativeResourceHandle()));
    }

    /**
	 * Sets the current quality of the delayed supersampling update.
	 * <p>
	 * Whenever the viewer stops rendering, the number of samples can be
	 * increased by a factor that depends on the given quality parameter.
	 * 
	 * @param quality Positive number.
	 */
    @Override
    public void setStillSuperSamplingQuality(float quality) {
        setStillSuperSamplingQualityImpl(getNativeResourceHandle(), quality);
    }

    /**
	 * Retrieves the real size of the render area.
	 * 
	 * @return the actual viewport region of the underlying OpenGL context.
	 */
    public SbViewportRegion getViewportRegion() {
        SbViewportRegion region = new SbViewportRegion();
        // Native code writes into the region's own native object, so the returned region is a
        // snapshot taken at call time.
        getViewportRegionImpl(getNativeResourceHandle(), region.getNativeResourceHandle());
        return region;
    }

    /**
	 * Sets the graph to be rendered.
	 * <p>
	 * If a graph is already set, this function replaces the referenced scene graph with
	 * the new root node.
	 * 
	 * @param sceneGraph	A root node.
	 */
    @Override
    public void setSceneGraph(SoNode sceneGraph) {
        // The Java reference is stored first so the node's wrapper stays reachable while native
        // code holds it; otherwise the wrapper could be collected and release the node still in
        // use for rendering.
        onSetSceneGraph(sceneGraph);
        setSceneGraphImpl(getNativeResourceHandle(),
                sceneGraph != null ? sceneGraph.getNativeResourceHandle().longValue() : ZeroHandle);
    }

    /**
	 * Retrieves the root node of the rendered graph.
	 * 
	 * @return The scene graph.
	 */
    @Override
    public SoNode getSceneGraph() {
        // The returned wrapper is looked up from the native pointer through ObjectManager, so it
        // can be a different Java object from the one passed to setSceneGraph.
        return ObjectManager.getManagedObjectFor(SoNode.class,
                Long.valueOf(getSceneGraphImpl(getNativeResourceHandle().longValue())));
    }

    @Override
    public boolean processEvent(SoEvent event) {
        // A null event is passed to native code as ZeroHandle instead of being rejected.
        return processEventImpl(getNativeResourceHandle(),
                event != null ? event.getNativeResourceHandle().longValue() : ZeroHandle);
    }

    @Override
    public boolean processEvents(Collection<SoEvent> eventList) {
        // A null list is rejected here, while null elements inside the list are passed on as
        // ZeroHandle.
        if (eventList == null) {
            throw new IllegalArgumentException("eventList cannot be null");
        }
        // The array is sized from size() up front, so the collection must not change during
        // iteration; for example three events give a three-slot array filled in iteration order.
        long[] eventHandles = new long[eventList.size()];
        int i = 0;
        for (SoEvent event : eventList) {
            eventHandles[i++] = event != null ? event.getNativeResourceHandle().longValue() : ZeroHandle;
        }
        return processEventsImpl(getNativeResourceHandle(), eventHandles);
    }

    @Override
    public void setClearPolicy(SiRenderArea.ClearPolicies policy) {
        setClearPolicyImpl(getNativeResourceHandle(), policy.getValue());
    }

    @Override
    public SiRenderArea.ClearPolicies getClearPolicy() {
        return IntegerValuedEnumHelper.fromIntValue(SiRenderArea.ClearPolicies.class,
                getClearPolicyImpl(getNativeResourceHandle()));
    }

    @Override
    public void setClearColor(SbColorRGBA color) {
        // A null color reaches native code as a null array.
        setClearColorImpl(getNativeResourceHandle(), color != null ? color.array : null);
    }

    @Override
    public SbColorRGBA getClearColor() {
        SbColorRGBA color = new SbColorRGBA();
        // Native code fills a new color array, so the result does not alias the stored clear
        // color.
        getClearColorImpl(getNativeResourceHandle(), color.array);
        return color;
    }

    @Override
    public void setClearDepth(float depth) {
        setClearDepthImpl(getNativeResourceHandle(), depth);
    }

    @Override
    public float getClearDepth() {
        return getClearDepthImpl(getNativeResourceHandle());
    }

    @Override
    public void setAntialiasingQuality(float quality) {
        setAntialiasingQualityImpl(getNativeResourceHandle(), quality);
    }

    @Override
    public float getAntialiasingQuality() {
        return getAntialiasingQualityImpl(getNativeResourceHandle());
    }

    @Override
    public void setAntialiasingMode(SoSceneManager.AntialiasingModes mode) {
        setAntialiasingModeImpl(getNativeResourceHandle(), mode.getValue());
    }

    @Override
    public SoSceneManager.AntialiasingModes getAntialiasingMode() {
        return IntegerValuedEnumHelper.fromIntValue(SoSceneManager.AntialiasingModes.class,
                getAntialiasingModeImpl(getNativeResourceHandle()));
    }

    @Override
    public void setInteractiveMode(SoInteractiveComplexity.InteractiveModes mode) {
        setInteractiveModeImpl(getNativeResourceHandle(), mode.getValue());
    }

    @Override
    public SoInteractiveComplexity.InteractiveModes getInteractiveMode() {
        return IntegerValuedEnumHelper.fromIntValue(SoInteractiveComplexity.InteractiveModes.class,
                getInteractiveModeImpl(getNativeResourceHandle()));
    }

    public SoSceneManager getSceneManager() {
        return ObjectManager.getManagedObjectFor(SoSceneManager.class,
                Long.valueOf(getSceneManagerImpl(getNativeResourceHandle().longValue())));
    }

    /**
	 * Sets the render action used by the scene manager of this render area.
	 */
    public void setGLRenderAction(SoGLRenderAction glRenderAction) {
        getSceneManager().setGLRenderAction(glRenderAction);
    }

    /**
	 * Retrieves the render action used by the scene manager of this render area.
	 */
    public SoGLRenderAction getGLRenderAction() {
        return getSceneManager().getGLRenderAction();
    }

    @Override
	public boolean isDisposable() {
		// Asking a disposed object throws instead of returning false, so callers must not query it
		// after dispose.
		if (hasDispose()) {
			throw new IllegalStateException("Object already disposed.");
		} 
        // A reference count of exactly 1 means only this wrapper holds the native object, so it
        // can be released without pulling it away from another holder.
        return getRefCount() == 1;
	}

    @Override
	public boolean dispose() {
		// Disposal is all or nothing: it either releases the native object and returns true, or
		// throws; it never returns false.
		if (isDisposable()) {
			internalDispose();
			return true;
		}

		throw new IllegalStateException("Object still referenced.");
	}

    @Override
	public void activateStereo(boolean activation) {
	    activateStereoImpl(getNativeResourceHandle(), activation);
	}

    @Override
	public boolean isStereoActivated() {
        return isStereoActivatedImpl(getNativeResourceHandle());
	}

    @Override
	public void setStereoParameters(SoStereoParameters parameters) {
	    // Keeping the Java reference holds the parameters wrapper alive for as long as native code
	    // uses the parameters; clearing the field happens by passing null.
	    this.parameters = parameters;
        setStereoParametersImpl(getNativeResourceHandle(), (parameters != null ? parameters.getNativeResourceHandle() : ZeroHandle));
	}
	
    @Override
	public SoStereoParameters getStereoParameters() {
	    // The wrapper is found from the native handle, so it need not be the same Java instance as
	    // the one stored by setStereoParameters.
	    return ObjectManager.getManagedObjectFor(SoStereoParameters.class, getStereoParametersImpl(getNativeResourceHandle()));
	}

    /**
	 * Constructor for internal use only.
	 * 
	 * @param command Specifies whether to create a new instance of the native object, versus wrapping an existing native object.
	 * @param nativeHandle Handle to the underlying native object.
	 */
	protected SoRenderAreaCore(ConstructorCommand command, long nativeHandle) {
		super(command, nativeHandle);
		initializeFields();
		// The handler is created after the superclass constructor, so it always has a valid native
		// handle to subscribe against.
		this.onStartRender = new OnStartRenderEventHandler();
	}

	/**
     * Returns an event manager that notifies subscribers when its owner starts a rendering.
     * 
     * @return	The start render event manager.
     */
	@Override
	public SbEventHandler<SiRenderArea.RenderEventArg> onStartRender() {
		return this.onStartRender;
	}

	private void onSetSceneGraph(SoNode sceneGraph) {
		this.m_sceneGraph = sceneGraph;
	}

	/*
	 * Private members
	 */
	private final SbEventHandler<SiRenderArea.RenderEventArg> onStartRender;

	/** Java reference to the last scene graph passed to setSceneGraph(). */
	private SoNode m_sceneGraph;

	/** Java reference to the last parameters passed to setStereoParameters(). */
	private SoStereoParameters parameters;
	
	/**
	 * The native subscription is added and removed through the handler's hooks, so native
	 * callbacks exist only while the handler has subscribers.
	 */
	private class OnStartRenderEventHandler extends SbEventHandler<SiRenderArea.RenderEventArg> {
		@Override
		protected void removeNativeEventHandler() {
			boolean result = removeOnStartRenderEventHandler(
				SoRenderAreaCore.this.getNativeResourceHandle(),
				this.m_nativeEventHandler
			);
			// A failed removal is reported only when assertions are enabled; otherwise it goes
			// unnoticed.
			assert result : "Couldn't remove render event";
		}
	
		@Override
		protected void addNativeEventHandler() {
			// The fully qualified argument class name lets native code find the Java class of the
			// event argument it builds for each callback.
			String eventArgFullName = SiRenderArea.RenderEventArg.class.getName();
			// The returned native handle must be kept so that removeNativeEventHandler can later
			// unregister exactly this subscription.
			this.m_nativeEventHandler = addOnStartRenderEventHandler(
				SoRenderAreaCore.this.getNativeResourceHandle(),
				this,
				eventArgFullName
			);
		}
	}
	
    @Override
    protected AbstractNativeResourceHandle createHandleForNativeResource(ConstructorCommand command, long nativeHandle) {
		// A reference-counted handle is what gives getRefCount its meaning in isDisposable.
		return new RefCountedNativeResourceHandle(this, nativeHandle, command);
	}
	
	/*
	 * JNI methods
	 */
    private native static boolean removeOnStartRenderEventHandler(long thisPtr, long nativeHandle);
    private native static long addOnStartRenderEventHandler(long thisPtr, OnStartRenderEventHandler eventHandler, String eventArgFullName);

	private native static void setSceneGraphImpl(long thisPtr, long sceneGraphPtr); //void setSceneGraph(SoNode sceneGraph)
	private native static long getSceneGraphImpl(long thisPtr); //SoNode getSceneGraph()
	private native static void setStereoParametersImpl(long thisPtr, long parametersHandle); //void setStereoParameters(SoStereoParameters parameters)
	private native static long getStereoParametersImpl(long thisPtr); //SoStereoParameters getStereoParameters()
	private native static void activateStereoImpl(long thisPtr, boolean bactivate); //void activateStereo(boolean activation)
	private native static boolean isStereoActivatedImpl(long thisPtr); //bool isStereoActivated()
	private native static void setSizeImpl(long thisPtr, int[] size); //void setSize(SbVec2i32 size)
	private native static void getSizeImpl(long thisPtr, int[] size); //SbVec2i32 getSize()
	private native static void getViewportRegionImpl(long thisPtr, long viewportRegionHandle); //SbViewportRegion getViewportRegion()
	private native static void setTransparencyTypeImpl(long thisPtr, int transparencyType); //void setTransparencyType(TransparencyTypes type)
	private native static int getTransparencyTypeImpl(long thisPtr); //TransparencyTypes getTransparencyType()
	private native static void setStillSuperSamplingQualityImpl(long thisPtr, float quality); //void setStillSuperSamplingQuality(float quality)
	private native static float getStillSuperSamplingQualityImpl(long thisPtr); //float getStillSuperSamplingQuality()	
	private native static void setStillSuperSamplingDelayImpl(long thisPtr, int delay); //void setStillSuperSamplingDelay(int delay)
	private native static int getStillSuperSamplingDelayImpl(long thisPtr); //int getStillSuperSamplingDelay()
	private native static void setAntialiasingQualityImpl(long thisPtr, float quality); //void setAntialiasingQuality(float quality)
	private native static float getAntialiasingQualityImpl(long thisPtr); //float getAntialiasingQuality()
	private native static void setAntialiasingModeImpl(long thisPtr, int mode); //void setAntialiasingMode(AntialiasingModes mode)
	private native static int getAntialiasingModeImpl(long thisPtr); //AntialiasingModes getAntialiasingMode()
	private native static void setClearPolicyImpl(long thisPtr, int policy); //void setClearPolicy(ClearPolicies policy)
	private native static int getClearPolicyImpl(long thisPtr); //ClearPolicies getClearPolicy()
	private native static void setClearColorImpl(long thisPtr, float[] color); //void setClearColor(SbColorRGBA color)
	private native static void getClearColorImpl(long thisPtr, float[] color); //SbColorRGBA getClearColor()
	private native static void setClearDepthImpl(long thisPtr, float depth); //void setClearDepth(float depth)
	private native static float getClearDepthImpl(long thisPtr); //float getClearDepth()
	private native static boolean processEventImpl(long thisPtr, long eventPtr); //bool processEvent(SoEvent event)
	private native static boolean processEventsImpl(long thisPtr, long[] events); //bool processEvents(Collection<SoEvent> events)
	private native static int renderImpl(long thisPtr); //RenderStatus render()
	private native static long ctorImpl(long glContextPtr); //ctor
	private native static long getSceneManagerImpl(long thisPtr); //getSceneManager
	private native static void setInteractiveModeImpl(long thisPtr, int mode); //setInteractiveMode
	private native static int getInteractiveModeImpl(long thisPtr); //getInteractiveMode

    /**
	 * Creates a render area core with the specified OpenGL context.
	 * 
	 */
    public SoRenderAreaCore(SoGLContext glContext) {
	    // A null context is passed to native code as ZeroHandle instead of being rejected in Java.
	    this(ConstructorCommand.CreateInstance, ctorImpl(glContext != null ? glContext.getNativeResourceHandle() : ZeroHandle));
	}
	
    /**
	 * Renders the scene graph.
	 * 
	 * @return the render status.
	 */
    @Override
	public SiRenderArea.RenderStatus render() {
        // The native status int is mapped back to RenderStatus through the enum's value table.
        return IntegerValuedEnumHelper.fromIntValue(SiRenderArea.RenderStatus.class,
                renderImpl(getNativeResourceHandle()));
    }
}
