package com.calnedor.meshvizxlm.mesh;

/**
 * relative storage layout of the i, j dimensions.
 *
 */
public enum StorageLayoutIJ {
  /**
   * the i dimension is the faster dimension, it is the first element to 
   * successively changed in the storage memory
   */
  IJ,

  /**
   * the j dimension is the faster dimension, the first element to successively 
   * changed in the storage memory
   */
  JI,
  
  /**
   * A specially dedicated enum to just know that the order is unknown and 
   * probably of an unexpected one.
   * Should added to manage exceptions and unknown configuration cases.
   */
  UNKNOWN
};
