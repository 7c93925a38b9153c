/*
 * Wraps a native scene-graph path, identified by the handle held in SoBase, and exposes it through
 * three public views: full, regular and nodekit. Each view is an inner class, so every call it
 * makes passes the enclosing path's handle to a native accessor object of the matching SoPathDot
 * type, and all three views act on the same native path. Constructors create the native object
 * through a static native constructor. Lookups by name turn native handles back into managed
 * SoPath wrappers through ObjectManager. Equality compares handles first and asks native code only
 * when they differ.
 */
package com.calnedor.inventor;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.misc.SoBase;
import com.calnedor.inventor.nodekits.SoBaseKit;
import com.calnedor.inventor.nodes.SoNode;

public class SoPath extends SoBase 
{
	/**
	 * Returns false to SoBase; the public constructors below obtain the handle themselves from the
	 * static native constructor.
	 */
	@Override
	protected boolean nativeConstructorInSoBase() 
	{
		return false;
	}
	
	/**
	 * Takes an existing native handle. The instance fields full, regular and nodekit are
	 * initialized right after this super call, so every other constructor, which ends up here,
	 * sees them set.
	 */
	protected SoPath(ConstructorCommand cons, long handle) 
	{
		super(cons, handle);
	}

	/**
	 * Creates an empty native path with a size hint of 0.
	 */
	public SoPath() 
	{
		this(0);
	}

	public SoPath(SoNode head) 
	{
		// By the time this line runs, the chained constructors have finished, so the regular view
		// exists and can set the head on the fresh native path; a null head throws
		// NullPointerException when its handle is read.
		this(0);
		
		regular.setHead(head);
	}

	public SoPath(int sizehint) 
	{
		// Passes sizehint unchanged to native code, then hands the returned handle with
		// CreateInstance to the protected constructor.
		this(ConstructorCommand.CreateInstance, constructor(sizehint));
	}

	protected static native long constructor(int sizehint);
	
	/**
	 * Looks up one path by name in native code and wraps the returned handle through
	 * ObjectManager.
	 */
	public static SoPath getByName(String name) 
	{
		return ObjectManager.getManagedObjectFor(SoPath.class, getByNameNativ(name));
	}
	
	protected static native long getByNameNativ(String name);
	
	@SuppressWarnings("boxing")
	public static SoPath[] getAllByName(String name) 
	{
		// Builds one managed wrapper per native handle, in the order native code returned them; an
		// empty handle array gives an empty result.
		long[] nativeHandles =  SoPath.getAllByNameImpl(name);
		SoPath[] retVal = new SoPath[nativeHandles.length];
		
		for (int i = 0; i < nativeHandles.length; i++) 
		{
			retVal[i] = ObjectManager.getManagedObjectFor(SoPath.class, nativeHandles [i]); 
		}
		
		return retVal;
	}
	
	private static native long[] getAllByNameImpl(String name);
	
	
	// Common part of the path views; each view forwards to its own native path accessor.
	private abstract class InnerPath
	{
		/**
		 * Supplies the concrete view's accessor object. Each method below passes it the enclosing
		 * SoPath's handle first, so the view holds no path state of its own.
		 */
		abstract SoPathDotInnerPath getNativPath();   
		
		public void setHead(SoNode node) 
		{
			getNativPath().setHead(getNativeResourceHandle(), node.getNativeResourceHandle());
		}

		public SoNode getHead() 
		{
			return ObjectManager.getManagedObjectFor(SoNode.class, getNativPath().getHead(getNativeResourceHandle()));
		}

		/**
		 * The handle of rhs is read here, so rhs must not be null.
		 */
		public void append(SoPath rhs) 
		{
			getNativPath().appendPath(getNativeResourceHandle(), rhs.getNativeResourceHandle());
		}

		public void pop() 
		{
			getNativPath().pop(getNativeResourceHandle());
		}

		public int getLength() 
		{
			return getNativPath().getLength(getNativeResourceHandle());
		}

		public void truncate(int length) 
		{
			getNativPath().truncate(getNativeResourceHandle(), length);
		}

		public boolean containsPath(SoPath rhs) 
		{
			return getNativPath().containsPath(getNativeResourceHandle(), rhs.getNativeResourceHandle());
		}

