/*
 * Java binding over a native extended selection node. Each method passes this object's native
 * handle to a static native function, and any handle that comes back is wrapped as a managed Java
 * object through ObjectManager. Enum constants take their integer values from native getters, and
 * each getter calls JniInitializer.checkInit before it reads a value. The protected constructor
 * looks up each public field by name on the native node and binds it to a field wrapper, then
 * creates the pre-filter event handler. That handler's add and remove hooks register and drop a
 * native callback keyed by the node handle. Lasso coordinates are offered both as vector arrays
 * and as read-only direct buffers.
 */
package com.calnedor.inventor.nodes;

import com.calnedor.internal.AbstractNativeResourceHandle;
import com.calnedor.internal.DeletableNativeResourceHandle;
import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.IntegerValuedEnum;
import com.calnedor.inventor.IntegerValuedEnumHelper;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.SbColor;
import com.calnedor.inventor.SbEventArg;
import com.calnedor.inventor.SbEventHandler;
import com.calnedor.inventor.SbVec2f;
import com.calnedor.inventor.SbVec2s;
import com.calnedor.inventor.SbVec3f;
import com.calnedor.inventor.SbViewportRegion;
import com.calnedor.inventor.SoPath;
import com.calnedor.inventor.fields.SoSFBool;
import com.calnedor.inventor.fields.SoSFColor;
import com.calnedor.inventor.fields.SoSFEnum;
import com.calnedor.inventor.fields.SoSFFloat;
import com.calnedor.inventor.fields.SoSFInt32;
import com.calnedor.inventor.fields.SoSFUShort;
import com.calnedor.inventor.internal.JniInitializer;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.ShortBuffer;
import java.util.Vector;

@SuppressWarnings("deprecation")
public class SoExtSelection extends SoSelection
{
	
	/**
	 * The integer values come from the native library, so a constant's ordinal says nothing about
	 * its value; convert with getValue and valueOf.
	 */
	public static enum ReturnTypes implements IntegerValuedEnum
	{
		/**
		 * The constructor arguments run when the enum class initializes, so the native getters
		 * below are called at that moment, in this order.
		 */
		NOSELECT_CONTINUE(getNOSELECTCONTINUE()), SELECT_RETURN(getSELECTRETURN()), SELECT_CONTINUE(
				getSELECTCONTINUE()), NOSELECT_RETURN(getNOSELECTRETURN());
		private ReturnTypes(int value)
		{
			this.value = value;
		}
		
		public int getValue()
		{
			return value;
		}
		
		/**
		 * Maps an integer received from native code back to its constant through
		 * IntegerValuedEnumHelper; what happens for an integer with no match is up to that helper.
		 */
		public static ReturnTypes valueOf(int value)
		{
			return IntegerValuedEnumHelper.fromIntValue(ReturnTypes.class,
					value);
		}
		
		private int value;
		
		private static native int getNOSELECTRETURNNative();
		
		private static int getNOSELECTRETURN()
		{
			// Runs JNI setup before the native getter is used; each enum getter here does this
			// because it may run during class initialization, before anything else has touched the
			// library.
			JniInitializer.checkInit();
			return getNOSELECTRETURNNative();
		}
		
		private static native int getSELECTCONTINUENative();
		
		private static int getSELECTCONTINUE()
		{
			JniInitializer.checkInit();
			return getSELECTCONTINUENative();
		}
		
		private static native int getNOSELECTCONTINUENative();
		
		private static int getNOSELECTCONTINUE()
		{
			JniInitializer.checkInit();
			return getNOSELECTCONTINUENative();
		}
		
		private static native int getSELECTRETURNNative();
		
		private static int getSELECTRETURN()
		{
			JniInitializer.checkInit();
			return getSELECTRETURNNative();
		}
		
	}
	
