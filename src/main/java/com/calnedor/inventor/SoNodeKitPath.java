/*
 * Declares a path of nodes from a head to a tail, with indexed access, append, pop and truncate,
 * and containment and fork queries.
 */
package com.calnedor.inventor;

import com.calnedor.inventor.nodekits.SoBaseKit;
import com.calnedor.inventor.nodes.SoNode;

public interface SoNodeKitPath {
	void setHead(SoNode node);

	SoNode getHead();
	
	void append(SoBaseKit path);
	
	void append(SoPath localPath);

	void pop();
	
	SoNode getTail();
	
	SoNode getNode(int index);
	
	SoNode getNodeFromTail(int index);
	
	int getLength();
	
	void truncate(int start);
	
	boolean containsNode(SoBaseKit node);

	boolean containsPath(SoPath path);

	int findFork(SoPath path);
}
