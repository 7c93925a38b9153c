/*
 * Declares a path over a chain of SoNode objects: a head is set, then children are added by index,
 * by node or by a whole SoPath, removed by pop or truncate, looked up from either end, and
 * compared with or copied into another SoPath.
 */
package com.calnedor.inventor;

import com.calnedor.inventor.nodes.SoNode;

/**
 * Represents generic path object.
 * 
 */
public interface SoGeneralPath {

  void setHead(SoNode newHead);

  void append(int childIndex);

  void append(SoNode child);

  void append(SoPath path);

  void push(int childIndex);

  void pop();

  SoNode getHead();

  SoNode getTail();

  /**
   *
   * @param i
   * @return the node which is 'i' nodes from the head of
   *         the path.
   */
  SoNode getNode(int i);  

  /**
   * This lookup by Class, and the ones in getIndex and containsNode, declare
   * IllegalArgumentException, so callers passing a class should be ready for that unchecked
   * failure.
   */
  SoNode getNode(Class nodeClass) throws IllegalArgumentException;

  int getIndex(Class toCheck) throws IllegalArgumentException;

  int getIndex(int i);    

  SoNode getNodeFromTail(int index);

  int getIndexFromTail(int index);

  int getLength();

  void truncate(int length);

  boolean containsNode(SoNode node);

  boolean containsNode(Class nodeClass) throws IllegalArgumentException;

  boolean containsPath(SoPath path);

  int findFork(SoPath path);

  SoPath copy(int startFromTail);

  SoPath copy(int start, int end);

  int getInstanceIndex(int fromNode);

  int getInstanceIndexFromTail(int fromTailIndex);
}