	/**
	 * These static natives take the node's handle as their first argument instead of reading
	 * instance state, so every public method supplies getNativeResourceHandle() itself.
	 */
	private static native boolean isOverlayLassoAnimatedImpl(long handle);
	private static native int getOverlayLassoColorIndexImpl(long handle);
	private static native long getOverlaySceneGraphImpl(long handle);
	private static native long[] getSelectionPathListImpl(long handle);
	private static native void setOverlayLassoColorIndexImpl(long handle, int index);
	private static native void setLassoColorImpl(long handle, float[] color);
	private static native void setLassoWidthImpl(long handle, float width);
	private static native void setOverlayLassoPatternImpl(long handle, short pattern);
	private static native float getLassoWidthImpl(long handle);
	private static native void animateOverlayLassoImpl(long handle, boolean animate);
	private static native void getLassoColorImpl(long handle, float[] color);
	private static native short getOverlayLassoPatternImpl(long handle);
	/**
	 * Receives the coordinate count and the coordinate array as separate arguments, and the node
	 * and viewport as native handles.
	 */
	private static native void selectImpl(long handle, long node, int paramCount_coords, Object[] coords, long viewport, boolean clear);
	private static native long getSelectionSceneGraphImpl(long handle);
	/**
	 * The one-element int array is an out-parameter: native code writes the vertex count into
	 * index 0, and the caller pairs that count with the returned long.
	 */
	private static native long getLassoCoordsDCImpl(long handle, int[] paramCount_dstCount);
	private static native Object getDirectLassoCoordsDCImpl(long handle, int[] paramCount_dstCount);
	/**
	 * Returns a native handle for the registered callback; that exact value must later be passed
	 * to removeOnPreFilterEventHandler.
	 */
	private static native long addOnPreFilterEventHandler(long nativeResourceHandle, OnPreFilterEventHandler eventHandler, String eventArgTypeName);
	private static native boolean removeOnPreFilterEventHandler(long nativeResourceHandle, long nativeEventHandler);
	private static native boolean isUsingFastEditingImpl(long handle);
	private static native void useFastEditingImpl(long handle, boolean type);
	private static native long getLassoCoordsWCImpl(long handle, int[] paramCount_dstCount);
	private static native void setSelectionSceneGraphImpl(long handle, long sceneGraph);
	private static native long ctorImpl();
	private static native Object getDirectLassoCoordsWCImpl(long handle, int[] paramCount_dstCount);
	static native String getClassTypeId();
	
	/**
	 * Constants get their integers from native getters, like the other enums here; use getValue
	 * and valueOf rather than ordinal.
	 */
	public static enum LassoPolicies implements IntegerValuedEnum
	{
		FULL_BBOX(getFULLBBOX()), PART_BBOX(getPARTBBOX()), FULL(getFULL()), PART(getPART());
		private LassoPolicies(int value)
		{
			this.value = value;
		}
		
		public int getValue()
		{
			return value;
		}
		
		public static LassoPolicies valueOf(int value)
		{
			return IntegerValuedEnumHelper.fromIntValue(LassoPolicies.class,
					value);
		}
		
		private int value;
		
		private static native int getPARTNative();
		
		private static int getPART()
		{
			JniInitializer.checkInit();
			return getPARTNative();
		}
		
		private static native int getFULLNative();
		
		private static int getFULL()
		{
			JniInitializer.checkInit();
			return getFULLNative();
		}
		
		private static native int getFULLBBOXNative();
		
		private static int getFULLBBOX()
		{
			JniInitializer.checkInit();
			return getFULLBBOXNative();
		}
		
		private static native int getPARTBBOXNative();
		
		private static int getPARTBBOX()
		{
			JniInitializer.checkInit();
			return getPARTBBOXNative();
		}
		
	}
	
	public static enum LassoTypes implements IntegerValuedEnum
	{
		NOLASSO(getNOLASSO()), LASSO(getLASSO()), RECTANGLE(getRECTANGLE()), ELLIPSE(getELLIPSE());
		private LassoTypes(int value)
		{
			this.value = value;
		}
		
		public int getValue()
		{
			return value;
		}
		
		public static LassoTypes valueOf(int value)
		{
			return IntegerValuedEnumHelper.fromIntValue(LassoTypes.class, value);
		}
		
