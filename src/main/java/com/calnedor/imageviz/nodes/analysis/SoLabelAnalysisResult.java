/*
 * Gives typed read access to a native label analysis result, where values are addressed by label,
 * measure index and component. Each public method reads the handle with getNativeResourceHandle
 * and passes it, with its arguments unchanged, to a matching static native method, so Java
 * performs no range or null check. getMeasureIndex turns a measure name into the index that the
 * other measure methods take. getNumMeasure, getMeasureName, getNumMeasureComponent,
 * getMeasureFormat and getMeasureUnitDimension describe each index, and the getValueAs methods
 * read the values themselves.
 */
package com.calnedor.imageviz.nodes.analysis;

import com.calnedor.imageviz.internal.JarInitializer;
import com.calnedor.imageviz.nodes.measures.SoDataMeasure;
import com.calnedor.inventor.IntegerValuedEnumHelper;
import com.calnedor.inventor.Inventor;

/**
 * The result type for label analysis.
 */
public class SoLabelAnalysisResult extends SoAnalysisResult {
  static {
    JarInitializer.checkInit();
  }

  /**
   * Internal use only.
   */
  protected SoLabelAnalysisResult(final Inventor.ConstructorCommand ctorCmd, final long nativeHandle) {
    super(ctorCmd, nativeHandle);
    initializeFields();
  }

  /**
   * Internal use only.
   */
  static native String getClassTypeId();

  /**
   * Creates a fresh native instance through ctorImpl and hands it to the protected constructor
   * with CreateInstance.
   */
  public SoLabelAnalysisResult() {
    this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
  }
  private static native long ctorImpl();


  /**
   * Returns a measure value as a double.
   * @see SoDataMeasure
   */
  public double getValueAsDouble(int label, int measureIndex, int component) {
    // The four getValueAs methods take the same label, measure index and component arguments. They
    // differ only in which native accessor they call and in their Java return type.
    return getValueAsDoubleImpl(getNativeResourceHandle(), label, measureIndex, component);
  }

  private static native double getValueAsDoubleImpl(long nativeHandle, int label, int measureIndex, int component);

  public long getNumImageAnalysis() {
    return getNumImageAnalysisImpl(getNativeResourceHandle());
  }
  private static native long getNumImageAnalysisImpl(long nativeHandle);

  public int getNumMeasureComponent(int measureIndex) {
    return getNumMeasureComponentImpl(getNativeResourceHandle(), measureIndex);
  }
  private static native int getNumMeasureComponentImpl(long nativeHandle, int measureIndex);

  public SoDataMeasure.UnitDimensions getMeasureUnitDimension(int measureIndex) {
    // Native code returns a plain int, and IntegerValuedEnumHelper maps it to the UnitDimensions
    // constant that carries that value.
    return (SoDataMeasure.UnitDimensions) IntegerValuedEnumHelper.fromIntValue(
        SoDataMeasure.UnitDimensions.class, getMeasureUnitDimensionImpl(getNativeResourceHandle(), measureIndex));
  }
  private static native int getMeasureUnitDimensionImpl(long nativeHandle, int measureIndex);

  public SoDataMeasure.ResultFormats getMeasureFormat(int measureIndex) {
    // Uses the same int-to-enum mapping as getMeasureUnitDimension, here for ResultFormats.
    return (SoDataMeasure.ResultFormats) IntegerValuedEnumHelper.fromIntValue(
        SoDataMeasure.ResultFormats.class, getMeasureFormatImpl(getNativeResourceHandle(), measureIndex));
  }
  private static native int getMeasureFormatImpl(long nativeHandle, int measureIndex);

  /**
   * This overload passes an image analysis index to getNumLabelsImpl1. The overload without
   * arguments calls the separate native method getNumLabelsImpl.
   */
  public long getNumLabels(int imageAnalysis) {
    return getNumLabelsImpl1(getNativeResourceHandle(), imageAnalysis);
  }
  private static native long getNumLabelsImpl1(long nativeHandle, int imageAnalysis);

  public long getNumLabels() {
    return getNumLabelsImpl(getNativeResourceHandle());
  }
  private static native long getNumLabelsImpl(long nativeHandle);

  /**
   * The name lookup happens in native code, and the returned int is the measureIndex that the
   * other measure methods accept.
   */
  public int getMeasureIndex(String measureName) {
    return getMeasureIndexImpl(getNativeResourceHandle(), measureName);
  }
  private static native int getMeasureIndexImpl(long nativeHandle, String measureName);

  public int getNumMeasure() {
    return getNumMeasureImpl(getNativeResourceHandle());
  }
  private static native int getNumMeasureImpl(long nativeHandle);

  /**
   * Returns a measure value as an unsigned integer.
   * @see SoDataMeasure
   */
  public long getValueAsUInt(int label, int measureIndex, int component) {
    // The return type is long rather than int, so unsigned values above Integer.MAX_VALUE still
    // fit.
    return getValueAsUIntImpl(getNativeResourceHandle(), label, measureIndex, component);
  }

  private static native long getValueAsUIntImpl(long nativeHandle, int label, int measureIndex, int component);

  /**
   * Returns a measure value as an integer.
   * @see SoDataMeasure
   */
  public long getValueAsInteger(int label, int measureIndex, int component) {
    return getValueAsIntegerImpl(getNativeResourceHandle(), label, measureIndex, component);
  }

  private static native long getValueAsIntegerImpl(long nativeHandle, int label, int measureIndex, int component);

  /**
   * Returns a measure value as a string.
   * @see SoDataMeasure
   */
  public String getValueAsString(int label, int measureIndex, int component) {
    return getValueAsStringImpl(getNativeResourceHandle(), label, measureIndex, component);
  }

  private static native String getValueAsStringImpl(long nativeHandle, int label, int measureIndex, int component);

  public String getMeasureName(int measureIndex) {
    return getMeasureNameImpl(getNativeResourceHandle(), measureIndex);
  }
  private static native String getMeasureNameImpl(long nativeHandle, int measureIndex);
}
