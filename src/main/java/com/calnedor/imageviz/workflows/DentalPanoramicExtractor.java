/*
 * Java facade over a native panoramic extraction object that takes an input image volume and
 * exposes its settings and results. Each public getter and setter passes getNativeResourceHandle()
 * to a static native method. Object results come back as raw handles, which ObjectManager wraps,
 * and curves come back as flat float arrays regrouped into SbVec3f lists. The volume-taking
 * constructor creates the native instance, and createHandleForNativeResource gives only such
 * instances the nested handle whose delete hook calls native deletion. The only Java-side state is
 * the last arch mesh set.
 */
package com.calnedor.imageviz.workflows;

import com.calnedor.imageviz.SbStructuredQuadrilateralMesh;
import com.calnedor.imageviz.internal.JarInitializer;
import com.calnedor.imageviz.internal.JniInitializer;
import com.calnedor.imageviz.nodes.images.SoImageDataAdapter;
import com.calnedor.internal.AbstractNativeResourceHandle;
import com.calnedor.internal.DeletableNativeResourceHandle;
import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.SbVec3f;

import java.util.ArrayList;
import java.util.Collection;

public class DentalPanoramicExtractor extends Inventor
{
    /**
     * Runs the jar initialization check once when the class loads, before any of this class's
     * static native methods can run.
     */
    static
    {
        JarInitializer.checkInit();
    }

    /**
     * Picks the handle wrapper by how the native object came to be. CreateInstance, as used by the
     * public constructor, gets the nested deletable handle, and any other command gets the generic
     * com.calnedor.internal.NativeResourceHandle.
     */
    @SuppressWarnings("unchecked")
    protected AbstractNativeResourceHandle createHandleForNativeResource(ConstructorCommand command, long resource)
    {
        if(command == ConstructorCommand.CreateInstance)
            return new DentalPanoramicExtractor.NativeResourceHandle(this, resource, command);
        else
            return new com.calnedor.internal.NativeResourceHandle(this, resource, command);
    }


    /**
     * Binds an existing native pointer under the given command. initializeFields runs only after
     * super has taken the handle.
     */
    protected DentalPanoramicExtractor(ConstructorCommand command, long resource)
    {
        super(command, resource);
        initializeFields();

    }

    private static native void setInputVolumeImpl(long nativeHandle, long other);
    public void setInputVolume(SoImageDataAdapter other)
    {
        // A null volume is sent to native code as Inventor.ZeroHandle instead of raising an
        // exception.
        long otherHandle = other != null ? other.getNativeResourceHandle() : Inventor.ZeroHandle;
        setInputVolumeImpl(getNativeResourceHandle(), otherHandle);
    }

    private static native int getSubsamplingFactorImpl(long nativeHandle);
    public int getSubsamplingFactor()
    {
        return getSubsamplingFactorImpl(getNativeResourceHandle());
    }

    private static native float[] getOutsideArchCurveImpl(long nativeHandle);
    public ArrayList<SbVec3f> getOutsideArchCurve()
    {
        float[] tempArray = getOutsideArchCurveImpl(getNativeResourceHandle());
        ArrayList<SbVec3f> result = null;
        // Returns null, not an empty list, when native code gives back no array or a zero-length
        // one.
        if(tempArray != null && tempArray.length != 0)
        {
            // Each point is three consecutive floats: a 9-float array gives count 3, with points
            // at offsets 0, 3 and 6. Integer division drops up to two trailing floats when the
            // length is not a multiple of three.
            int count = tempArray.length / 3;
            result = new ArrayList<SbVec3f>(count);
            for(int i = 0; i < count; ++i)
            {
                SbVec3f element = new SbVec3f();
                // Point i is built from the three floats starting at offset i * 3.
                element.setValue(tempArray, i * 3);
                result.add(element);
            }
        }

        return result;
    }

    private static native float[] getArchCurveImpl(long nativeHandle);
    public ArrayList<SbVec3f> getArchCurve()
    {
        // Same flat-array regrouping as getOutsideArchCurve, including null for a null or empty
        // result.
        float[] tempArray = getArchCurveImpl(getNativeResourceHandle());
        ArrayList<SbVec3f> result = null;
        if(tempArray != null && tempArray.length != 0)
        {
            int count = tempArray.length / 3;
            result = new ArrayList<SbVec3f>(count);
            for(int i = 0; i < count; ++i)
            {
                SbVec3f element = new SbVec3f();
                element.setValue(tempArray, i * 3);
                result.add(element);
            }
        }

        return result;
    }

