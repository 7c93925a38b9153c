package com.calnedor.inventor.devices;

import com.calnedor.internal.AbstractNativeResourceHandle;
import com.calnedor.internal.DeletableNativeResourceHandle;
import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.internal.JniInitializer;

/**
 *  Encapsulates an OpenGL pixel format: color, depth, stencil, accumulation and
 *  multi-sampling buffer characteristics and the kind of rendering required.
 */
public class SoGLFormat extends Inventor implements Cloneable
{
// @Generated@
	private static final class NativeResourceHandle extends DeletableNativeResourceHandle
	{
        static
        {
            JniInitializer.checkInit();
        }

        @Override
        protected void deleteNativeHandle(long handle)
        {
            deleteNativeHandleImpl(handle);
        }

        private native static void deleteNativeHandleImpl(long handle);

        public NativeResourceHandle(Inventor ownerInventorInstance, long handle, ConstructorCommand command)
        {
            super(ownerInventorInstance, handle, command);
        }

	}

	@Override
	protected AbstractNativeResourceHandle createHandleForNativeResource(ConstructorCommand command, long handle)
	{
        if (command != ConstructorCommand.CreateInstance)
        {
            return new com.calnedor.internal.NativeResourceHandle(this, handle, command);
        }

        return new NativeResourceHandle(this, handle, command);
	}

	protected SoGLFormat(ConstructorCommand command, long handle)
	{
		super(command, handle);
		
		initializeFields();
	}

    private native static boolean hasStereoImpl(long handle);

    private native static boolean hasAccumBufferImpl(long handle);

    private native static void setStereoEnabledImpl(long handle, boolean arg0);

    private native static int getStencilBufferBitsImpl(long handle);

    private native static void setRgbEnabledImpl(long handle, boolean arg0);

    private native static void setAccumBufferEnabledImpl(long handle, boolean arg0);

    private native static void setSamplesCountImpl(long handle, int arg0);

    private native static boolean isAvailableImpl(long handle);

    private native static void setAlphaBitsImpl(long handle, int arg0);

    private native static void setAccumBufferBitsImpl(long handle, int arg0);

    private native static int getSamplesCountImpl(long handle);

    private native static int getAccumBufferBitsImpl(long handle);

    private native static boolean hasRgbImpl(long handle);

    private native static void setBlueBitsImpl(long handle, int arg0);

    private native static int getGreenBitsImpl(long handle);

    private native static boolean hasFloatColorBufferImpl(long handle);

    private native static int getAlphaBitsImpl(long handle);

    private native static int getBlueBitsImpl(long handle);

    private native static void setFloatColorBufferEnabledImpl(long handle, boolean arg0);

    private native static boolean hasStencilBufferImpl(long handle);

    private native static void setRedBitsImpl(long handle, int arg0);

    private native static void setStencilBufferBitsImpl(long handle, int arg0);

    private native static void setGreenBitsImpl(long handle, int arg0);

    private native static void setStencilBufferEnabledImpl(long handle, boolean arg0);

    private native static int getRedBitsImpl(long handle);

    private native static long getNearestImpl(long handle);

    private native static void setVisualInfoIdImpl(long handle, int arg0);

    private native static void setDoubleBuffersEnabledImpl(long handle, boolean arg0);

    private native static int getVisualInfoIdImpl(long handle);

    private native static boolean hasDepthImpl(long handle);

    private native static boolean isAccelerationRequiredImpl(long handle);

    private native static boolean hasDoubleBuffersImpl(long handle);

    private native static long getDefaultFormatImpl();

    private native static long ctorImpl();

    private native static boolean hasSampleBuffersImpl(long handle);

    private native static void setSoftwareRendererRequiredImpl(long handle, boolean arg0);

    private native static long ctorImpl1(long arg0);

    private native static boolean isSoftwareRendererRequiredImpl(long handle);

    private native static void setCompositionRequiredImpl(long handle, boolean arg0);

    private native static boolean hasAlphaImpl(long handle);

    private native static boolean isCompositionRequiredImpl(long handle);

    private native static void setSampleBuffersEnabledImpl(long handle, boolean arg0);

    private native static boolean activateImpl(long handle);

    private native static void setAlphaEnabledImpl(long handle, boolean arg0);

