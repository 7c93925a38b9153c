/*
 * Describes one encoded frame held by native code, as returned by Connection.getLastEncodedFrame:
 * its id, buffer size, whether it is interactive or lossless, and its encoding format. The nested
 * EncodingFormats enum takes its int values from native code during enum initialization.
 * getEncodingFormat maps the native int back to a constant through those same values.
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
public class EncodedFrame extends Inventor
{
    
    /**
     * Its three constants carry ints that valueOf(int) and getValue use to translate between Java
     * and native code, and the lookup helpers below supply those ints.
     */
    public enum EncodingFormats implements IntegerValuedEnum
{
    /**
     * Each argument is computed during enum class initialization, so the native lookups must
     * succeed before EncodingFormats can first be used.
     */
    JPEG(getJPEG()),
    PNG(getPNG()),
    H264(getH264());
    
    private int value;
    
    EncodingFormats(int value)
    {
        this.value = value;
    }
    
    //
    //  Constant values are read from the native library, which is
    //  initialized before each lookup.
    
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
    
    private static int getH264()
    {
        JniInitializer.checkInit();
        return getH264Native();
    }
    private static native int getH264Native();
    ;
    
    
    
    /**
     * Overloads the built-in valueOf(String) and matches by native int; for example, the int from
     * getJPEGNative() maps back to JPEG.
     */
    public static EncodingFormats valueOf(int value)
    {
        return IntegerValuedEnumHelper.<EncodingFormats>fromIntValue(EncodingFormats.class, value);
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
    
    protected EncodedFrame(ConstructorCommand cmd, long ptr)
    {
        super(cmd, ptr);
        initializeFields();
    }
    
    
    
    
    public long getId()
    {
        return getIdImpl(getNativeResourceHandle());
    }
    
    public boolean isInteractive()
    {
        return isInteractiveImpl(getNativeResourceHandle());
    }
    
    public long getBufferSize()
    {
        return getBufferSizeImpl(getNativeResourceHandle());
    }
    
    public boolean isLossless()
    {
        return isLosslessImpl(getNativeResourceHandle());
    }
    
    public EncodedFrame.EncodingFormats getEncodingFormat()
    {
        // Converts the native format code through EncodingFormats.valueOf(int), so the result
        // depends on the same native-supplied ints the enum was built with.
        return EncodingFormats.valueOf(getEncodingFormatImpl(getNativeResourceHandle()));
    }
    
    
    
    
    /**
     * Runs before any static native method of this class is first called.
     */
    static
    {
        JarInitializer.checkInit();
    }
    
    
    
    private native static int getEncodingFormatImpl(long ptr);
    
    private native static long getIdImpl(long ptr);
    
    private native static boolean isInteractiveImpl(long ptr);
    
    private native static long getBufferSizeImpl(long ptr);
    
    private native static boolean isLosslessImpl(long ptr);
    
    
}
