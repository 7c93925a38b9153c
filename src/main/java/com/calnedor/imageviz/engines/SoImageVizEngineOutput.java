/*
 * Engine output backed by a native field container. newInstance picks the native container
 * constructor from the requested Java class, wraps the container and registers it on the engine
 * under outputName. Reads go through getValue, which runs native evaluation and then reads the
 * single-value field container at a fixed native offset from this output's handle.
 */
package com.calnedor.imageviz.engines;

import com.calnedor.imageviz.fields.SoSFImageAnalysisResult;
import com.calnedor.imageviz.fields.SoSFImageDataAdapter;
import com.calnedor.imageviz.nodes.analysis.SoImageAnalysisResult;
import com.calnedor.imageviz.nodes.images.SoImageDataAdapter;
import com.calnedor.imageviz.nodes.registration.SoRegistrationResult;
import com.calnedor.internal.NativeTypeMap;
import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.engines.SoEngine;
import com.calnedor.inventor.fields.SoFieldContainer;
import com.calnedor.inventor.fields.SoSFFieldContainer;
import com.calnedor.inventor.nodes.SoIndexedLineSet;

public class SoImageVizEngineOutput<T extends SoSFFieldContainer, S extends SoFieldContainer> extends com.calnedor.inventor.engines.SoEngineOutput {
    /**
     * Native setup runs once when the class initializes, before any other native method here is
     * reached.
     */
    static private native void nativeInit();
    static {
        nativeInit();
    }

    static private native long getFieldContainerOffset();
    
    static @SuppressWarnings("unused")
    private native void addOutput(long nodeHandle, String name, long outputFieldAddress, String sfFieldContainerType);
    static private native long ctorSoImageDataAdapter();
    static private native long ctorSoImageAnalysisResult();
    static private native long ctorSoRegistrationResult();
    static private native long ctorSoIndexedLineSet();
    static private native void containerEvaluateWrapper(long handle);
    

    private Class<T> m_TClass;
    private Class<S> m_SClass;
    
    SoImageVizEngineOutput(Inventor.ConstructorCommand command, long handle, Class<T> TClass, Class<S> SClass) {
        super(command, handle);
        // Set default values
        initializeFields();
        m_TClass = TClass;
        m_SClass = SClass;
    }
    @SuppressWarnings("unchecked")
    static public <V extends SoFieldContainer> SoImageVizEngineOutput<? extends SoSFFieldContainer, V> newInstance(Class<V> TClass, SoEngine engine, String outputName) throws IllegalArgumentException{
        // containerHandle stays 0 when TClass belongs to none of the four families, which leads to
        // the IllegalArgumentException below. Checks run in order, so the first matching family
        // wins.
        long containerHandle = 0;
        Class<? extends SoSFFieldContainer> outputTClass = null;
        if (SoImageDataAdapter.class.isAssignableFrom(TClass)) {
            containerHandle = ctorSoImageDataAdapter();
            outputTClass = SoSFImageDataAdapter.class;
        } else if(SoImageAnalysisResult.class.isAssignableFrom(TClass)) {
            containerHandle = ctorSoImageAnalysisResult();
            outputTClass = SoSFImageAnalysisResult.class;
        } else if(SoRegistrationResult.class.isAssignableFrom(TClass)) {
            containerHandle = ctorSoRegistrationResult();
            outputTClass = SoSFFieldContainer.class;
        } else if(SoIndexedLineSet.class.isAssignableFrom(TClass)) {
            containerHandle = ctorSoIndexedLineSet();
            outputTClass = SoSFFieldContainer.class;
        }
        if(containerHandle==0){
            throw new IllegalArgumentException(TClass.getName()+" is not supported");
        }
        // The Java field class must have a native type name for addOutput; a missing mapping is
        // rejected before the engine is touched.
        String typename = NativeTypeMap.getNativeTypeName(outputTClass);
        if(typename==null){
            throw new java.lang.IllegalArgumentException();
        }
        // The wrapper is created before addOutput. The two extra classes follow the order of this
        // class's T and S type parameters.
        SoImageVizEngineOutput<?,V> imageVizOutput = ObjectManager.getManagedObjectFor(SoImageVizEngineOutput.class, containerHandle, new Class[]{outputTClass, TClass});
        addOutput(engine.getNativeResourceHandle(), outputName, containerHandle, typename);
        return imageVizOutput;
    }
    private T getFieldContainer(){
        // The field container sits at a fixed offset inside the native output object. For example,
        // a handle of 4096 and an offset of 32 resolve to the container at 4128.
        long containerHandle = getNativeResourceHandle() + getFieldContainerOffset();
        return ObjectManager.getManagedObjectFor(m_TClass, containerHandle);
    }
    @SuppressWarnings("unchecked")
    public S getValue() {
        // Native evaluation runs on every read, before the container's value is fetched; setValue
        // does not trigger it.
        containerEvaluateWrapper(getNativeResourceHandle());
        return (S) getFieldContainer().getValue();
    }

    public void setValue(S container) {
        // Writes through the same offset-resolved field container that getValue reads.
        getFieldContainer().setValue(container);
    }
}
