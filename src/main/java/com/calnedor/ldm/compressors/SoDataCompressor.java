package com.calnedor.ldm.compressors;

import com.calnedor.internal.AbstractNativeResourceHandle;
import com.calnedor.internal.DeletableNativeResourceHandle;
import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.ldm.internal.JarInitializer;
import com.calnedor.ldm.internal.JniInitializer;

import java.nio.ByteBuffer;

/**
 * Base class for buffer compressors.
 */
public abstract class SoDataCompressor extends Inventor {

   private static final class NativeResourceHandle extends DeletableNativeResourceHandle {
       static {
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
       JarInitializer.checkInit();
   }

  private ByteBuffer m_src_compress;
  private ByteBuffer m_dest_uncompress;
  private static ByteBuffer m_buf_crc32;
  static native String getClassTypeId();

    /**
    Protected constructor that initializes the native resource for this instance.
    See documentation for InventorNativeResourceHandle on the meaning of the first argument.
    */
    protected SoDataCompressor(ConstructorCommand command, long nativeResourceHandle) {
        super(command, nativeResourceHandle); 
        initializeFields();
    }

   /**
   Computes CCITT 32 bits cyclic redundancy codes. See also java.util.zip.CRC32 for a pure java implementation.
   The buffer must be direct and use the native byte order.
   @param bufferObject (input) Input buffer.
   @param size (input) Number of bytes of buffer to use
  */
    public static long crc32(ByteBuffer bufferObject, long size) {

      // The native code reads the buffer's memory directly, so a heap buffer is rejected.
      if( !bufferObject.isDirect())
          throw new IllegalArgumentException("Not a direct buffer.");
      
      // Rejecting buffers that are not in native byte order keeps the bytes the native code reads
      // the same as the bytes the caller wrote.
      if( !bufferObject.order().equals(java.nio.ByteOrder.nativeOrder()))
          throw new IllegalArgumentException("Buffer endian different from native endian.");
          
      // The buffer is kept in a static field, so the last buffer passed in stays reachable until
      // the next call; the native call reads the caller's own buffer, not the shared field.
      m_buf_crc32 = bufferObject;
      return  SoDataCompressor.crc32Impl(bufferObject, size);
   }
    
    private static native long crc32Impl(Object handle,long size);
  private static native void setCompressionLevelImpl(long nativeResourceHandle, long level);
  private static native boolean isLosslessImpl(long nativeResourceHandle);
  private static native long getCompressionLevelImpl(long nativeResourceHandle);
  private static native String getCompressionFormatNameImpl(long nativeResourceHandle);
  /**
   Allocates a compressed buffer of maximum size samplesNb bytes. Some compression schemes might 
   result in very bad compression ratio (even negative!!) so this class allocates space for the original buffer. 
   This space can be of course identical to the original buffer but it is strongly recommended that you keep two distinct locations.
   @param samplesNb (input) Maximum length in bytes of the compressed buffer.
  */
  private static native Object allocateCompressedBufferImpl(long nativeResourceHandle, long samplesNb);
  private static native Object getCompressedBufferImpl(long nativeResourceHandle);
  private static native long getAppropriateCompressorImpl(String dataCompress);

  public String getCompressionFormatName() {
    return getCompressionFormatNameImpl(getNativeResourceHandle());    
  }

  public ByteBuffer allocateCompressedBuffer(long samplesNb) {
    ByteBuffer result = null;
    result = (ByteBuffer) allocateCompressedBufferImpl(getNativeResourceHandle(), samplesNb);
    // order() changes this buffer in place, so the returned object is in native order; its return
    // value is not needed.
    if( result.order()!=java.nio.ByteOrder.nativeOrder())
        result.order(java.nio.ByteOrder.nativeOrder());
    return result;
  }

  public void setCompressionLevel(long compressionLevel) {
      setCompressionLevelImpl(getNativeResourceHandle(), compressionLevel);
  }

  public boolean isLossless() {
      return isLosslessImpl(getNativeResourceHandle());
  }

  public long getCompressionLevel() {
      return getCompressionLevelImpl(getNativeResourceHandle());
  }
  
  public static SoDataCompressor getAppropriateCompressor(String dataCompress) {
      // The native result is a handle; ObjectManager returns the Java peer registered for it, cast
      // to SoDataCompressor.
      return ObjectManager.getManagedObjectFor(SoDataCompressor.class, Long.valueOf(getAppropriateCompressorImpl(dataCompress)));
  }

  public ByteBuffer getCompressedBuffer() {
      ByteBuffer result = null;
      result = (ByteBuffer)getCompressedBufferImpl(getNativeResourceHandle());
      // Changes the buffer in place so callers always get native byte order.
      if(result.order() != java.nio.ByteOrder.nativeOrder()) {
          result.order(java.nio.ByteOrder.nativeOrder());
      }
      return result;
  }

}
