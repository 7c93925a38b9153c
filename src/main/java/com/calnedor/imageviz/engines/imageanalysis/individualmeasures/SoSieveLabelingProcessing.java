/*
 * Wraps a native sieve-labeling engine as a Java object whose public fields are views onto the
 * native engine's fields. Construction gets a native handle, either newly made by ctorImpl or
 * passed in by a caller. It then binds each final field by asking the native side for a field
 * handle and letting ObjectManager return the Java wrapper for it. Inputs are set through the
 * input fields, and the labelled image is read through outLabelImage.
 */
package com.calnedor.imageviz.engines.imageanalysis.individualmeasures;

import com.calnedor.imageviz.internal.JarInitializer;
import com.calnedor.inventor.Inventor;

public class SoSieveLabelingProcessing extends com.calnedor.imageviz.engines.SoImageVizEngine {
    //
    // JNI bindings
    //
    static {
        // Runs when the class is first loaded, so the library check happens before any native
        // method below can be called.
        JarInitializer.checkInit();
    }
    private static native long ctorImpl();
   
	/**
	 * The output field is not looked up by name like the inputs; its handle comes from this
	 * dedicated native getter.
	 */
	private static native long getOutLabelImageFieldHandle(long nativeHandle);
	protected SoSieveLabelingProcessing(Inventor.ConstructorCommand commandID, long nativeHandle) {
		super(commandID, nativeHandle);
        initializeFields();
		// The string is the native field name used for the lookup and does not follow the Java
		// field name. The Class array gives the enum type argument at run time, because the
		// generic parameter is erased.
		this.computeMode = (com.calnedor.inventor.fields.SoSFEnum<com.calnedor.imageviz.engines.SoImageVizEngine.ComputeModes>)
			com.calnedor.internal.ObjectManager.getManagedObjectFor(com.calnedor.inventor.fields.SoSFEnum.class, getFieldHandle(this.getNativeResourceHandle(), "computeMode"), new Class[] {
		    com.calnedor.imageviz.engines.SoImageVizEngine.ComputeModes.class }); 
		this.inObjectImage = (com.calnedor.imageviz.fields.SoSFImageDataAdapter)
				com.calnedor.internal.ObjectManager.getManagedObjectFor(com.calnedor.imageviz.fields.SoSFImageDataAdapter.class, getFieldHandle(this.getNativeResourceHandle(), "inObjectImage")); 
		this.inIntensityImage = (com.calnedor.imageviz.fields.SoSFImageDataAdapter)
				com.calnedor.internal.ObjectManager.getManagedObjectFor(com.calnedor.imageviz.fields.SoSFImageDataAdapter.class, getFieldHandle(this.getNativeResourceHandle(), "inIntensityImage")); 
		this.sieveArray = (com.calnedor.inventor.fields.SoMFFloat)
				com.calnedor.internal.ObjectManager.getManagedObjectFor(com.calnedor.inventor.fields.SoMFFloat.class, getFieldHandle(this.getNativeResourceHandle(), "sieveArray")); 
		this.measure = (com.calnedor.imageviz.fields.SoSFDataMeasure)
				com.calnedor.internal.ObjectManager.getManagedObjectFor(com.calnedor.imageviz.fields.SoSFDataMeasure.class, getFieldHandle(this.getNativeResourceHandle(), "measure")); 
		this.measureAttributes = (com.calnedor.imageviz.fields.SoSFDataMeasureAttributes)
				com.calnedor.internal.ObjectManager.getManagedObjectFor(com.calnedor.imageviz.fields.SoSFDataMeasureAttributes.class, getFieldHandle(this.getNativeResourceHandle(), "measureAttributes")); 
		// The two-entry Class array supplies both run-time type arguments: the field type and the
		// data type it carries.
		this.outLabelImage = (com.calnedor.imageviz.engines.SoImageVizEngineOutput<com.calnedor.imageviz.fields.SoSFImageDataAdapter, com.calnedor.imageviz.nodes.images.SoImageDataAdapter>)
			  com.calnedor.internal.ObjectManager.getManagedObjectFor(com.calnedor.imageviz.engines.SoImageVizEngineOutput.class, getOutLabelImageFieldHandle(this.getNativeResourceHandle()), new Class[]
			  	      {com.calnedor.imageviz.fields.SoSFImageDataAdapter.class, com.calnedor.imageviz.nodes.images.SoImageDataAdapter.class} ); 
		}
    
    /**
     * Creates a fresh native engine and passes CreateInstance, so the new native object is treated
     * as created by this Java instance.
     */
    public SoSieveLabelingProcessing() {
        this(ConstructorCommand.CreateInstance, ctorImpl());
    }
    // Fields
    public final com.calnedor.inventor.fields.SoSFEnum<com.calnedor.imageviz.engines.SoImageVizEngine.ComputeModes> computeMode;
	public final com.calnedor.imageviz.fields.SoSFImageDataAdapter inObjectImage;
	public final com.calnedor.imageviz.fields.SoSFImageDataAdapter inIntensityImage;
	public final com.calnedor.inventor.fields.SoMFFloat sieveArray;
    public final com.calnedor.imageviz.fields.SoSFDataMeasure measure;
    public final com.calnedor.imageviz.fields.SoSFDataMeasureAttributes measureAttributes;
    public final com.calnedor.imageviz.engines.SoImageVizEngineOutput<com.calnedor.imageviz.fields.SoSFImageDataAdapter, com.calnedor.imageviz.nodes.images.SoImageDataAdapter>
    	outLabelImage;
}
