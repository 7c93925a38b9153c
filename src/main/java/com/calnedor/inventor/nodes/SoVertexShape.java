/*
 * Abstract base wrapper for native shapes built from vertex data. It has no public constructor or
 * ctorImpl, so only subclasses create instances, passing their handle up through the protected
 * constructor, which binds vertexProperty. It also exposes the native normal and tangent caches as
 * managed Java objects.
 */
package com.calnedor.inventor.nodes;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.caches.SoNormalCache;
import com.calnedor.inventor.caches.SoTangentCache;
import com.calnedor.inventor.fields.SoSFNode;

public abstract class SoVertexShape extends SoShape {

	private static native long getNormalCacheImpl(long handle);
	
	private static native long getTangentCacheImpl(long handle);
	
	protected SoVertexShape(Inventor.ConstructorCommand command, long handle) {
		super(command, handle);
		initializeFields();
		vertexProperty = ObjectManager.getManagedObjectFor(SoSFNode.class, getFieldHandle(getNativeResourceHandle(), "vertexProperty"));
	}

	static native String getClassTypeId();

	public SoNormalCache getNormalCache() {
		// Each call asks native code for the cache handle at that moment and wraps it through
		// ObjectManager; getTangentCache works the same way.
		return ObjectManager.getManagedObjectFor(SoNormalCache.class, getNormalCacheImpl(getNativeResourceHandle()));
	}

	public SoTangentCache getTangentCache() {
		return ObjectManager.getManagedObjectFor(SoTangentCache.class, getTangentCacheImpl(getNativeResourceHandle()));
	}

	public final SoSFNode vertexProperty;
	
}
