/*
 * Engine output whose value is an image analysis result, with typed access to that result's
 * individual detail entries. getDetail builds a T by reflection from the current result and an
 * index, so T must declare a constructor taking (SoImageAnalysisResult, int).
 */
package com.calnedor.imageviz.engines;

import com.calnedor.imageviz.fields.SoSFAnalysisResult;
import com.calnedor.imageviz.nodes.analysis.SoImageAnalysisResult;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.errors.SoInternalError;

import java.lang.reflect.Constructor;

public class SoImageVizEngineAnalysisOutput<T> extends SoImageVizEngineOutput<SoSFAnalysisResult,SoImageAnalysisResult> {
    private Class<T> m_TClass;
    SoImageVizEngineAnalysisOutput(Inventor.ConstructorCommand command, long handle, Class<T> TClass) {
        super(command, handle, SoSFAnalysisResult.class, SoImageAnalysisResult.class);
        // Set default values
        initializeFields();
        m_TClass = TClass;
    }
    public T getDetail(long index){
        // When there is no result, getNumDetails returns 0, so every index is rejected here.
        if(index>=getNumDetails()){
            throw new java.lang.IndexOutOfBoundsException("index");
        }
        Constructor<T> ctor;
        try {
            // A T without the required constructor is reported as SoInternalError, not as a
            // reflection exception.
            ctor = m_TClass.getDeclaredConstructor(SoImageAnalysisResult.class,int.class);
        } catch (SecurityException e) {
            e.printStackTrace();
            throw new SoInternalError();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
            throw new SoInternalError();
        }
        try {
            // getValue triggers native evaluation on each call. A failing constructor yields null
            // instead of an exception.
            return ctor.newInstance(getValue(), (int)index);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
    public long getNumDetails(){
        SoImageAnalysisResult result = getValue();
        return result!=null?result.getNumDetails():0;
    }
}