		private int value;
		
		private static native int getELLIPSENative();
		
		private static int getELLIPSE()
		{
			JniInitializer.checkInit();
			return getELLIPSENative();
		}
		
		private static native int getRECTANGLENative();
		
		private static int getRECTANGLE()
		{
			JniInitializer.checkInit();
			return getRECTANGLENative();
		}
		
		private static native int getNOLASSONative();
		
		private static int getNOLASSO()
		{
			JniInitializer.checkInit();
			return getNOLASSONative();
		}
		
		private static native int getLASSONative();
		
		private static int getLASSO()
		{
			JniInitializer.checkInit();
			return getLASSONative();
		}
		
	}
	
	public static enum LassoModes implements IntegerValuedEnum
	{
		VISIBLE_SHAPES(getVISIBLESHAPES()), ALL_SHAPES(getALLSHAPES());
		private LassoModes(int value)
		{
			this.value = value;
		}
		
		public int getValue()
		{
			return value;
		}
		
		public static LassoModes valueOf(int value)
		{
			return IntegerValuedEnumHelper
					.fromIntValue(LassoModes.class, value);
		}
		
		private int value;
		
		private static native int getALLSHAPESNative();
		
		private static int getALLSHAPES()
		{
			JniInitializer.checkInit();
			return getALLSHAPESNative();
		}
		
		private static native int getVISIBLESHAPESNative();
		
		private static int getVISIBLESHAPES()
		{
			JniInitializer.checkInit();
			return getVISIBLESHAPESNative();
		}
		
	}
	
	/**
	 * Event argument handed to pre-filter handlers. Only an instance built through the public
	 * constructor creates a new native object and deletes it through its own NativeResourceHandle;
	 * any other instance wraps an existing native object.
	 */
	public static class PreFilterEventArg extends Inventor implements SbEventArg
	{
		
		public PreFilterEventArg(SoPath path, SoExtSelection selection)
		{
			// A null path or selection is passed to native code as ZeroHandle rather than failing
			// here.
			this(Inventor.ConstructorCommand.CreateInstance, ctorImpl(
					(path != null) ? path.getNativeResourceHandle() : Inventor.ZeroHandle,
					(selection != null) ? selection.getNativeResourceHandle() : Inventor.ZeroHandle));
		}
		
		public SoPath getPath()
		{
			return ObjectManager.getManagedObjectFor(SoPath.class, getPathImpl(getNativeResourceHandle()));
		}
		
		/**
		 * Copies other's native state into this argument; other must be non-null because its
		 * handle is read directly.
		 */
		public void setValue(PreFilterEventArg other)
		{
			setValueImpl(getNativeResourceHandle(), other.getNativeResourceHandle());
		}
		
		/**
		 * Records in native state that the current node is skipped; isNodeSkipped reads that same
		 * flag back, so a handler can mark a node and later code can test it.
		 */
		public void skipNode()
		{
			skipNodeImpl(getNativeResourceHandle());
		}
		
		public SoNode getNode()
		{
			return ObjectManager.getManagedObjectFor(SoNode.class, getNodeImpl(getNativeResourceHandle()));
		}
		
		public boolean isNodeSkipped()
		{
			return isNodeSkippedImpl(getNativeResourceHandle());
		}
		
		@Override
		public SoExtSelection getSource()
		{
			return ObjectManager.getManagedObjectFor(SoExtSelection.class, getSourceImpl(getNativeResourceHandle()));
		}
		
		/**
		 * Handle type that frees the native object through deleteNativeHandleImpl;
		 * createHandleForNativeResource picks it only for the CreateInstance command.
		 */
		private static final class NativeResourceHandle extends DeletableNativeResourceHandle
		{
			
			public NativeResourceHandle(Inventor instance, long nativeResourceHandle,
					ConstructorCommand ctorCommand)
			{
				super(instance, nativeResourceHandle, ctorCommand);
			}
			
			@Override
			protected void deleteNativeHandle(long nativeHandle)
			{
				deleteNativeHandleImpl(nativeHandle);
			}
			
