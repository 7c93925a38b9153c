package com.calnedor.ldm;

import com.calnedor.internal.AbstractNativeResourceHandle;
import com.calnedor.internal.DeletableNativeResourceHandle;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.SbBox3i32;
import com.calnedor.inventor.SbDataType;
import com.calnedor.inventor.SbVec3i32;
import com.calnedor.inventor.devices.SoBufferObject;
import com.calnedor.ldm.internal.JarInitializer;
import com.calnedor.ldm.internal.JniInitializer;

/**
 * Histogram facility. It is associated to a volume. The class keeps a count of
 * all the voxels of the volume according to their values. For instance counts[12] will
 * store the number of voxels which have value 12. Value 0 is not included in the histogram.
 * Use the getMin() and getMax() methods to access the minimum and maximum voxel values.
 * Use method set() to set histogram contents. Use methods computeMinMax() and addValues() 
 * to compute histogram data corresponding to a buffer object.
 */
 public class SoVolumeHistogram extends Inventor {

   private static final class NativeResourceHandle extends DeletableNativeResourceHandle {
       static {
           // Native bindings must be initialized before the deleteNativeHandleImpl native method
           // can be called.
           JniInitializer.checkInit();
       }
       
       @SuppressWarnings("unused")
       public NativeResourceHandle(Inventor javaPeer, long nativeResourceHandle, com.calnedor.inventor.Inventor.ConstructorCommand command) {
           super(javaPeer, nativeResourceHandle, command);
       }

       @Override
       protected void deleteNativeHandle(long nativeResourceHandle) {
           deleteNativeHandleImpl(nativeResourceHandle);
       }

       private static native void deleteNativeHandleImpl(long nativeResourceHandle);
   }

   @Override
   protected AbstractNativeResourceHandle createHandleForNativeResource(com.calnedor.inventor.Inventor.ConstructorCommand command, long nativeResourceHandle) {
       // Only instances this class created itself get the deleting handle; any other command wraps
       // the native object without freeing it when the Java peer goes away.
       if(command == com.calnedor.inventor.Inventor.ConstructorCommand.CreateInstance) {
           return new NativeResourceHandle(this, nativeResourceHandle, command);
       } else {
           return new com.calnedor.internal.NativeResourceHandle(this, nativeResourceHandle, command);
       }
   }
   static {
       // Runs when the class loads, before any native call in this class.
       JarInitializer.checkInit();
   }

    /**
     * Protected constructor that initializes the native resource for this instance.
     * See documentation for InventorNativeResourceHandle on the meaning of the first argument.
     */
    protected SoVolumeHistogram(ConstructorCommand command, long nativeResourceHandle) {
     super(command, nativeResourceHandle);
     // Runs after super() so the native handle already exists when fields are set up.
     initializeFields();
    }

   private static native void computeMinMaxImpl(long volumeNativeResourceHandle, long dataTypeNativeResourceHandle, int[] originNativeArray, int[] sizeNativeArray, double[] globalMinNativeArray, double[] globalMaxNativeArray);

   private static native void computeMinMaxWithUndefinedImpl(long volumeNativeResourceHandle, double undefinedValue, long dataTypeNativeResourceHandle, int[] originNativeArray, int[] sizeNativeArray, double[] globalMinNativeArray, double[] globalMaxNativeArray);

   private static native long[] getHistogramImpl(long nativeResourceHandle);

   private static native Object getDirectHistogramImpl(long nativeResourceHandle);

   private static native double getMaxImpl(long nativeResourceHandle);

   private static native double getMinImpl(long nativeResourceHandle);

   private static native long getHistoSizeImpl(long nativeResourceHandle);

   private static native long getNumValuesImpl(long nativeResourceHandle, long value);

   private static native long getValueImpl(long nativeResourceHandle, long position);

   private static native double getValueDImpl(long nativeResourceHandle, long position);

   private static native double getMaxValueDImpl(long nativeResourceHandle);

   private static native long getMaxValueImpl(long nativeResourceHandle);

   private static native double getUndefinedValueImpl(long nativeResourceHandle);

   private static native int getNumSignificantBitsImpl(long nativeResourceHandle);

   private static native void addValuesImpl2(long nativeResourceHandle, long volumeNativeResourceHandle, int[] originNativeArray, int[] sizeNativeArray);

   private static native void addValuesImpl1(long nativeResourceHandle, long volumeNativeResourceHandle, int[] originNativeArray);

   private static native void addValuesImpl(long nativeResourceHandle, long volumeNativeResourceHandle, int undefinedValue);

   private static native long ctorImpl(long dataTypeNativeResourceHandle);

   private static native void setImpl(long nativeResourceHandle, long[] histoNativeArray);

   private static native void setImpl1(long nativeResourceHandle, long[] histoNativeArray, double[] valuesNativeArray);

   private static native void setUndefinedValueImpl(long nativeResourceHandle, double value);

   private static native void setInputValueRangeImpl(long nativeResourceHandle, double minValue, double maxValue);
   
   private static native double getMinValueDImpl(long nativeResourceHandle);

   private static native long getMinValueImpl(long nativeResourceHandle);

   private static native void setValueImpl(long nativeResourceHandle, long nativeResourceHandleOther);

   /**
    Clears histogram data and associates an empty histogram with buffer object. Computes minimum and maximum values for voxels values different than the value indicated. Sets dataType to the type indicated. The origin and size arguments specify the sub-volume of the dataset on which histogram is computed. If origin is null, origin is set to the origin of the dataset. If size is null, size is set to the size of the dataset minus the origin.
    @param volume (input) Input volume.
    @param undefinedValue (input) Undefined value.
    @param dataType (input) Data type.
    @param origin (input) Sub-volume origin.
    @param size (input) Sub-volume size.<br>
  */
   @SuppressWarnings("rawtypes") 
   public static double[] computeMinMaxWithUndefined(SoBufferObject volume, double undefinedValue, SbDataType dataType, SbVec3i32 origin, SbBox3i32 size) {
    // Each one-element array is an out parameter that the native call fills with one bound.
    double[] nativeGlobalMin = new double[1];
    double[] nativeGlobalMax = new double[1];
    // A null volume or dataType is passed on as Inventor.ZeroHandle, and a null origin or size is
    // passed as a null array, which selects the whole-dataset defaults described above.
    SoVolumeHistogram.computeMinMaxWithUndefinedImpl(((volume!=null)?(volume.getNativeResourceHandle().longValue()):(Inventor.ZeroHandle)), undefinedValue, ((dataType!=null)?(dataType.getNativeResourceHandle().longValue()):(Inventor.ZeroHandle)), ((origin!=null)?(origin.array):(null)), ((size!=null)?(size.array):(null)), nativeGlobalMin, nativeGlobalMax);
    // The result holds the minimum at index 0 and the maximum at index 1.
    double[] result = new double[2]; 
    result[0] = nativeGlobalMin[0];
    result[1] = nativeGlobalMax[0];
    return result;
   }

    public double getMinValueD(){
      return SoVolumeHistogram.getMinValueDImpl(getNativeResourceHandle());
    }

    public long getValue(long position) {
      return SoVolumeHistogram.getValueImpl(getNativeResourceHandle(), position);
    }

    public long getMinValue(){
      return SoVolumeHistogram.getMinValueImpl(getNativeResourceHandle());
    }

    public void setValue(SoVolumeHistogram other) {
      // other is dereferenced without a null check, so passing null throws NullPointerException.
      SoVolumeHistogram.setValueImpl(getNativeResourceHandle(), other.getNativeResourceHandle());
    }

    // Constructor. Constructs an empty histogram. Use set(), addValues() and computeMinMaxWithUndefined() to associate histogram values to the histogram.
    public SoVolumeHistogram(SbDataType dataType) {
      // ctorImpl runs before the delegated constructor, so the native histogram exists before the
      // handle is wrapped; a null dataType is sent as Inventor.ZeroHandle.
      this(ConstructorCommand.CreateInstance, ctorImpl(((dataType!=null)?(dataType.getNativeResourceHandle().longValue()):(Inventor.ZeroHandle))));
    }

    /**
    Defines the range of input data. See computeMinMax(). No values should exceed maxValue. 
    minValue is subtracted from each input value to reduce the size of the histogram. 
    The values stored in the histogram are thus (inputValue - minValue). 
    procMin and procMax are set to (maxValue - minValue). 
    Setting appropriate values for minValue and maxValue can be useful to limit 
    the size of the histogram when the values of the dataset are all concentrated in a narrow range. 
    @param minValue (input) Minimum input value.
    @param maxValue (input) Maximum input value.
    */
    public void setInputValueRange(double minValue, double maxValue){
        SoVolumeHistogram.setInputValueRangeImpl(getNativeResourceHandle(), minValue, maxValue);
     }

    public double getValueD(long position) {
      return SoVolumeHistogram.getValueDImpl(getNativeResourceHandle(), position);
    }

    /**
    Typically a dataset compressed through a lossy compression is not the same as the original uncompressed dataset. 
    This method returns the maximum difference between any value of the dataset and the value of the same voxel in the compressed dataset. 
    This value is automatically updated by computeMinMax() and addValues() and may be set by method set(). Returns 0 if no histogram exists.
    @return maximum difference between any value of the dataset and the value of the same voxel in the compressed dataset
   */
    public long getMaxValue(){
        return SoVolumeHistogram.getMaxValueImpl(getNativeResourceHandle());
     }

    /**
    Sets undefined value. See computeMinMaxWithUndefined.
    @param value (input) Undefined value.
    */
    public void setUndefinedValue(double value){
        SoVolumeHistogram.setUndefinedValueImpl(getNativeResourceHandle(), value);
     }

    /**
    Computes histogram data corresponding to voxel values of volume data which are different from undefinedValue. 
    @param volume (input) Input volume data.
    @param undefinedValue (input) Undefined value.
    */
    public void addValues(SoBufferObject volume, int undefinedValue){
        // A null volume is passed as Inventor.ZeroHandle.
        SoVolumeHistogram.addValuesImpl(getNativeResourceHandle(), ((volume!=null)?(volume.getNativeResourceHandle().longValue()):(Inventor.ZeroHandle)), undefinedValue);
     }

    /**
    Returns the maximum voxels values of the histogram. This value is automatically updated by computeMinMax() and addValues() and may be set by method set().
    @return the maximum voxels values of the histogram.
   */
    public double getMax(){
        return SoVolumeHistogram.getMaxImpl(getNativeResourceHandle());
     }

    /**
    Computes histogram data corresponding to volume data value. 
    All the voxels belonging to the sub-volume are included in the histogram (but value 0 is never included). 
    If origin is null, origin is set to the origin of the dataset. 
    @param volume (input) Input volume.
    @param origin (input) Sub-volume origin.
    */
    public void addValues(SoBufferObject volume, SbVec3i32 origin){
        // A null origin is passed as a null array, which selects the dataset origin.
        SoVolumeHistogram.addValuesImpl1(getNativeResourceHandle(), ((volume!=null)?(volume.getNativeResourceHandle().longValue()):(Inventor.ZeroHandle)), ((origin!=null)?(origin.array):(null)));
     }

    /**
     Returns a LongBuffer which contains the histogram data. 
     The LongBuffer has 2^(n-b) entries where n is the number of bits per voxels and b is the number of bits discarded (see getNumSignificantBits()).
     Note that the value returned is the field directly used to store the histogram data. Modifying the LongBuffer might alter the histogram data so be careful and use this method only if you know what you are doing.
     @return the LongBuffer which contains the histogram data.
     */
    public java.nio.LongBuffer getDirectHistogram() {
        // Starts as null and is then assigned the native result, so a null return from the native
        // call makes the order() check below throw NullPointerException.
        java.nio.ByteBuffer result = null;
        result = (java.nio.ByteBuffer) SoVolumeHistogram.getDirectHistogramImpl(getNativeResourceHandle());
        // Views over a direct buffer keep its byte order, so the order is fixed first; otherwise
        // the counts read through asLongBuffer() would come out byte-swapped.
        if (result.order() != java.nio.ByteOrder.nativeOrder())
            result = result.order(java.nio.ByteOrder.nativeOrder());
        // The LongBuffer is a view over the native storage, not a copy, so writes through it
        // change the histogram itself.
        return result.asLongBuffer();
    }

    /**
    Returns the voxels values of the histogram. @return the minimum voxels values of the histogram. This value is automatically updated by computeMinMax() and addValues() and may be set by method set().
   */
    public double getMin(){
        return SoVolumeHistogram.getMinImpl(getNativeResourceHandle());
     }

    /**
    Returns the histogram corresponding to buffer object. Returns the value null if no histogram is associated. 
    The result can be used to compare two histograms (if their computed using the same number of significant bits per voxel). 
    To obtain the number of voxels of a buffer object type for instance:
    <pre>
    long[] histogram = bo.getHistogram();
    long voxelsNumber = 0;
    for(int i = 0; i <histogram.length; i++) voxelsNumber += histogram[i];
    </pre>
    @return the histogram corresponding to buffer object.
   */
    public long[] getHistogram(){
        return SoVolumeHistogram.getHistogramImpl(getNativeResourceHandle());
     }

    /**
    Returns the number of discarded bits. 
    When computing a histogram over a very large dataset this may be necessary 
    to limit the histogram to a reasonable size. For instance when working with 12 bits per voxels values, 
    the field representing the histogram will be of size 4096. A value of two for numSignificantBits 
    will reduce the size of the histogram to 1024 and prevent overflow if your dataset is very large. 
    Note that only methods computeMinMax() and setInputValueRange() take numSignificantBits into account. 
    @return the number of discarded bits.
   */
    public int getNumSignificantBits(){
        return SoVolumeHistogram.getNumSignificantBitsImpl(getNativeResourceHandle());
     }

    /**
    Returns histogram size, i.e. number of entries. 
    @return the histogram size.
    */
    public long getHistoSize(){
        return SoVolumeHistogram.getHistoSizeImpl(getNativeResourceHandle());
     }

    /**
    Sets histogram contents. Computes histogram minimum and maximum values, and sets undefined value to zero.histo should contain histogram data computed with 2^(n-b) entries where n is the number of bits per voxels and b is the number of bits discarded (see getNumSignificantBits()).
    @param histo (input) Histogram to set.
    */
    public void set(java.util.Collection<Long> histo){
     if(histo == null) {
        throw new IllegalArgumentException("histo cannot be null");
     }
    // The collection is copied into a primitive array because the native side takes long[]; a null
    // element fails on unboxing with NullPointerException.
    long[] histoNativeArray = new long[histo.size()];
    int i = 0;
    // The index follows the collection's iteration order, so histo must iterate in bin order.
    for(long wrappedelem___histo: histo) histoNativeArray[i++] = wrappedelem___histo;
        SoVolumeHistogram.setImpl(getNativeResourceHandle(), histoNativeArray);
        }

    /**
    Returns the number of voxels of the histogram corresponding to the value indicated.
    @return the number of voxels of the histogram corresponding to the value indicated.
   */
    public long getNumValues(long value){
        return SoVolumeHistogram.getNumValuesImpl(getNativeResourceHandle(), value);
     }

    /**
    Clears histogram data and associates an empty histogram with buffer object. Computes minimum and maximum voxels values of buffer object.
    Sets dataType to the type indicated. The origin and size arguments specify the sub-volume of the dataset on which histogram is computed.
    If origin is null, origin is set to the origin of the dataset. If size is null, size is set to the size of the dataset minus the origin.
    @param volume (input) Input volume.
    @param dataType (input) Data type.
    @param origin (input) Sub-volume origin.
    @param size (input) Sub-volume size.<br>
    */
    @SuppressWarnings("rawtypes") 
    public static double[] computeMinMax(SoBufferObject volume, SbDataType dataType, SbVec3i32 origin, SbBox3i32 size) {
    double[] nativeGlobalMin = new double[1];
    double[] nativeGlobalMax = new double[1];
    // The same null mapping as in computeMinMaxWithUndefined; only the undefined value is missing
    // from the native call.
    SoVolumeHistogram.computeMinMaxImpl(((volume!=null)?(volume.getNativeResourceHandle().longValue()):(Inventor.ZeroHandle)), ((dataType!=null)?(dataType.getNativeResourceHandle().longValue()):(Inventor.ZeroHandle)), ((origin!=null)?(origin.array):(null)), ((size!=null)?(size.array):(null)), nativeGlobalMin, nativeGlobalMax);
    // The result holds the minimum at index 0 and the maximum at index 1.
    double[] result = new double[2]; 
    result[0] = nativeGlobalMin[0];
    result[1] = nativeGlobalMax[0];
    return result;
    }

    /**
     Sets histogram contents. histo and values must both be non-null. 
     The values parameter is used to specify the value of each histo entry. 
     values[i] is the value of all the voxels of the dataset which correspond to histo[i]. 
     As a consequence, histo[i] is expected to be equal to the number of voxels of the dataset which have value values[i]. 
     However, histo[i] may be different than this number provided that histo[i+1] is equal to zero. 
     For instance values[i] = 3 , histo[i] = 2 and histo[i+1] = 4 will be interpreted as the fact that the dataset has 6 voxels of value 3 (not only the 2 voxels stored in histo[i] but also the extra 4 voxels stored in histo[i+1]). 
     If histo does not contain any zero, all histogram entries can thus be set by this method. 
     Computes histogram minimum and maximum values, and sets undefined value to zero. 
     It is the responsability of the caller to update manually the procNumSignificantBits value if 
     procNumSignificantBits is set and if histo is smaller than 2^(n-b).
     @param histo (input) Histogram to set.
     @param values (input) Histogram values to set.
     */
    public void set(java.util.Collection<Long> histo, java.util.Collection<Double> values){
     if(histo == null) {
        throw new IllegalArgumentException("histo cannot be null");
     }
     // histo is copied before values is checked, so a null values still throws only after that
     // copy.
     long histoNativeArray[]= new long[histo.size()];
     int i = 0;
     for(long wrappedelem_histo: histo) histoNativeArray[i++] = wrappedelem_histo;
     if(values == null) {
        throw new IllegalArgumentException("values cannot be null");
     }
     // values is copied in iteration order, so values[i] pairs with histo[i] only if both
     // collections iterate in matching order.
     double valuesNativeArray[]= new double[values.size()];
     i = 0;
     for(double wrappedelem_values: values) valuesNativeArray[i++] = wrappedelem_values;
        // The two arrays may differ in length; no check here makes them match.
        SoVolumeHistogram.setImpl1(getNativeResourceHandle(), histoNativeArray, valuesNativeArray);
        }

    /**
    Computes histogram data corresponding to voxel values of buffer object. 
    All the voxels belonging to the sub-volume are included in the histogram 
    (but value 0 is never included). The origin and size arguments specify the sub-volume of the dataset on which histogram is computed. 
    If origin is null, origin is set to the origin of the dataset. 
    If size is null, size is set to the size of the dataset minus the origin. 
    @param volume (input) Input volume.
    @param origin (input) Sub-volume origin.
    @param size (input) Sub-volume size.
    */
    public void addValues(SoBufferObject volume, SbVec3i32 origin, SbBox3i32 size){
        // A null origin or size is passed as a null array, which selects the dataset defaults.
        SoVolumeHistogram.addValuesImpl2(getNativeResourceHandle(), ((volume!=null)?(volume.getNativeResourceHandle().longValue()):(Inventor.ZeroHandle)), ((origin!=null)?(origin.array):(null)), ((size!=null)?(size.array):(null)));
     }

    /**
     Returns the maximum voxels values of the histogram. This value is automatically updated by computeMinMax() and addValues() and may be set by method set().
     @return the maximum voxels values of the histogram.
    */
    public double getMaxValueD(){
        return SoVolumeHistogram.getMaxValueDImpl(getNativeResourceHandle());
     }

    /**
    Returns the undefined value. See computeMinMaxWithUndefined. 
    This value is automatically updated by computeMinMax() and may be set by methods set() and setUndefinedValue(). 
    Returns 0 if no histogram exists.
    @return the undefined value.
   */
    public double getUndefinedValue(){
        return SoVolumeHistogram.getUndefinedValueImpl(getNativeResourceHandle());
     }

}