    private native static boolean isGDISupportRequiredImpl(long handle);

    private native static void setDepthEnabledImpl(long handle, boolean arg0);

    private native static void setAccelerationRequiredImpl(long handle, boolean arg0);

    private native static int getDepthBitsImpl(long handle);

    private native static void setDepthBitsImpl(long handle, int arg0);

    private native static void setGDISupportRequiredImpl(long handle, boolean arg0);
// @Generated@

	@Override
	public Object clone()
	{
		return new SoGLFormat(this);
	}
	
	/**
	 * Requests a depth buffer or not.
	 * @param flag <code>true</code> to request a depth buffer.
         * @see SoGLFormat#hasDepth()
	 */
	public void setDepthEnabled(boolean flag)
	{
		setDepthEnabledImpl(getNativeResourceHandle(), flag);
	}
	
	/**
	 * Tells if acceleration of the contexts is required. 
	 * 
	 * @return <code>true</code> if acceleration of the contexts is required.
         * @see SoGLFormat#setAccelerationRequired(boolean)
	 */
	public boolean isAccelerationRequired()
	{
		return isAccelerationRequiredImpl(getNativeResourceHandle());
	}
	
	/**
	 * Query for available alpha buffer bitplanes.
	 * @return <code>true</code> if alpha buffer bitplanes are present.
	 */
	public boolean hasAlpha()
	{
		return hasAlphaImpl(getNativeResourceHandle());
	}
	
	/**
	 * Sets whether a hardware-accelerated context is required for
	 * {@link SoGLFormat#activate()} to succeed.
	 * 
	 * @param flag the new boolean value to set.
	 */
	public void setAccelerationRequired(boolean flag)
	{
		setAccelerationRequiredImpl(getNativeResourceHandle(), flag);
	}
	
	/**
	 * Return the number of depth bitplanes present.
	 * @return the number of depth bitplanes present.
	 */
	public int getDepthBits()
	{
		return getDepthBitsImpl(getNativeResourceHandle());
	}
	
	/**
	 * Sets whether a context that handles GDI is required for
	 * {@link SoGLFormat#activate()} to succeed.
	 * 
	 * @param flag the new boolean value to set.
	 */
	public void setGDISupportRequired(boolean flag)
	{
		setGDISupportRequiredImpl(getNativeResourceHandle(), flag);
	}
	
	/**
	 * Specifies desired depth buffer bitplanes.
	 * @param bits size in bits.
	 */
	public void setDepthBits(int bits)
	{
		setDepthBitsImpl(getNativeResourceHandle(), bits);
	}
	
	/**
	 * Returns <code>true</code> if GDI support is required.
	 * 
	 * @return <code>true</code> if GDI support is required, otherwise <code>false</code>.
	 */
	public boolean isGDISupportRequired()
	{
		return isGDISupportRequiredImpl(getNativeResourceHandle());
	}
	
	/**
	 * Query for depth buffer presence.
	 * @return <code>true</code> if depth buffer is present.
	 */
	public boolean hasDepth()
	{
		return hasDepthImpl(getNativeResourceHandle());
	}
	
	public SoGLFormat(SoGLFormat gLFormat)
	{
		this(ConstructorCommand.CreateInstance, ctorImpl1(gLFormat != null ? gLFormat.getNativeResourceHandle() : Inventor.ZeroHandle));
	}

	/**
	 * @return <code>true</code> if software rendered contexts is required by the instance.
	 */
	public boolean isSoftwareRendererRequired()
	{
		return isSoftwareRendererRequiredImpl(getNativeResourceHandle());
	}
	
	/**
	 * @return the default format.
	 */
	public static SoGLFormat getDefaultFormat()
	{
        return ObjectManager.createManagedObject(SoGLFormat.class,
                getDefaultFormatImpl(), ConstructorCommand.CreateInstance);
	}

	/**
	 * Query for float buffer presence.
	 * @return <code>true</code> if float buffer is present otherwise <code>false</code>.
	 */
	public boolean hasFloatColorBuffer()
	{
		return hasFloatColorBufferImpl(getNativeResourceHandle());
	}
	