			private static native void deleteNativeHandleImpl(long nativeHandle);
			
			/**
			 * Initializes JNI when this class loads, so deleteNativeHandleImpl is ready before any
			 * handle is released.
			 */
			static
			{
				JniInitializer.checkInit();
			}
			
		}
		
		@Override
		protected AbstractNativeResourceHandle createHandleForNativeResource(
				ConstructorCommand command, long nativeHandle)
		{
			// CreateInstance means this wrapper made the native object and owns it, so it gets the
			// deleting handle. Any other command wraps an object owned elsewhere with the plain
			// handle type.
			if (command == ConstructorCommand.CreateInstance)
				return new NativeResourceHandle(this, nativeHandle, command);
			else
				return new com.calnedor.internal.NativeResourceHandle(
						this, nativeHandle, command);
		}
		
		/**
		 * super stores the native handle first, and initializeFields runs only after that, so the
		 * handle is ready when it is used.
		 */
		protected PreFilterEventArg(ConstructorCommand command, long nativeHandle)
		{
			super(command, nativeHandle);
			initializeFields();
		}
		
		private static native long getSourceImpl(long handle);
		private static native void skipNodeImpl(long handle);
		private static native long getNodeImpl(long handle);
		private static native long getPathImpl(long handle);
		private static native void setValueImpl(long handle, long other);
		private static native long ctorImpl(long path, long selection);
		private static native boolean isNodeSkippedImpl(long handle);
		
	}
	
	/**
	 * Declared as an inner class so it can reach the enclosing node's handle. The native side
	 * keeps a reference to this object for callbacks, keyed by the string class name of
	 * PreFilterEventArg.
	 */
	private class OnPreFilterEventHandler extends SbEventHandler<PreFilterEventArg>
	{
		@Override
		protected void addNativeEventHandler()
		{
			String eventArgClassName = PreFilterEventArg.class.getName();
			// Stores the native callback handle in m_nativeEventHandler; removeNativeEventHandler
			// needs it to unregister.
			m_nativeEventHandler = addOnPreFilterEventHandler(SoExtSelection.this.getNativeResourceHandle(), this, eventArgClassName);
		}
		@Override
		protected void removeNativeEventHandler()
		{
			boolean result = removeOnPreFilterEventHandler(SoExtSelection.this.getNativeResourceHandle(), m_nativeEventHandler);
			// Checked only when assertions are enabled; without them a failed removal is silent.
			assert result;
		}
	}
	
	/**
	 * These field wrappers are bound in the protected constructor by looking up native fields with
	 * the same name; reading or writing them acts on the native node's fields.
	 */
	public final SoSFEnum<LassoTypes> lassoType;
	
	public final SoSFEnum<LassoPolicies> lassoPolicy;
	
	public final SoSFEnum<LassoModes> lassoMode;
	
	public final SoSFBool animateLasso;
	
	public final SoSFColor lassoColor;
	
	public final SoSFFloat lassoWidth;
	
	public final SoSFUShort lassoPattern;
	
	public final SoSFInt32 lassoPatternScaleFactor;
	
	/**
	 * Subscribing here goes through OnPreFilterEventHandler, whose hooks register and remove the
	 * native callback.
	 */
	public final SbEventHandler<PreFilterEventArg> onPreFilter;
	
	public void useFastEditing()
	{
		useFastEditing(true);
	}
	
	@Deprecated
	public void animateOverlayLasso()
	{
		animateOverlayLasso(true);
	}
	
	@Deprecated
	public void setOverlayLassoColorIndex(int colorIndex)
	{
		setOverlayLassoColorIndexImpl(getNativeResourceHandle(), colorIndex);
	}
	
	@Deprecated
	public int getOverlayLassoColorIndex()
	{
		return getOverlayLassoColorIndexImpl(getNativeResourceHandle());
	}
	
	@Deprecated
	public SbColor getLassoColor()
	{
		SbColor ret = new SbColor();
		// Native code writes the color components straight into the new SbColor's backing array.
		getLassoColorImpl(getNativeResourceHandle(), ret.array);
		return ret;
	}
	