		public  int findFork(SoPath rhs) 
		{
			return getNativPath().findFork(getNativeResourceHandle(), rhs.getNativeResourceHandle());
		}

		public SoNode getTail() 
		{
			return ObjectManager.getManagedObjectFor(SoNode.class, getNativPath().getTail(getNativeResourceHandle()));
		}

		public SoNode getNode(int index) 
		{
			return ObjectManager.getManagedObjectFor(SoNode.class, getNativPath().getNode(getNativeResourceHandle(), index));
		}

		public SoNode getNodeFromTail(int index) 
		{
			return ObjectManager.getManagedObjectFor(SoNode.class, getNativPath().getNodeFromTail(getNativeResourceHandle(), index));
		}

		/**
		 * Passes 0 as the node count, where the two-argument overload passes its own numNodes; the
		 * native result is wrapped as a managed SoPath.
		 */
		public SoPath copy(int startFromTail) 
		{
			return ObjectManager.getManagedObjectFor(SoPath.class, (getNativPath().copy(getNativeResourceHandle(), startFromTail, 0)));
		}
		
		public SoPath copy(int startFromTail, int numNodes) 
		{
			return ObjectManager.getManagedObjectFor(SoPath.class, (getNativPath().copy(getNativeResourceHandle(), startFromTail, numNodes)));
		}
	}
	
	/**
	 * General view backed by SoPathDotFullPath; apart from the accessor type, its methods match
	 * regularPath call for call.
	 */
	private class fullPath extends InnerPath implements SoGeneralPath
	{
		private SoPathDotFullPath m_nativPath = new SoPathDotFullPath();
		SoPathDotInnerPath  getNativPath() 
		{ 
			return m_nativPath; 
		}
	
		
		
		/**
		 * Rejects any class that is not SoNode or a subclass before any native call, then sends
		 * its fully qualified Java name; a null class makes isAssignableFrom throw
		 * NullPointerException.
		 */
		public boolean  containsNode(Class clazz) throws IllegalArgumentException
		{
			if (!SoNode.class.isAssignableFrom(clazz))
			{
				throw new IllegalArgumentException("argument class must inherit from SoNode");
			}
			return m_nativPath.containsNodeClass(getNativeResourceHandle(), clazz.getName());
		}

		public SoNode getNode(Class clazz) throws IllegalArgumentException
		{
			if (!SoNode.class.isAssignableFrom(clazz))
			{
				throw new IllegalArgumentException("argument class must inherit from SoNode");
			}
			return ObjectManager.getManagedObjectFor(SoNode.class, m_nativPath.getNodeClass(getNativeResourceHandle(), clazz.getName()));
		}

		/**
		 * The Class overload searches by node type; getIndex(int) below reads by position instead.
		 */
		public int getIndex(Class clazz) throws IllegalArgumentException
		{
			if (!SoNode.class.isAssignableFrom(clazz))
			{
				throw new IllegalArgumentException("argument class must inherit from SoNode");
			}
			return m_nativPath.getIndexClass(getNativeResourceHandle(), clazz.getName());
		}

		public void append(int childindex) 
		{
			m_nativPath.append(getNativeResourceHandle(), childindex);
		}

		public void append(SoNode node)
		{
			m_nativPath.appendNode(getNativeResourceHandle(), node.getNativeResourceHandle());
		}

		public void push(int childindex) 
		{
			m_nativPath.push(getNativeResourceHandle(), childindex);
		}

		public int getIndex(int i) 
		{
			return m_nativPath.getIndex(getNativeResourceHandle(), i);
		}

		public int getIndexFromTail(int i) 
		{
			return m_nativPath.getIndexFromTail(getNativeResourceHandle(), i);
		}

		public boolean containsNode(SoNode node) 
		{
			return m_nativPath.containsNode(getNativeResourceHandle(), node.getNativeResourceHandle());
		}

		public int getInstanceIndex(int i) 
		{
			return m_nativPath.getInstanceIndex(getNativeResourceHandle(), i);
		}

		public int getInstanceIndexFromTail(int i) 
		{
			return m_nativPath.getInstanceIndexFromTail(getNativeResourceHandle(), i);
		}
	}
	