	/**
	 * Default constructor.
	 */
	public SoGLFormat()
	{
		this(ConstructorCommand.CreateInstance, ctorImpl());
	}
	
	/**
	 * Query for double buffers availability.
	 * @return <code>true</code> if double buffer is present otherwise <code>false</code>.
	 */
	public boolean hasDoubleBuffers()
	{
		return hasDoubleBuffersImpl(getNativeResourceHandle());
	}
	
	/**
	 * Set id provided by graphics library driver.
	 * 
	 * @param id the id to set.
	 */
	public void setVisualInfoId(int id)
	{
		setVisualInfoIdImpl(getNativeResourceHandle(), id);
	}	
	
	/**
	 * @return the id set for this instance.
	 */
	public int getVisualInfoId()
	{
		return getVisualInfoIdImpl(getNativeResourceHandle());
	}
	
	/**
	 * Sets whether a software rendered context is required for
	 * {@link SoGLFormat#activate()} to succeed.
	 * 
	 * @param flag the new boolean value to set.
	 */
	public void setSoftwareRendererRequired(boolean flag)
	{
		setSoftwareRendererRequiredImpl(getNativeResourceHandle(), flag);
	}
	
	/**
	 * Enable double buffering.
	 * @param enable flag to enable or disable double buffering.
	 */
	public void setDoubleBuffersEnabled(boolean enable)
	{
		setDoubleBuffersEnabledImpl(getNativeResourceHandle(), enable);
	}
	
	/**
	 * @return <code>true</code> if composition is requested, <code>false</code> otherwise.
	 */
	public boolean isCompositionRequired()
	{
		return isCompositionRequiredImpl(getNativeResourceHandle());
	}
	
	/**
	 * Specifies desired stencil buffer bitplanes. 
	 * @param bits the stencil buffer size in bits. 
	 */
	public void setStencilBufferBits(int bits)
	{
		setStencilBufferBitsImpl(getNativeResourceHandle(), bits);
	}
	
	/**
	 * @return the number of red bitplanes present.
	 */
	public int getRedBits()
	{
		return getRedBitsImpl(getNativeResourceHandle());
	}
	
	/**
	 * Query for stencil buffer presence.
	 * @return <code>true</code> if stencil buffer is present.
	 */
	public boolean hasStencilBuffer()
	{
		return hasStencilBufferImpl(getNativeResourceHandle());
	}
	
	/**
	 * Sets number of red bitplanes requested.
	 * @param bits the number of bitplanes to request.
	 */
	public void setRedBits(int bits)
	{
		setRedBitsImpl(getNativeResourceHandle(), bits);
	}
	
	/**
	 * Enable or disable accumulation buffer.
	 * @param flag to enable or disable accumulation buffer. 
	 */
	public void setAccumBufferEnabled(boolean flag)
	{
		setAccumBufferEnabledImpl(getNativeResourceHandle(), flag);
	}
	
	/**
	 * Query for RGB format availability.
	 * @return <code>true</code> if RGB format is available.
	 */
	public boolean hasRgb()
	{
		return hasRgbImpl(getNativeResourceHandle());
	}
	
	/**
	 * Return the number of requested stencil bitplanes.
	 * @return the number of requested stencil bitplanes.
	 */
	public int getStencilBufferBits()
	{
		return getStencilBufferBitsImpl(getNativeResourceHandle());
	}
	
	/**
	 * Sets number of green bitplanes requested.
	 * @param bits the number of bitplanes to request.
	 */
	public void setGreenBits(int bits)
	{
		setGreenBitsImpl(getNativeResourceHandle(), bits);
	}
	
	/**
	 * Enables or disables float color buffer bitplanes requested.
	 * @param flag <code>true</code> if float color buffer bitplanes are requested.
	 */
	public void setFloatColorBufferEnabled(boolean flag)
	{
		setFloatColorBufferEnabledImpl(getNativeResourceHandle(), flag);
	}
	
	/**
	 * Sets the total number of alpha bitplanes requested.
	 * 
	 * @param bits the number of alpha bitplanes to request.
	 */
	public void setAlphaBits(int bits)
	{
		setAlphaBitsImpl(getNativeResourceHandle(), bits);
	}
	
