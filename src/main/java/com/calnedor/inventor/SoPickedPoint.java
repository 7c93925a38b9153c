/*
 * Wraps a native picked-point record behind a handle and exposes its data as Java vectors,
 * matrices, a detail and a path. Each getter allocates a fresh SbVec3f, SbVec4f or SbMatrix and
 * has a static native method fill that object's array. Object-space getters take an optional
 * ancestor node, and its absence is sent as Inventor.ZeroHandle. Handles created through
 * CreateInstance get a deletable handle object that frees the native record through its own native
 * delete call; other construction commands get the generic handle class.
 */
package com.calnedor.inventor;

import com.calnedor.internal.AbstractNativeResourceHandle;
import com.calnedor.internal.DeletableNativeResourceHandle;
import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.details.SoDetail;
import com.calnedor.inventor.internal.JniInitializer;
import com.calnedor.inventor.nodes.SoNode;

public class SoPickedPoint extends Inventor
{
	
	/**
	 * Chooses the handle wrapper by construction command: only CreateInstance uses the nested
	 * deletable class. CreateInstanceOnlyForUnknownHandle and every other command share the
	 * generic com.calnedor.internal class, named in full because the nested class shadows its
	 * simple name.
	 */
	@Override
	protected AbstractNativeResourceHandle createHandleForNativeResource(ConstructorCommand cons, long handle)
	{
		AbstractNativeResourceHandle retVal;

		switch (cons)
		{
		case CreateInstance:
			retVal = new NativeResourceHandle(this, handle, cons);
			break;
		case CreateInstanceOnlyForUnknownHandle:
			retVal = new com.calnedor.internal.NativeResourceHandle(this, handle, cons);
			break;
		default:
			retVal = new com.calnedor.internal.NativeResourceHandle(this, handle, cons);
			break;
		}
	
		return retVal;
	}
	
	private static final class NativeResourceHandle extends DeletableNativeResourceHandle
	{
		/**
		 * Runs once, when this nested class is first initialized, so the JNI setup check comes
		 * before any use of deleteNativeHandleImpl.
		 */
		static
		{
			JniInitializer.checkInit();
		}
		
		/**
		 * Forwards the handle value straight to the static native delete.
		 */
		@Override
		protected void deleteNativeHandle(long handle) {
			deleteNativeHandleImpl(handle);
		}

		private static native void deleteNativeHandleImpl(long handle);
		
		public NativeResourceHandle(Inventor instance, long handle, ConstructorCommand cons)
		{
			super(instance, handle, cons);
		}
	}

	/**
	 * Calls initializeFields() only after super has taken the handle.
	 */
	protected SoPickedPoint(ConstructorCommand cons, long handle)
	{
		super(cons, handle);
		initializeFields();
	}


	/**
	 * The no-argument getters pass a null ancestor, which the one-argument forms turn into
	 * Inventor.ZeroHandle; the cast selects the SoNode overload.
	 */
	public SbMatrix getObjectToWorld()
	{
		return getObjectToWorld((SoNode)null);
	}

	public SbMatrix getWorldToObject()
	{
		return getWorldToObject((SoNode)null);
	}

	public SoDetail getDetail()
	{
		return getDetail((SoNode)null);
	}

	public SbVec4f getObjectTextureCoords()
	{
		return getObjectTextureCoords((SoNode)null);
	}

	public SbVec3f getObjectNormal()
	{
		return getObjectNormal((SoNode)null);
	}

	public SbVec3f getObjectPoint()
	{
		return getObjectPoint((SoNode)null);
	}

	public SbMatrix getObjectToImage()
	{
		return getObjectToImage((SoNode)null);
	}

	public SbMatrix getImageToObject()
	{
		return getImageToObject((SoNode)null);
	}

	public SbVec4f getTextureCoords()
	{
		SbVec4f retVal = new SbVec4f();
		// Native code writes four floats into the new vector's array, as marked on
		// getTextureCoordsImpl.
		getTextureCoordsImpl(getNativeResourceHandle(), retVal.array);
		return retVal;
	}


	public SoPickedPoint()
	{
		this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
	}

	public SbVec3f getNormal()
	{
		SbVec3f retVal = new SbVec3f();
		getNormalImpl(getNativeResourceHandle(), retVal.array);
		return retVal;
	}

	

	public SoPickedPoint(SoPickedPoint pp)
	{
		// A null source is sent as Inventor.ZeroHandle instead of being dereferenced.
		this(Inventor.ConstructorCommand.CreateInstance, ctorImpl1((pp != null) ? pp.getNativeResourceHandle() : Inventor.ZeroHandle));
	}

 	@SuppressWarnings("null")
	public SoPickedPoint copy()
	{  
		// Native code makes the copy, and its new handle is wrapped as a managed SoPickedPoint.
		return ObjectManager.getManagedObjectFor(SoPickedPoint.class, 
				copyImpl(this.getNativeResourceHandle()));
	}

	public SbVec3f getPoint()
	{
		SbVec3f retVal = new SbVec3f();
		getPointImpl(getNativeResourceHandle(), retVal.array);
		return retVal;
	}

	public SbMatrix getWorldToObject(SoNode ancestorNode)
	{
		SbMatrix retVal = new SbMatrix();
		// Fills the matrix through its 16-float array. A null ancestor becomes
		// Inventor.ZeroHandle, the same rule that every other ancestor-taking getter follows.
		getWorldToObjectImpl(getNativeResourceHandle(), ((ancestorNode != null) ? ancestorNode.getNativeResourceHandle() : Inventor.ZeroHandle), retVal.array);
		return retVal;
	}

	public void setObjectNormal(SbVec3f vec)
	{
		// A null vector sends a null array to native code instead of throwing here;
		// setObjectTextureCoords does the same.
		setObjectNormalImpl(getNativeResourceHandle(), (vec != null) ? vec.array : null);
	}

