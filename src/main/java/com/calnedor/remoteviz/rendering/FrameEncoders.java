/*
 * Holds two encoder choices backed by a native object, one for still frames and one for
 * interactive frames, and reports a native status for each. The nested Encoders and Status enums
 * get their int values from native code during enum initialization. Setters send getValue(), and
 * getters rebuild constants through valueOf(int). This class also has a public constructor that
 * creates its own native object. ConnectionSettings.getFrameEncoders and isSupportedEncoders
 * exchange these objects with connection settings.
 */
package com.calnedor.remoteviz.rendering;

import com.calnedor.internal.AbstractNativeResourceHandle;
import com.calnedor.internal.DeletableNativeResourceHandle;
import com.calnedor.inventor.IntegerValuedEnum;
import com.calnedor.inventor.IntegerValuedEnumHelper;
import com.calnedor.inventor.Inventor;
import com.calnedor.remoteviz.rendering.internal.JarInitializer;
import com.calnedor.remoteviz.rendering.internal.JniInitializer;

@SuppressWarnings("all")
public class FrameEncoders extends Inventor
{
    
    /**
     * Five encoder choices; NONE has its own native int as well, so it round-trips through
     * valueOf(int) like the others.
     */
    public enum Encoders implements IntegerValuedEnum
{
    /**
     * Each constant's argument is fetched from native code when the enum class is initialized,
     * which happens once before its first use.
     */
    NONE(getNONE()),
    JPEG(getJPEG()),
    PNG(getPNG()),
    H264_NVENC(getH264NVENC()),
    H264_OPENH264(getH264OPENH264());
    
    private int value;
    
    Encoders(int value)
    {
        this.value = value;
    }
    
    //
    //  Constant values are read from the native library, which is
    //  initialized before each lookup.
    
    private static int getNONE()
    {
        JniInitializer.checkInit();
        return getNONENative();
    }
    private static native int getNONENative();
    
    private static int getJPEG()
    {
        JniInitializer.checkInit();
        return getJPEGNative();
    }
    private static native int getJPEGNative();
    
    private static int getPNG()
    {
        JniInitializer.checkInit();
        return getPNGNative();
    }
    private static native int getPNGNative();
    
    private static int getH264NVENC()
    {
        JniInitializer.checkInit();
        return getH264NVENCNative();
    }
    private static native int getH264NVENCNative();
    
    private static int getH264OPENH264()
    {
        JniInitializer.checkInit();
        return getH264OPENH264Native();
    }
    private static native int getH264OPENH264Native();
    ;
    
    
    
    /**
     * Matches by native int; for example, the value from getNONENative() maps back to NONE, and
     * this overloads rather than replaces valueOf(String).
     */
    public static Encoders valueOf(int value)
    {
        return IntegerValuedEnumHelper.<Encoders>fromIntValue(Encoders.class, value);
    }
    
    public int getValue()
    {
        return value;
    }
    
}
    
    /**
     * Status codes reported separately for the still and interactive choices by
     * getStillEncoderStatus and getInteractiveEncoderStatus.
     */
    public enum Status implements IntegerValuedEnum
{
    SUPPORTED(getSUPPORTED()),
    UNSUPPORTED(getUNSUPPORTED()),
    INCOMPATIBLE(getINCOMPATIBLE()),
    CLIENT_UNSUPPORTED(getCLIENTUNSUPPORTED());
    
    private int value;
    
    Status(int value)
    {
        this.value = value;
    }
    
    //
    //  Constant values are read from the native library, which is
    //  initialized before each lookup.
    
    private static int getSUPPORTED()
    {
        JniInitializer.checkInit();
        return getSUPPORTEDNative();
    }
    private static native int getSUPPORTEDNative();
    
    private static int getUNSUPPORTED()
    {
        JniInitializer.checkInit();
        return getUNSUPPORTEDNative();
    }
    private static native int getUNSUPPORTEDNative();
    
    private static int getINCOMPATIBLE()
    {
        JniInitializer.checkInit();
        return getINCOMPATIBLENative();
    }
    private static native int getINCOMPATIBLENative();
    