	/**
	 * Returns the number of alpha bitplanes present.
	 * @return the number of alpha bitplanes present.
	 */
	public int getAlphaBits()
	{
		return getAlphaBitsImpl(getNativeResourceHandle());
	}
	
	/**
	 * Returns the number blue bitplanes present.
	 * @return the number of blue bitplanes present.
	 */
	public int getBlueBits()
	{
		return getBlueBitsImpl(getNativeResourceHandle());
	}
	
	/**
	 * Set stencil buffer bitplanes available state.
	 * @param flag the buffer state to request.
	 */
	public void setStencilBufferEnabled(boolean flag)
	{
		setStencilBufferEnabledImpl(getNativeResourceHandle(), flag);
	}
	
	/**
	 * @return the number of green bitplanes present.
	 */
	public int getGreenBits()
	{
		return getGreenBitsImpl(getNativeResourceHandle());
	}
	
	/**
	 * Sets number of blue bitplanes requested.
	 * 
	 * @param bits the number of blue bitplanes to request.
	 */
	public void setBlueBits(int bits)
	{
		setBlueBitsImpl(getNativeResourceHandle(), bits);
	}
	
	/**
	 * Query for multi-sampling buffers availability.
	 * @return <code>true</code> if multi-sampling buffers are present.
	 */
	public boolean hasSampleBuffers()
	{
		return hasSampleBuffersImpl(getNativeResourceHandle());
	}
	
	/**
	 * @return the nearest format.
	 */
	public SoGLFormat getNearest()
	{
        return ObjectManager.createManagedObject(SoGLFormat.class,
                getNearestImpl(getNativeResourceHandle()), ConstructorCommand.CreateInstance);
	}
	
	/**
	 * Set the number of samples to use for multi-sampling. 
	 * @param samples the number of samples needed.
	 */
	public void setSamplesCount(int samples)
	{
		setSamplesCountImpl(getNativeResourceHandle(), samples);
	}
	
	
	/** Activate the information specified in this instance.
	 * @return <code>true</code> if activation succeed, <code>false</code> otherwise.
	 */
	public boolean activate()
	{
		return activateImpl(getNativeResourceHandle());
	}
	
	/** @param flag enable or disable alpha bitplanes */
	public void setAlphaEnabled(boolean flag)
	{
		setAlphaEnabledImpl(getNativeResourceHandle(), flag);
	}
	
	/**@param flag specifies if composition is desired */
	public void setCompositionRequired(boolean flag)
	{
		setCompositionRequiredImpl(getNativeResourceHandle(), flag);
	}
	
	/**
	 * Enable or disable multi-sampling buffers.
	 * @param flag enable or disable multi-sampling buffers. 
	 */
	public void setSampleBuffersEnabled(boolean flag)
	{
		setSampleBuffersEnabledImpl(getNativeResourceHandle(), flag);
	}
	
	/**@return <code>true</code> if this format is available */
	public boolean isAvailable()
	{
		return isAvailableImpl(getNativeResourceHandle());
	}
	
	/**@return <code>true</code> if stereo bitplanes are present */
	public boolean hasStereo()
	{
		return hasStereoImpl(getNativeResourceHandle());
	}
	
	/**@return <code>true</code> if accumulation buffer is present */
	public boolean hasAccumBuffer()
	{
		return hasAccumBufferImpl(getNativeResourceHandle());
	}
	
	/**Enable or disable RGB pixel format */
	public void setRgbEnabled(boolean flag)
	{
		setRgbEnabledImpl(getNativeResourceHandle(), flag);
	}
	
	/**@param bits the number of accumulation bitplanes requested */
	public void setAccumBufferBits(int bits)
	{
		setAccumBufferBitsImpl(getNativeResourceHandle(), bits);
	}
	
	/**@return the number of samples used in a multi-sampling context */
	public int getSamplesCount()
	{
		return getSamplesCountImpl(getNativeResourceHandle());
	}
	
	/**@return the number of accumulation bitplanes */
	public int getAccumBufferBits()
	{
		return getAccumBufferBitsImpl(getNativeResourceHandle());
	}
	
	/**Enable stereo bitplanes */
	public void setStereoEnabled(boolean flag)
	{
		setStereoEnabledImpl(getNativeResourceHandle(), flag);
	}
}
