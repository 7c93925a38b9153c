package com.calnedor.imageviz.engines.imageanalysis.globalmeasures;

import com.calnedor.imageviz.engines.SoImageVizEngine;
import com.calnedor.imageviz.engines.SoImageVizEngineOutput;
import com.calnedor.imageviz.fields.SoMFDataMeasure;
import com.calnedor.imageviz.fields.SoSFDataMeasureAttributes;
import com.calnedor.imageviz.fields.SoSFImageDataAdapter;
import com.calnedor.imageviz.fields.SoSFLabelAnalysisResult;
import com.calnedor.imageviz.internal.JarInitializer;
import com.calnedor.imageviz.nodes.analysis.SoLabelAnalysisResult;
import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoSFEnum;

/**
 * An SoGlobalAnalysisQuantification engine performs several simple algorithms to extract information about one or several objects present in a binary image.
 * The output is sent as an {@link SoLabelAnalysisResult}.
 *
 * @see SoImageVizEngine.ComputeModes
 * @see SoLabelAnalysisResult
 */

public class SoGlobalAnalysisQuantification extends SoImageVizEngine {

    static {
        // Loads the native library before any native method of this class can be called.
        JarInitializer.checkInit();
    }


    private static native long getOutAnalysisFieldHandle(long nativeResourceHandle);

    private static native long ctorImpl();


    /**
     * Constructor
     *
     * @param constructorCommand  the kind of instance to create
     * @param nativeResourceHandle the native resource handle
     */
    protected SoGlobalAnalysisQuantification(ConstructorCommand constructorCommand, long nativeResourceHandle) {
        // Every field wrapper below is bound after initializeFields, which needs the native handle
        // that super has already set.
        super(constructorCommand, nativeResourceHandle);
        initializeFields();
        // The enum class argument lets the field map native values onto ComputeModes constants.
        computeMode = (SoSFEnum<SoImageVizEngine.ComputeModes>) ObjectManager.getManagedObjectFor(SoSFEnum.class, getFieldHandle(getNativeResourceHandle(), "computeMode"), new Class[]{SoImageVizEngine.ComputeModes.class});
        inBinaryImage = ObjectManager.getManagedObjectFor(SoSFImageDataAdapter.class, getFieldHandle(getNativeResourceHandle(), "inBinaryImage"));
        inIntensityImage = ObjectManager.getManagedObjectFor(SoSFImageDataAdapter.class, getFieldHandle(getNativeResourceHandle(), "inIntensityImage"));
        // Each lookup uses the exact native field name; a mismatch gives no field.
        measureList = ObjectManager.getManagedObjectFor(SoMFDataMeasure.class, getFieldHandle(getNativeResourceHandle(), "measureList"));
        measureAttributes = ObjectManager.getManagedObjectFor(SoSFDataMeasureAttributes.class, getFieldHandle(getNativeResourceHandle(), "measureAttributes"));
        // Both class arguments matter: the field type and the result node type it yields, which
        // the unchecked cast relies on.
        outAnalysis = (SoImageVizEngineOutput<SoSFLabelAnalysisResult, SoLabelAnalysisResult>) ObjectManager.getManagedObjectFor(SoImageVizEngineOutput.class, Long.valueOf(getOutAnalysisFieldHandle(getNativeResourceHandle())), new Class[]{SoSFLabelAnalysisResult.class, SoLabelAnalysisResult.class});
    }


    /**
     * Constructor
     */
    public SoGlobalAnalysisQuantification() {
        this(ConstructorCommand.CreateInstance, ctorImpl());
    }


    /**
     * The list of measures to be computed for each object. The evaluation result is sent via {@link #outAnalysis}.
     */
    public final SoMFDataMeasure measureList;

    /**
     * Add additional parameters for measures that might need it.
     */
    public final SoSFDataMeasureAttributes measureAttributes;

    /**
     * The input binary image.
     */
    public final SoSFImageDataAdapter inBinaryImage;

    /**
     * The input intensity image.
     */
    public final SoSFImageDataAdapter inIntensityImage;

    /**
     * The compute mode of the engine.
     */
    public final SoSFEnum<SoImageVizEngine.ComputeModes> computeMode;

    /**
     * {@link SoLabelAnalysisResult} containing the measures computed for the objects of the input image.
     */
    public final SoImageVizEngineOutput<SoSFLabelAnalysisResult, SoLabelAnalysisResult> outAnalysis;

}