	@Deprecated
	public void setLassoColor(SbColor color)
	{
		// A null color is passed on as a null array, not turned into a default color.
		setLassoColorImpl(getNativeResourceHandle(), (color != null) ? color.array : null);
	}
	
	public SoSeparator getOverlaySceneGraph()
	{
		return ObjectManager.getManagedObjectFor(SoSeparator.class, getOverlaySceneGraphImpl(getNativeResourceHandle()));
	}
	
	public SoExtSelection()
	{
		this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
	}
	
	/**
	 * node and viewportRegion may be null and become ZeroHandle. coordStack must be non-null
	 * because its length is read before the native call. With three points, native code receives a
	 * count of 3 and the three-element array.
	 */
	public void select(SoNode node,
			SbVec2f[] coordStack,
			SbViewportRegion viewportRegion,
			boolean doSelectAll)
	{
		selectImpl(
				getNativeResourceHandle(),
				((node != null) ? node.getNativeResourceHandle() : Inventor.ZeroHandle),
				coordStack.length,
				coordStack,
				((viewportRegion != null) ? viewportRegion.getNativeResourceHandle() : Inventor.ZeroHandle),
				doSelectAll);
	}
	
	public boolean isUsingFastEditing()
	{
		return isUsingFastEditingImpl(getNativeResourceHandle());
	}

	public void useFastEditing(boolean type)
	{
		useFastEditingImpl(getNativeResourceHandle(), type);
	}
	
	/**
	 * Exposes the world-space lasso coordinates as floats over a direct buffer returned by native
	 * code; the cast assumes that object is a ByteBuffer.
	 */
	public FloatBuffer getDirectLassoCoordsWC()
	{
		int[] numCoords = new int[1];
		Object dBuf = getDirectLassoCoordsWCImpl(getNativeResourceHandle(), numCoords);
		ByteBuffer bb = (ByteBuffer)dBuf;
		// The native buffer is read in the platform's byte order
		if(bb.order() != ByteOrder.nativeOrder())
			bb = bb.order(ByteOrder.nativeOrder());
		// asReadOnlyBuffer returns a buffer with BIG_ENDIAN order, so nativeOrder is set again
		// before asFloatBuffer fixes the order of the view. Without that, every float would come
		// back byte-swapped on a little-endian machine.
		FloatBuffer fltBuf = bb.asReadOnlyBuffer().order(ByteOrder.nativeOrder()).asFloatBuffer();
		return fltBuf;
	}
	
	/**
	 * A null scene graph is passed as ZeroHandle.
	 */
	public void setSelectionSceneGraph(SoNode sceneGraph)
	{
		setSelectionSceneGraphImpl(getNativeResourceHandle(), ((sceneGraph != null) ? sceneGraph.getNativeResourceHandle() : Inventor.ZeroHandle));
	}
	
	/**
	 * Native code fills numVertices[0] with the vertex count, and toArray builds that many SbVec3f
	 * from the returned long; for example, a count of 5 gives an array of 5 vectors.
	 */
	public SbVec3f[] getLassoCoordsWC()
	{
		int[] numVertices = new int[1];
		return SbVec3f.toArray(getLassoCoordsWCImpl(getNativeResourceHandle(), numVertices), numVertices[0]);
	}
	
	/**
	 * Device-space version of the direct buffer. Values are read as 16-bit shorts, so each vertex
	 * takes two shorts in the view.
	 */
	public ShortBuffer getDirectLassoCoordsDC()
	{
		int[] numCoords = new int[1];
		Object dBuf = getDirectLassoCoordsDCImpl(getNativeResourceHandle(), numCoords);
		ByteBuffer bb = (ByteBuffer)dBuf;
		// The native buffer is read in the platform's byte order
		if(bb.order() != ByteOrder.nativeOrder())
			bb = bb.order(ByteOrder.nativeOrder());
		// The byte order is set again after asReadOnlyBuffer for the same reason as in the float
		// version; otherwise each short would be read with its two bytes swapped.
		ShortBuffer shortBuf = bb.asReadOnlyBuffer().order(ByteOrder.nativeOrder()).asShortBuffer();
		return shortBuf;
	}
	
