/*
 * Declares the native entry points behind SoPath's regular view. Every method takes the path's
 * handle first. The shared operations override SoPathDotInnerPath, and the extra ones do lookups
 * by Java class name, append a node handle or a child index, and read indices and instance indices
 * by position or from the tail.
 */
package com.calnedor.inventor;

class SoPathDotRegularPath extends SoPathDotInnerPath
{
	@Override
	native void setHead(long thisHandle, long headHandle);

	@Override
	native long getHead(long thisHandle);

	@Override
	native void appendPath(long thisHandle, long rhsHandle);

	@Override
	native void pop(long thisHandle);

	@Override
	native int getLength(long thisHandle);

	@Override
	native void truncate(long thisHandle, int length);

	@Override
	native boolean containsPath(long thisHandle, long pathHandle);

	@Override
	native int findFork(long thisHandle, long pathHandle);  
    
	@Override
	native long getTail(long thisHandle);  
		
	@Override
	native long getNode(long thisHandle, int i);
	@Override
	native long getNodeFromTail(long thisHandle, int i);
	@Override
	native long copy(long thisHandle, int startFromTail, int numNodes);

	/**
	 * Receives the class name that the regular view sends only after its SoNode check passes.
	 */
	native  boolean  containsNodeClass(long thisHandle, String nodeClass);
	
	native  long getNodeClass(long thisHandle, String nodeClass);

	native  int getIndexClass(long thisHandle, String nodeClass);

	native void appendNode(long thisHandle, long rhsHandle);
	
	native void append (long thisHandle, int childIndex);

	native void push(long thisHandle, int childIndex);

	native 	int getIndex(long thisHandle, int pathIndex);

	native 	int getIndexFromTail(long thisHandle, int tailIndex);

	native 	boolean containsNode(long thisHandle, long node);

	native 	int getInstanceIndex(long thisHandle, int pathIndex);

	native int getInstanceIndexFromTail(long thisHandle, int tailIndex);
}