    private static native boolean getAutoThresholdImpl(long nativeHandle);
    public boolean getAutoThreshold()
    {
        return getAutoThresholdImpl(getNativeResourceHandle());
    }

    private static native float[] getInsideArchCurveImpl(long nativeHandle);
    public ArrayList<SbVec3f> getInsideArchCurve()
    {
        // Same regrouping as the other two curve getters, so callers must handle a null return
        // here too.
        float[] tempArray = getInsideArchCurveImpl(getNativeResourceHandle());
        ArrayList<SbVec3f> result = null;
        if(tempArray != null && tempArray.length != 0)
        {
            int count = tempArray.length / 3;
            result = new ArrayList<SbVec3f>(count);
            for(int i = 0; i < count; ++i)
            {
                SbVec3f element = new SbVec3f();
                element.setValue(tempArray, i * 3);
                result.add(element);
            }
        }

        return result;
    }

    private static native void setSubsamplingFactorImpl(long nativeHandle, int value);
    public void setSubsamplingFactor(int value)
    {
        // The value goes straight to native code, with no range check on the Java side; the other
        // scalar setters behave the same way.
        setSubsamplingFactorImpl(getNativeResourceHandle(), value);
    }

    private static native long ctorImpl(long inputVolumeNativeHandle);
    public DentalPanoramicExtractor(SoImageDataAdapter inputVolume)
    {
        // The native instance is created first, with a null volume sent as Inventor.ZeroHandle.
        // Its pointer then reaches the protected constructor with CreateInstance, which selects
        // the deletable nested handle.
        this(ConstructorCommand.CreateInstance, ctorImpl(inputVolume != null ? inputVolume.getNativeResourceHandle() : Inventor.ZeroHandle));
    }

    private static native void setValueImpl(long nativeHandle, long other);
    public void setValue(DentalPanoramicExtractor other)
    {
        // other must be non-null: its handle is read without a check, so null raises
        // NullPointerException before the native call.
        setValueImpl(getNativeResourceHandle(), other.getNativeResourceHandle());
    }

    private static native void setSearchLengthImpl(long nativeHandle, double value);
    public void setSearchLength(double value)
    {
        setSearchLengthImpl(getNativeResourceHandle(), value);
    }

    private static native long getPanoramicImageImpl(long nativeHandle);
    public SoImageDataAdapter getPanoramicImage()
    {
        // No Java reference is kept, so each call asks native code again and wraps whatever handle
        // it returns through ObjectManager.
        return ObjectManager.getManagedObjectFor(
            SoImageDataAdapter.class,
            getPanoramicImageImpl(getNativeResourceHandle()));
    }

    private static native long getArchMeshImpl(long nativeHandle);
    public SbStructuredQuadrilateralMesh getArchMesh()
    {
        // Reads the mesh from native code rather than returning the archMesh field kept by
        // setArchMesh.
        return ObjectManager.getManagedObjectFor(
            SbStructuredQuadrilateralMesh.class,
            getArchMeshImpl(getNativeResourceHandle()));
    }

    private static native long getInputVolumeImpl(long nativeHandle);
    public SoImageDataAdapter getInputVolume()
    {
        return ObjectManager.getManagedObjectFor(
            SoImageDataAdapter.class,
            getInputVolumeImpl(getNativeResourceHandle()));
    }

    private static native long getPanoramicVolumeImpl(long nativeHandle);
    public SoImageDataAdapter getPanoramicVolume()
    {
        return ObjectManager.getManagedObjectFor(
            SoImageDataAdapter.class,
            getPanoramicVolumeImpl(getNativeResourceHandle()));
    }

    private static native int getSlabThicknessImpl(long nativeHandle);
    public int getSlabThickness()
    {
        return getSlabThicknessImpl(getNativeResourceHandle());
    }

    private static native double getExtrusionDownImpl(long nativeHandle);
    public double getExtrusionDown()
    {
        return getExtrusionDownImpl(getNativeResourceHandle());
    }