	/**
	 * Same contract as fullPath, but every call goes to SoPathDotRegularPath; the single-node
	 * constructor sets the head through this view.
	 */
	private class regularPath extends InnerPath implements SoGeneralPath
	{
		private SoPathDotRegularPath m_nativPath = new SoPathDotRegularPath();
		SoPathDotInnerPath  getNativPath() 
		{ 
			return m_nativPath; 
		}
	
		
		
		/**
		 * Same class check and name passing as the full view's containsNode(Class).
		 */
		public boolean  containsNode(Class clazz) throws IllegalArgumentException
		{
			if (!SoNode.class.isAssignableFrom(clazz))
			{
				throw new IllegalArgumentException("argument class must inherit from SoNode");
			}
			return m_nativPath.containsNodeClass(getNativeResourceHandle(), clazz.getName());
		}

		public SoNode getNode(Class clazz) throws IllegalArgumentException
		{
			if (!SoNode.class.isAssignableFrom(clazz))
			{
				throw new IllegalArgumentException("argument class must inherit from SoNode");
			}
			return ObjectManager.getManagedObjectFor(SoNode.class, m_nativPath.getNodeClass(getNativeResourceHandle(), clazz.getName()));
		}

		public int getIndex(Class clazz) throws IllegalArgumentException
		{
			if (!SoNode.class.isAssignableFrom(clazz))
			{
				throw new IllegalArgumentException("argument class must inherit from SoNode");
			}
			return m_nativPath.getIndexClass(getNativeResourceHandle(), clazz.getName());
		}

		public void append(int childindex) 
		{
			m_nativPath.append(getNativeResourceHandle(), childindex);
		}

		public void append(SoNode node)
		{
			m_nativPath.appendNode(getNativeResourceHandle(), node.getNativeResourceHandle());
		}

		public void push(int childindex) 
		{
			m_nativPath.push(getNativeResourceHandle(), childindex);
		}

		public int getIndex(int i) 
		{
			return m_nativPath.getIndex(getNativeResourceHandle(), i);
		}

		public int getIndexFromTail(int i) 
		{
			return m_nativPath.getIndexFromTail(getNativeResourceHandle(), i);
		}

		public boolean containsNode(SoNode node) 
		{
			return m_nativPath.containsNode(getNativeResourceHandle(), node.getNativeResourceHandle());
		}

		public int getInstanceIndex(int i) 
		{
			return m_nativPath.getInstanceIndex(getNativeResourceHandle(), i);
		}

		public int getInstanceIndexFromTail(int i) 
		{
			return m_nativPath.getInstanceIndexFromTail(getNativeResourceHandle(), i);
		}
	}
	
	/**
	 * View for node-kit paths: it keeps the shared InnerPath operations and adds appending an
	 * SoBaseKit and testing for one by handle.
	 */
	private class nodekitPath extends InnerPath implements SoNodeKitPath
	{
		private SoPathDotNodekitPath m_nativPath = new SoPathDotNodekitPath();
		SoPathDotInnerPath  getNativPath() 
		{ 
			return m_nativPath; 
		}
	
		
		public void append(SoBaseKit node)
		{
			m_nativPath.appendBaseKit(getNativeResourceHandle(), node.getNativeResourceHandle());
		}

		public boolean containsNode(SoBaseKit node) 
		{
			return m_nativPath.containsBaseKit(getNativeResourceHandle(), node.getNativeResourceHandle());
		}
	}
	
	/**
	 * Each SoPath builds its own three view objects, all bound through the inner-class link to
	 * this instance's native handle.
	 */
	public SoGeneralPath full = new fullPath();
	public SoGeneralPath regular = new regularPath();
	public SoNodeKitPath nodekit = new nodekitPath();
	
	
	@Override
	public boolean equals(Object obj) 
	{
        if (obj == null) 
        {
            return false;
        }
        // Accepts obj only if it is an instance of this object's runtime class, so the cast below
        // cannot fail.
        if (!getClass().isInstance(obj)) 
        {
            return false;
        }
        
        SoPath rhs = (SoPath)obj;
        
        // Identical handles mean the same native path, so the native comparison is skipped.
        if (getNativeResourceHandle() == rhs.getNativeResourceHandle()) 
        {
			return true;
		}
        
		// Different handles go to native code, which decides whether the two paths are equal.
		return equalsNativ(getNativeResourceHandle(), rhs.getNativeResourceHandle());
	}
	
	protected native boolean equalsNativ(long handle1, long handle2);
	
}
