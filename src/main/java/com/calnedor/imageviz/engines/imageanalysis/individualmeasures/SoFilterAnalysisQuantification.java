package com.calnedor.imageviz.engines.imageanalysis.individualmeasures;

import com.calnedor.imageviz.engines.SoImageVizEngine;
import com.calnedor.imageviz.engines.SoImageVizEngineOutput;
import com.calnedor.imageviz.fields.SoSFLabelAnalysisResult;
import com.calnedor.imageviz.internal.JarInitializer;
import com.calnedor.imageviz.nodes.analysis.SoLabelAnalysisResult;
import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoSFEnum;
import com.calnedor.inventor.fields.SoSFString;

/**
 * The SoFilterAnalysisQuantification takes an SoLabelAnalysisResult (description of the different objects
 * composing the image) and filters this analysis with the help of a criteria expressed as a String.
 * \code{.unparsed}
 * // Find all the blobs whose area is superior to 900.
 * AREA > 900
 * // Note that 'AREA' can be replaced by any other criteria that exist in your SoLabelAnalysisResult
 * \endcode
 */
public class SoFilterAnalysisQuantification extends SoImageVizEngine {
    static {
        // The static block runs JarInitializer.checkInit() before any native method of this class
        // can be called, ctorImpl included.
        JarInitializer.checkInit();
    }

    /**
     * This creates the native engine and returns its handle. The public constructor hands that
     * handle to the protected one.
     */
    private static native long ctorImpl();

    /**
     * Triggers the computation of the quantification only:
     * - when enableNotify is set to true (default = true),
     * - when all the input values are connected,
     * - when at least one input value changes,
     * - when the node is touched (with the method touch() that is internally called when calling its setXXX() methods).
     *
     * Triggers the computation of the quantification:
     * - when the node is touched,
     * - with evaluateEngine() method.
     *
     * Does not compute the quantification.
     */
    public final SoSFEnum<ComputeModes> computeMode;

    /**
     * SoSFLabelAnalysisResult field. Input.
     * Uses getter and setter.
     */
    public final SoSFLabelAnalysisResult inAnalysis;

    /**
     * Input String field.
     * Uses getter and setter.
     */
    public final SoSFString inFilter;

    /**
     * SoLabelAnalysisResult field. Output.
     * Uses the IDT pattern
     * Native code interface is available to get the handle
     */
    public final SoImageVizEngineOutput<SoSFLabelAnalysisResult, SoLabelAnalysisResult> outAnalysis;

    /**
     * Every native-created wrapper goes through this constructor. cc says whether the native
     * object was just created or already exists.
     */
    protected SoFilterAnalysisQuantification(Inventor.ConstructorCommand cc, long handle) {
        super(cc, handle);
        // Fields are initialized first. The field handles looked up below are read from the native
        // object this sets up.
        initializeFields();
        // The field name given to getFieldHandle must match the native field name exactly. A typo
        // fails only at runtime. ComputeModes is passed so that the SoSFEnum wrapper knows its
        // enum type.
        computeMode = (SoSFEnum<ComputeModes>) ObjectManager.getManagedObjectFor(SoSFEnum.class, Long.valueOf(getFieldHandle(getNativeResourceHandle().longValue(), "computeMode")), new Class[]{ComputeModes.class});
        inAnalysis = ObjectManager.getManagedObjectFor(SoSFLabelAnalysisResult.class, Long.valueOf(getFieldHandle(getNativeResourceHandle().longValue(), "inAnalysis")));
        inFilter = ObjectManager.getManagedObjectFor(SoSFString.class, Long.valueOf(getFieldHandle(getNativeResourceHandle().longValue(), "inFilter")));
        // The output has its own native accessor and is not looked up by name. Both type arguments
        // are passed so that the generic wrapper is built with the matching field and value
        // classes.
        outAnalysis = (SoImageVizEngineOutput<SoSFLabelAnalysisResult, SoLabelAnalysisResult>) ObjectManager.getManagedObjectFor(SoImageVizEngineOutput.class, Long.valueOf(getOutAnalysisFieldHandle(getNativeResourceHandle().longValue())), new Class[]{SoSFLabelAnalysisResult.class, SoLabelAnalysisResult.class});
    }
    
    /** Constructor */
    public SoFilterAnalysisQuantification() {
        // ctorImpl() runs before this(...) and allocates the native object that the wrapper then
        // owns.
        this(ConstructorCommand.CreateInstance, ctorImpl());
    }
    private static native long getOutAnalysisFieldHandle(long handle);
}
