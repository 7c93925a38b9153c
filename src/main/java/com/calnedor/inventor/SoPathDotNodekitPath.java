/*
 * Holds the native entry points behind SoPath's nodekit view: the shared path operations plus two
 * calls that take an SoBaseKit's handle, one appending it and one testing whether the path
 * contains it.
 */
package com.calnedor.inventor;

class SoPathDotNodekitPath extends SoPathDotInnerPath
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
	 * baseKitHandle comes from SoBaseKit.getNativeResourceHandle(), read in the nodekit view.
	 */
	native void appendBaseKit(long thisHandle, long baseKitHandle);

	native boolean containsBaseKit(long thisHandle, long baseKitHandle);
}