	public SbVec2s[] getLassoCoordsDC()
	{
		int[] numVertices = new int[1];
		// Works like getLassoCoordsWC, but builds SbVec2s values from the device-space result.
		return SbVec2s.toArray(getLassoCoordsDCImpl(getNativeResourceHandle(), numVertices), numVertices[0]);
	}
	
	public SoNode getSelectionSceneGraph()
	{
		return ObjectManager.getManagedObjectFor(SoNode.class, getSelectionSceneGraphImpl(getNativeResourceHandle()));
	}
	
	/**
	 * toVector turns the array of native path handles into managed SoPath wrappers, one per
	 * handle, in array order.
	 */
	public Vector<SoPath> getSelectionPathList()
	{
		Object frontBuf = null;
		return toVector(SoPath.class, getSelectionPathListImpl(getNativeResourceHandle()));
	}
	
	@Deprecated
	public void setOverlayLassoPattern(short pattern)
	{
		setOverlayLassoPatternImpl(getNativeResourceHandle(), pattern);
	}
	
	@Deprecated
	public float getLassoWidth()
	{
		return getLassoWidthImpl(getNativeResourceHandle());
	}
	
	@Deprecated
	public void setLassoWidth(float width)
	{
		setLassoWidthImpl(getNativeResourceHandle(), width);
	}
	
	@Deprecated
	public boolean isOverlayLassoAnimated()
	{
		return isOverlayLassoAnimatedImpl(getNativeResourceHandle());
	}
	
	@Deprecated
	public void animateOverlayLasso(boolean on)
	{
		animateOverlayLassoImpl(getNativeResourceHandle(), on);
	}
	
	@Deprecated
	public short getOverlayLassoPattern()
	{
		return getOverlayLassoPatternImpl(getNativeResourceHandle());
	}
	
	/**
	 * The order matters: super sets the handle, initializeFields runs, and only then are the
	 * fields looked up. Each lookup string must match the native field name exactly.
	 */
	protected SoExtSelection(ConstructorCommand command, long nativeHandle)
	{
		super(command, nativeHandle);
		initializeFields();
		// Enum fields also receive the enum class, so their stored integers can be turned into
		// constants through that enum's valueOf.
		this.lassoType = ObjectManager.getManagedObjectFor(SoSFEnum.class, getFieldHandle(getNativeResourceHandle(), "lassoType"), LassoTypes.class);
		this.lassoPolicy = ObjectManager.getManagedObjectFor(SoSFEnum.class, getFieldHandle(getNativeResourceHandle(), "lassoPolicy"), LassoPolicies.class);
		this.lassoMode = ObjectManager.getManagedObjectFor(SoSFEnum.class, getFieldHandle(getNativeResourceHandle(), "lassoMode"), LassoModes.class);
		this.animateLasso = ObjectManager.getManagedObjectFor(SoSFBool.class, getFieldHandle(getNativeResourceHandle(), "animateLasso"));
		this.lassoColor = ObjectManager.getManagedObjectFor(SoSFColor.class, getFieldHandle(getNativeResourceHandle(), "lassoColor"));
		this.lassoWidth = ObjectManager.getManagedObjectFor(SoSFFloat.class, getFieldHandle(getNativeResourceHandle(), "lassoWidth"));
		this.lassoPattern = ObjectManager.getManagedObjectFor(SoSFUShort.class, getFieldHandle(getNativeResourceHandle(), "lassoPattern"));
		this.lassoPatternScaleFactor = ObjectManager.getManagedObjectFor(SoSFInt32.class, getFieldHandle(getNativeResourceHandle(), "lassoPatternScaleFactor"));
		// Creates the handler only; the native callback is registered through
		// addNativeEventHandler, not here.
		this.onPreFilter = new OnPreFilterEventHandler();
	}
	
	
}