	public SbMatrix getObjectToWorld(SoNode ancestorNode)
	{
		SbMatrix retVal = new SbMatrix();
		getObjectToWorldImpl(getNativeResourceHandle(), ((ancestorNode != null) ? ancestorNode.getNativeResourceHandle() : Inventor.ZeroHandle), retVal.array);
		return retVal;
	}

	public SbVec4f getObjectTextureCoords(SoNode ancestorNode)
	{
		SbVec4f retVal = new SbVec4f();
		getObjectTextureCoordsImpl(getNativeResourceHandle(), ((ancestorNode != null) ? ancestorNode.getNativeResourceHandle() : Inventor.ZeroHandle), retVal.array);
		return retVal;
	}

	public SbMatrix getImageToObject(SoNode ancestorNode)
	{
		SbMatrix retVal = new SbMatrix();
		getImageToObjectImpl(getNativeResourceHandle(), ((ancestorNode != null) ? ancestorNode.getNativeResourceHandle() : Inventor.ZeroHandle), retVal.array);
		return retVal;
	}

	public SbVec3f getObjectNormal(SoNode ancestorNode)
	{
		SbVec3f retVal = new SbVec3f();
		getObjectNormalImpl(getNativeResourceHandle(), ((ancestorNode != null) ? ancestorNode.getNativeResourceHandle() : Inventor.ZeroHandle), retVal.array);
		return retVal;
	}

	public SbMatrix getObjectToImage(SoNode ancestorNode)
	{
		SbMatrix retVal = new SbMatrix();
		getObjectToImageImpl(getNativeResourceHandle(), ((ancestorNode != null) ? ancestorNode.getNativeResourceHandle() : Inventor.ZeroHandle), retVal.array);
		return retVal;
	}

	public void setObjectTextureCoords(SbVec4f tex)
	{
		setObjectTextureCoordsImpl(getNativeResourceHandle(), (tex != null) ? tex.array : null);
	}

	public SoPath getPath() 
	{
		return ObjectManager.getManagedObjectFor(SoPath.class, getPathImpl(getNativeResourceHandle()));
	}

	public SbVec3f getObjectPoint(SoNode ancestorNode)
	{
		SbVec3f retVal = new SbVec3f();
		getObjectPointImpl(getNativeResourceHandle(), ((ancestorNode != null) ? ancestorNode.getNativeResourceHandle() : Inventor.ZeroHandle), retVal.array);
		return retVal;
	}

	public int getMaterialIndex()
	{
		return getMaterialIndexImpl(getNativeResourceHandle());
	}

	/**
	 * Holds a Java reference to the detail passed most recently to setDetail; nothing in this
	 * class reads it back.
	 */
	private SoDetail m_detail_setDetail; 

	public void setDetail(SoDetail detail, SoNode path)
	{
		m_detail_setDetail = detail;
		// Stores the reference before the native call. A null detail or a null node, whose
		// parameter is named path, is sent as Inventor.ZeroHandle.
		setDetailImpl(getNativeResourceHandle(), (detail != null) ? detail.getNativeResourceHandle() : Inventor.ZeroHandle, (path != null) ? path.getNativeResourceHandle() : Inventor.ZeroHandle);
	}

 
	public SoDetail getDetail(SoNode path)
	{
		// Gets the result from native code and wraps it through ObjectManager; m_detail_setDetail
		// is not consulted.
		return ObjectManager.getManagedObjectFor(SoDetail.class, getDetailImpl(getNativeResourceHandle(), (path != null) ? path.getNativeResourceHandle() : Inventor.ZeroHandle));
	}

	public void setMaterialIndex(int newIndex)
	{
		setMaterialIndexImpl(getNativeResourceHandle(), newIndex);
	}

	public boolean isOnGeometry()
	{
		return isOnGeometryImpl(getNativeResourceHandle());
	}

	//----------------------------------------------------------------------------------
	
	private static native void setObjectTextureCoordsImpl(long handle, float[/*4*/]tex);
	/**
	 * Every native method here is static and takes the picked point's handle first; native code
	 * fills the output arrays in place, sized as the inline marks show.
	 */
	private static native void setDetailImpl(long handle, long detail, long path);
	private static native long ctorImpl();
	private static native long ctorImpl1(long pp);
	private static native void getObjectTextureCoordsImpl(long handle, long ancestorNode, float[/*4*/]returnValue);
	private static native void getPointImpl(long handle, float[/*3*/]returnValue);
	private static native void setObjectNormalImpl(long handle, float[/*3*/]vec);
	private static native void getWorldToObjectImpl(long handle, long ancestorNode, float[/*16*/]returnValue);
	private static native void getObjectNormalImpl(long handle, long ancestorNode, float[/*3*/]returnValue);
	private static native void getObjectPointImpl(long handle, long ancestorNode, float[/*3*/]returnValue);
	private static native void getImageToObjectImpl(long handle, long ancestorNode, float[/*16*/]returnValue);
	private static native void getObjectToWorldImpl(long handle, long ancestorNode, float[/*16*/]returnValue);
	private static native long copyImpl(long handle);
	private static native long getPathImpl(long handle);
	private static native void getObjectToImageImpl(long handle, long ancestorNode, float[/*16*/]returnValue);
	private static native long getDetailImpl(long handle, long path);
	private static native void getTextureCoordsImpl(long handle, float[/*4*/]returnValue);
	private static native void getNormalImpl(long handle, float[/*3*/]returnValue);
	private static native int getMaterialIndexImpl(long handle);
	private static native void setMaterialIndexImpl(long handle, int newIndex);
	private static native boolean isOnGeometryImpl(long handle);
}
