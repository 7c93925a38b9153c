/*
 * Base data set contract: a time stamp, a name and a DataBinding.
 */
package com.calnedor.meshvizxlm.mesh.data;

public interface MiDataSet {
    long getTimeStamp();
    String getName();
    DataBinding getBinding();
}