    private static native void setSlabThicknessImpl(long nativeHandle, int value);
    public void setSlabThickness(int value)
    {
        setSlabThicknessImpl(getNativeResourceHandle(), value);
    }

    private static native void setExtrusionUpImpl(long nativeHandle, double value);
    public void setExtrusionUp(double value)
    {
        setExtrusionUpImpl(getNativeResourceHandle(), value);
    }

    private static native double getVolumeThicknessImpl(long nativeHandle);
    public double getVolumeThickness()
    {
        return getVolumeThicknessImpl(getNativeResourceHandle());
    }

    private static native double getSearchLengthImpl(long nativeHandle);
    public double getSearchLength()
    {
        return getSearchLengthImpl(getNativeResourceHandle());
    }

    private static native void setVolumeThicknessImpl(long nativeHandle, double value);
    public void setVolumeThickness(double value)
    {
        setVolumeThicknessImpl(getNativeResourceHandle(), value);
    }

    private static native void setExtrusionDownImpl(long nativeHandle, double value);
    public void setExtrusionDown(double value)
    {
        setExtrusionDownImpl(getNativeResourceHandle(), value);
    }

    private static native void setArchCurveImpl(long nativeHandle, Object[] archCurve);
    public void setArchCurve(java.util.Collection<SbVec3f> archCurve)
    {

        // A null collection is rejected here, before any native call is made.
        if(archCurve == null)
            throw new IllegalArgumentException("name_11 cannot be null");

        // toArray copies the points, in the collection's iteration order, into an Object[] that is
        // handed to native code as is.
        setArchCurveImpl(getNativeResourceHandle(), archCurve.toArray());
    }

    private static native double getThresholdImpl(long nativeHandle);
    public double getThreshold()
    {
        return getThresholdImpl(getNativeResourceHandle());
    }

    private static native void setArchMeshImpl(long nativeHandle, long value);
    /**
     * Holds the last mesh given to setArchMesh, so that Java wrapper stays reachable for as long
     * as this extractor is.
     */
    private SbStructuredQuadrilateralMesh archMesh;
    public void setArchMesh(SbStructuredQuadrilateralMesh value)
    {
        // The field is set before the native call; null is stored here and sent to native code as
        // Inventor.ZeroHandle.
        archMesh = value;
        long valueHandle = value != null ? value.getNativeResourceHandle() : Inventor.ZeroHandle;
        setArchMeshImpl(getNativeResourceHandle(), valueHandle);
    }

    private static native void setAutoThresholdImpl(long nativeHandle, boolean value);
    public void setAutoThreshold(boolean value)
    {
        setAutoThresholdImpl(getNativeResourceHandle(), value);
    }

    private static native double getSharpeningFactorImpl(long nativeHandle);
    public double getSharpeningFactor()
    {
        return getSharpeningFactorImpl(getNativeResourceHandle());
    }

    private static native double getExtrusionUpImpl(long nativeHandle);
    public double getExtrusionUp()
    {
        return getExtrusionUpImpl(getNativeResourceHandle());
    }

    private static native void setSharpeningFactorImpl(long nativeHandle, double value);
    public void setSharpeningFactor(double value)
    {
        setSharpeningFactorImpl(getNativeResourceHandle(), value);
    }

    private static native void setThresholdImpl(long nativeHandle, double value);
    public void setThreshold(double value)
    {
        setThresholdImpl(getNativeResourceHandle(), value);
    }

    /**
     * Handle type used only for objects created with CreateInstance; its delete hook passes the
     * raw pointer to native deletion.
     */
    private static final class NativeResourceHandle extends DeletableNativeResourceHandle
    {
        static
        {
            // The nested class runs its own load-time JniInitializer check, separate from the
            // outer class's JarInitializer check.
            JniInitializer.checkInit();
        }

        public NativeResourceHandle(Inventor owner, long resource, ConstructorCommand command)
        {
            super(owner, resource, command);

        }

        private static native void deleteNativeHandleImpl(long resource);

        /**
         * Override hook of DeletableNativeResourceHandle that forwards the stored raw pointer to
         * the static native delete routine.
         */
        @Override
        protected void deleteNativeHandle(long resource)
        {
            deleteNativeHandleImpl(resource);
        }
    }
}
