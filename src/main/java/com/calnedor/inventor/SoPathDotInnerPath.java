/*
 * Defines the native operations that all three SoPath views share, each taking the handle of the
 * path it acts on as its first argument. InnerPath calls them through getNativPath() without
 * knowing which concrete accessor it holds.
 */
package com.calnedor.inventor;

abstract class SoPathDotInnerPath
{
	abstract void setHead(long thisHandle, long headHandle);
	abstract long getHead(long thisHandle);

	abstract void appendPath(long thisHandle, long rhsHandle);
	
	abstract void pop(long thisHandle);
	
	abstract int getLength(long thisHandle);
	abstract void truncate(long thisHandle, int length);
	
	abstract boolean containsPath(long thisHandle, long pathHandle);
	abstract int findFork(long thisHandle, long pathHandle);  
    
	abstract long getTail(long thisHandle);  
		
	abstract long getNode(long thisHandle, int i);
	abstract long getNodeFromTail(long thisHandle, int i);
	abstract long copy(long thisHandle, int startFromTail, int numNodes);
	
}
