package com.calnedor.meshvizxlm.mesh;

/**
 * Relative storage layout of the i, j and k dimensions.
 *
 */
public enum StorageLayoutIJK {
  /**
   * standard storage layout. The i dimension is the fastest one,the j is the 
   * second one and the k is the slowest one to store an element
   */
  IJK,
  
  /**
   * the i dimension is the fastest one,the k is the second one 
   * and the j is the slowest one to store an element
   */
  IKJ,
  
  /**
   * the j dimension is the fastest one,the k is the second one 
   * and the i is the slowest one to store an element
   */
  JKI,
  
  /**
   * the j dimension is the fastest one,the i is the second one 
   * and the k is the slowest one to store an element
   */
  JIK,
  
  /**
   * the k dimension is the fastest one,the j is the second one 
   * and the i is the slowest one to store an element
   */
  KJI,
  
  /**
   * the k dimension is the fastest one,the i is the second one 
   * and the j is the slowest one to store an element
   */
  KIJ,
  
  /**
   * A specially dedicated enum to just know that the order is unknown and 
   * probably of an unexpected one.
   * Should added to manage exceptions and unknown configuration cases.
   */
  UNKNOWN
};