    private static int getCLIENTUNSUPPORTED()
    {
        JniInitializer.checkInit();
        return getCLIENTUNSUPPORTEDNative();
    }
    private static native int getCLIENTUNSUPPORTEDNative();
    ;
    
    
    
    public static Status valueOf(int value)
    {
        return IntegerValuedEnumHelper.<Status>fromIntValue(Status.class, value);
    }
    
    public int getValue()
    {
        return value;
    }
    
}
    
    
    private final static class NativeResourceHandle extends DeletableNativeResourceHandle
    {
        protected void deleteNativeHandle(final long ptr)
        {
            deleteNativeHandleImpl(ptr);
        }
        
        static
        {
            JniInitializer.checkInit();
        }
        
        
        private native static void deleteNativeHandleImpl(long ptr);
        
        
        public NativeResourceHandle(Inventor inventor, long ptr, ConstructorCommand cmd)
        {
            super(inventor, ptr, cmd);
            
            
        }
        
        
    }
    
    
    
    @Override
    protected AbstractNativeResourceHandle createHandleForNativeResource(ConstructorCommand cmd, long ptr)
    {
        // CreateInstance gets the nested deleting handle; other commands get the shared internal
        // handle.
        if (cmd == ConstructorCommand.CreateInstance)
            return new NativeResourceHandle(this, ptr, cmd);
        else
            return new com.calnedor.internal.NativeResourceHandle(this, ptr, cmd);
    }
    
    protected FrameEncoders(ConstructorCommand cmd, long ptr)
    {
        super(cmd, ptr);
        initializeFields();
    }
    
    public FrameEncoders()
    {
        // ctorImpl() is evaluated before the delegated constructor runs, so the pointer exists
        // first; passing CreateInstance then gives it the nested handle whose delete calls
        // deleteNativeHandleImpl.
        this(ConstructorCommand.CreateInstance, ctorImpl());
    }
    
    
    
    public Status getStillEncoderStatus()
    {
        // The status is queried from native code on every call; Java keeps no copy of it.
        return Status.valueOf(getStillEncoderStatusImpl(getNativeResourceHandle()));
    }
    
    public void setStillEncoder(Encoders encoder)
    {
        // encoder must not be null, since encoder.getValue() runs first and would throw
        // NullPointerException before any native call; the int sent is the constant's native
        // value.
        setStillEncoderImpl(getNativeResourceHandle(), encoder.getValue());
    }
    
    public FrameEncoders.Encoders getStillEncoder()
    {
        return Encoders.valueOf(getStillEncoderImpl(getNativeResourceHandle()));
    }
    
    public FrameEncoders.Encoders getInteractiveEncoder()
    {
        return Encoders.valueOf(getInteractiveEncoderImpl(getNativeResourceHandle()));
    }
    
    public Status getInteractiveEncoderStatus()
    {
        return Status.valueOf(getInteractiveEncoderStatusImpl(getNativeResourceHandle()));
    }
    
    public void setInteractiveEncoder(Encoders encoder)
    {
        // Same rule as setStillEncoder: a null encoder throws NullPointerException before native
        // code is reached.
        setInteractiveEncoderImpl(getNativeResourceHandle(), encoder.getValue());
    }
    
    
    
    /**
     * Runs during class initialization, which the public constructor triggers before ctorImpl() is
     * reached.
     */
    static
    {
        JarInitializer.checkInit();
    }
    
    
    
    private native static int getStillEncoderImpl(long ptr);
    
    private native static int getInteractiveEncoderStatusImpl(long ptr);
    
    private native static void setStillEncoderImpl(long ptr, int encoder);
    
    private native static void setInteractiveEncoderImpl(long ptr, int encoder);
    
    private native static int getInteractiveEncoderImpl(long ptr);
    
    private native static int getStillEncoderStatusImpl(long ptr);
    
    /**
     * Supplies the pointer that the public constructor hands to the protected one, together with
     * CreateInstance.
     */
    private native static long ctorImpl();
    
    
}
