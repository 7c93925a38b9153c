/*
 * Prepares the native side of this Java layer. The static initializer runs three steps in order:
 * it initializes JniInitializer, calls initNative with the current time, and then registers each
 * node, reader, writer, CPU buffer, compressor, element and single-field class with NativeTypeMap.
 * Classes in the package call the empty checkInit from their own static blocks, which makes the
 * JVM run this initializer before their own static setup finishes. The JVM runs a class
 * initializer at most once, so later checkInit calls do nothing.
 */
package com.calnedor.ldm.internal;

import com.calnedor.internal.NativeTypeMap;
import com.calnedor.ldm.compressors.SoDataCompressor;
import com.calnedor.ldm.compressors.SoGzipDataCompressor;
import com.calnedor.ldm.compressors.SoJp3dDataCompressor;
import com.calnedor.ldm.compressors.SoJpegDataCompressor;
import com.calnedor.ldm.elements.SoDataCompositorElement;
import com.calnedor.ldm.elements.SoDataRangeElement;
import com.calnedor.ldm.elements.SoDataSetElement;
import com.calnedor.ldm.elements.SoDataSetIdElement;
import com.calnedor.ldm.elements.SoGeometryPriorityElement;
import com.calnedor.ldm.elements.SoROIElement;
import com.calnedor.ldm.elements.SoTransferFunctionElement;
import com.calnedor.ldm.fields.SoSFLDMDataTransform;
import com.calnedor.ldm.fields.SoSFLDMResourceParameters;
import com.calnedor.ldm.manips.SoROIManip;
import com.calnedor.ldm.nodes.SoDataCompositor;
import com.calnedor.ldm.nodes.SoDataRange;
import com.calnedor.ldm.nodes.SoDataSet;
import com.calnedor.ldm.nodes.SoDataSetId;
import com.calnedor.ldm.nodes.SoGeometryPriority;
import com.calnedor.ldm.nodes.SoHardwareQuery;
import com.calnedor.ldm.nodes.SoLDMDataTransform;
import com.calnedor.ldm.nodes.SoLDMResourceParameters;
import com.calnedor.ldm.nodes.SoLdmShape;
import com.calnedor.ldm.nodes.SoMultiDataSeparator;
import com.calnedor.ldm.nodes.SoROI;
import com.calnedor.ldm.nodes.SoTransferFunction;
import com.calnedor.ldm.readers.SoLDMReader;
import com.calnedor.ldm.readers.SoVRLdmFileBorderReader;
import com.calnedor.ldm.readers.SoVRLdmFileReader;
import com.calnedor.ldm.readers.SoVolumeReader;
import com.calnedor.ldm.tiles.SoCpuBufferAsyncBasicProperty;
import com.calnedor.ldm.tiles.SoCpuBufferBasicProperty;
import com.calnedor.ldm.tiles.SoCpuBufferBitSet;
import com.calnedor.ldm.tiles.SoCpuBufferCompressed;
import com.calnedor.ldm.tiles.SoCpuBufferFromVolumeReader;
import com.calnedor.ldm.tiles.SoCpuBufferUniform;
import com.calnedor.ldm.writers.SoVRLdmFileWriter;
import com.calnedor.ldm.writers.SoVolumeWriter;

public class JarInitializer {
 
	/**
	 * The body is empty. A call matters only because invoking a static method triggers class
	 * initialization. The first call therefore runs the static block below, and later calls return
	 * at once.
	 */
	public static void checkInit() {
	}
	
	/**
	 * Receives the wall-clock time in milliseconds, read from System.currentTimeMillis when the
	 * initializer runs.
	 */
	private static native void initNative(long time);
	
	static {
		// JniInitializer is initialized before initNative and before any type mapping. Moving this
		// line later would run those steps ahead of JniInitializer's own static setup.
		JniInitializer.checkInit();
		initNative(System.currentTimeMillis());

		// Passing a class literal does not initialize that class. Registering, for example,
		// SoROIManip here therefore does not run its static block, which itself calls back into
		// checkInit.
		NativeTypeMap.addTypeMapping(SoLDMDataTransform.class);

		NativeTypeMap.addTypeMapping(SoLDMResourceParameters.class); 
		NativeTypeMap.addTypeMapping(SoDataCompositor.class); 

		NativeTypeMap.addTypeMapping(SoDataRange.class);	
		NativeTypeMap.addTypeMapping(SoDataSet.class);	
		NativeTypeMap.addTypeMapping(SoDataSetId.class);

		NativeTypeMap.addTypeMapping(SoGeometryPriority.class);	
		NativeTypeMap.addTypeMapping(SoMultiDataSeparator.class); 
		NativeTypeMap.addTypeMapping(SoHardwareQuery.class); 
		NativeTypeMap.addTypeMapping(SoROI.class); 
		// SoROI, which SoROIManip extends, is registered on the line above.
		NativeTypeMap.addTypeMapping(SoROIManip.class); 
		NativeTypeMap.addTypeMapping(SoLdmShape.class); 

		NativeTypeMap.addTypeMapping(SoTransferFunction.class); 

		NativeTypeMap.addTypeMapping(SoVolumeReader.class);
		NativeTypeMap.addTypeMapping(SoLDMReader.class);
		NativeTypeMap.addTypeMapping(SoVRLdmFileReader.class);
		NativeTypeMap.addTypeMapping(SoVRLdmFileBorderReader.class);
		
		NativeTypeMap.addTypeMapping(SoVolumeWriter.class);
		NativeTypeMap.addTypeMapping(SoVRLdmFileWriter.class);
		
		NativeTypeMap.addTypeMapping(SoCpuBufferBasicProperty.class);
		NativeTypeMap.addTypeMapping(SoCpuBufferAsyncBasicProperty.class); 
		NativeTypeMap.addTypeMapping(SoCpuBufferBitSet.class);
		NativeTypeMap.addTypeMapping(SoCpuBufferCompressed.class);
		NativeTypeMap.addTypeMapping(SoCpuBufferFromVolumeReader.class);
		NativeTypeMap.addTypeMapping(SoCpuBufferUniform.class);
		
		NativeTypeMap.addTypeMapping(SoDataCompressor.class);
		NativeTypeMap.addTypeMapping(SoGzipDataCompressor.class);
		NativeTypeMap.addTypeMapping(SoJp3dDataCompressor.class);
		NativeTypeMap.addTypeMapping(SoJpegDataCompressor.class);
		
		// Element and single-field classes are mapped last, after every node, reader, writer,
		// buffer and compressor class above.
		NativeTypeMap.addTypeMapping(SoDataRangeElement.class);
		NativeTypeMap.addTypeMapping(SoTransferFunctionElement.class);
		NativeTypeMap.addTypeMapping(SoDataCompositorElement.class);
		NativeTypeMap.addTypeMapping(SoDataSetElement.class);
		NativeTypeMap.addTypeMapping(SoDataSetIdElement.class);
		NativeTypeMap.addTypeMapping(SoGeometryPriorityElement.class);
		NativeTypeMap.addTypeMapping(SoROIElement.class);
		NativeTypeMap.addTypeMapping(SoSFLDMDataTransform.class);
		NativeTypeMap.addTypeMapping(SoSFLDMResourceParameters.class);
	}	
}
