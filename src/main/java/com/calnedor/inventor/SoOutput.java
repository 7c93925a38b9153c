/*
 * Wraps a native output object for writing scene data. Each method passes the native handle to a
 * matching static native method, so all state such as binary mode, indent level, header,
 * precision, stage and open file lives on the native side. Instances created through the public
 * constructor own their native object through a deletable handle, while those adopted through
 * other commands use a generic handle. Both nested enums take their integer values from native
 * getters during class initialization, each after JniInitializer.checkInit, so the Java constants
 * match the native values.
 */
package com.calnedor.inventor;

import com.calnedor.internal.AbstractNativeResourceHandle;
import com.calnedor.internal.DeletableNativeResourceHandle;

public class SoOutput extends Inventor
{
  protected SoOutput(ConstructorCommand command, long handle)
  {
    super(command, handle);
    
    initializeFields();
  }
  
  public SoOutput()
  {
    // Creates the native object before delegating, so the protected constructor always gets a live
    // handle.
    this(ConstructorCommand.CreateInstance, ctorImpl());
  }
  
  @Override
  protected AbstractNativeResourceHandle createHandleForNativeResource(ConstructorCommand command, long handle) {
    // Only objects created here get the deletable handle that frees the native object; others use
    // the generic handle.
    if (command != ConstructorCommand.CreateInstance) {
      return new com.calnedor.internal.NativeResourceHandle(this, handle, command);
    }
    else {
      return new NativeResourceHandle(this, handle, command);
    }
  }

  private static final class NativeResourceHandle extends DeletableNativeResourceHandle
  {
    public NativeResourceHandle(Inventor owner, long handle, ConstructorCommand command)
    {
      super(owner, handle, command);
    }

    @Override
    protected void deleteNativeHandle(long nativeHandle)
    {
      deleteNativeHandleImpl(nativeHandle);
    }

    private static native void deleteNativeHandleImpl(long nativeHandle);
    
    static {
      // Runs when the nested class initializes, so the native library is ready before
      // deleteNativeHandleImpl is called.
      com.calnedor.inventor.internal.JniInitializer.checkInit();
    }
  }
  
  private static native long ctorImpl();
  
  public boolean isBinary() {
    
    return isBinaryImpl(getNativeResourceHandle());
  }
  
  private static native boolean isBinaryImpl(long out);

  public void setBinary(boolean flag) {
    
    setBinaryImpl(getNativeResourceHandle(), flag);
  }
  
  private static native void setBinaryImpl(long out, boolean flag);

  private static native boolean isWritingForScaleVizImpl(long out);

  public boolean isWritingForScaleViz() {
    
    return isWritingForScaleVizImpl(getNativeResourceHandle());
  }

  public void resetBuffer() {
    
    resetBufferImpl(getNativeResourceHandle());
  }
  
  private static native void resetBufferImpl(long nativeHandle);

  public void incrementIndent(int numindent) {
    
    incrementIndentImpl(getNativeResourceHandle(), numindent);
  }
  
  private static native void incrementIndentImpl(long out, int numindent);
  
  public void incrementIndent() {
    // The no-argument form steps by exactly one level; incrementIndent() is the same as
    // incrementIndent(1).
    incrementIndent(1);
  }

  public void decrementIndent(int numindent) {
    
    decrementIndentImpl(getNativeResourceHandle(), numindent);
  }
  
  private static native void decrementIndentImpl(long out, int numindent);
  
  public void decrementIndent() {
    // Mirrors incrementIndent(): one level down, the same as decrementIndent(1).
    decrementIndent(1);
  }

  public void indent() {
    
    indentImpl(getNativeResourceHandle());
  }
  
  private static native void indentImpl(long out);

  public int getIndentLevel() {
    
    return getIndentLevelImpl(getNativeResourceHandle());
  }
  
  private static native int getIndentLevelImpl(long out);

  public void resetHeaderString() {
    
    resetHeaderStringImpl(getNativeResourceHandle());
  }
  
  private static native void resetHeaderStringImpl(long out);

  public void setHeaderString(String str) {
    
    setHeaderStringImpl(getNativeResourceHandle(), str);
  }
  
  private static native void setHeaderStringImpl(long out, String str);

  public void setFloatPrecision(int prec) {
    
    setFloatPrecisionImpl(getNativeResourceHandle(), prec);
  }
  
  private static native void setFloatPrecisionImpl(long out, int prec);

  public void setDoublePrecision(int prec) {
    
    setDoublePrecisionImpl(getNativeResourceHandle(), prec);
  }
  
  private static native void setDoublePrecisionImpl(long out, int prec);

  public void write(String str) {
    
    // Each write overload calls its own native function, so Java overload rules pick the native
    // routine: write((byte)5) reaches writeImpl2, while write(5) reaches the int version
    // writeImpl6.
    writeImpl5(getNativeResourceHandle(), str);
  }

  private static native void writeImpl5(long out, String str);

  public void write(int val) {
    
    writeImpl6(getNativeResourceHandle(), val);
  }
  
  private static native void writeImpl6(long out, int val);

  public void write(byte val) {
    
    writeImpl2(getNativeResourceHandle(), val);
  }
  
  private static native void writeImpl2(long out, byte val);

  public void write(boolean val) {

    writeImpl(getNativeResourceHandle(), val);
  }
  
  private static native void writeImpl(long out, boolean val);

  public void write(long val) {
    
    writeImpl7(getNativeResourceHandle(), val);
  }

  private static native void writeImpl7(long out, long val);

  public void write(short val) {
    
    writeImpl8(getNativeResourceHandle(), val);
  }

  private static native void writeImpl8(long out, short val);

  public void write(float val) {
    
    writeImpl9(getNativeResourceHandle(), val);
  }

  private static native void writeImpl9(long out, float val);

  public void write(double val) {
    
    // A double literal such as 1.5 selects this overload; 1.5f selects the float one.
    writeImpl11(getNativeResourceHandle(), val);
  }

  private static native void writeImpl11(long out, double val);

  public long getBufferSize() {
    
    return getBufferSizeImpl(getNativeResourceHandle());
  }
  
  private static native long getBufferSizeImpl(long out);

  public void setFileProperty(FileProperties property) {
    
    // property must be non-null, since getValue is called on it with no check.
    setFilePropertyImpl(getNativeResourceHandle(), property.getValue());
  }
  
  private static native void setFilePropertyImpl(long out, int property);

  public FileProperties getFileProperty() {
    
    // The native integer is mapped back to the FileProperties constant with the same value.
    return IntegerValuedEnumHelper.fromIntValue(FileProperties.class, getFilePropertyImpl(getNativeResourceHandle()));
  }
  
  private static native int getFilePropertyImpl(long out);

  public boolean openFile(String filename) {
    
    // The native call's boolean success flag is returned unchanged.
    return openFileImpl(getNativeResourceHandle(), filename);
  }
  
  private static native boolean openFileImpl(long out, String filename);

  public void closeFile() {
    
    closeFileImpl(getNativeResourceHandle());
  }
  
  private static native void closeFileImpl(long out);

  public void flushFile() {
    
    flushFileImpl(getNativeResourceHandle());
  }
  
  private static native void flushFileImpl(long out);

  public int filePutc(int c) {
    
    // The native int result is returned unchanged.
    return filePutcImpl(getNativeResourceHandle(), c);
  }
  
  private static native int filePutcImpl(long out, int c);

  public int filePuts(String str) {
    
    return filePutsImpl(getNativeResourceHandle(), str);
  }
  
  private static native int filePutsImpl(long out, String str);

  public Stages getStage() {
    
    return IntegerValuedEnumHelper.fromIntValue(Stages.class, getStageImpl(getNativeResourceHandle()));
  }
  
  private static native int getStageImpl(long out);
  
  public void setStage(Stages stage) {
    
    // stage must be non-null, since its getValue is called with no check.
    setStageImpl(getNativeResourceHandle(), stage.getValue());
  }
  
  private static native void setStageImpl(long out, int stage);

  public static String getDefaultASCIIHeader() {
    
    return getDefaultASCIIHeaderImpl();
  }
  
  private static native String getDefaultASCIIHeaderImpl();

  public static String getDefaultBinaryHeader() {
    
    return getDefaultBinaryHeaderImpl();
  }
  
  private static native String getDefaultBinaryHeaderImpl();

  public static enum Stages implements IntegerValuedEnum
  {
    /**
     * The constant values come from native getters when the enum class initializes, so the enum
     * cannot load until native initialization succeeds.
     */
    COUNT_REFS(getCOUNTREFS()), WRITE(getWRITE());
    
    private int value;
    
    private Stages(int value)
    {
      this.value = value;
    }

    @Override
    public int getValue()
    {
      return value;
    }
    
    private static int getCOUNTREFS()
    {
      // Initialization is checked first so that, if loading this enum is the first use of native
      // code, the getter is never called before the library is ready.
      com.calnedor.inventor.internal.JniInitializer.checkInit();
      return getCOUNTREFSNative();
    }
    private static native int getCOUNTREFSNative();
    
    private static int getWRITE()
    {
      com.calnedor.inventor.internal.JniInitializer.checkInit();
      return getWRITENative();
    }
    private static native int getWRITENative();
    
    /**
     * Maps a native integer to its constant; it differs from the built-in valueOf(String), which
     * matches by name.
     */
    public static Stages valueOf(int value)
    {
      return IntegerValuedEnumHelper.fromIntValue(Stages.class, value);
    }
  }
  
  public static enum FileProperties implements IntegerValuedEnum
  {
    /**
     * Same pattern as Stages: each constant's value is read from native code when the class loads.
     */
    DefaultProperty(getDefaultProperty()), CompressedZlib(getCompressedZlib());
    
    private int value;
    
    private FileProperties(int value)
    {
      this.value = value;
    }
    
    @Override
    public int getValue()
    {
      return value;
    }
    
    private static int getDefaultProperty()
    {
      com.calnedor.inventor.internal.JniInitializer.checkInit();
      return getDefaultPropertyNative();
    }
    private static native int getDefaultPropertyNative();
    
    private static int getCompressedZlib()
    {
      com.calnedor.inventor.internal.JniInitializer.checkInit();
      return getCompressedZlibNative();
    }
    private static native int getCompressedZlibNative();
    
    /**
     * The integer counterpart to the name-based valueOf, for results read from native code.
     */
    public static FileProperties valueOf(int value)
    {
      return IntegerValuedEnumHelper.fromIntValue(FileProperties.class, value);
    }
  }
}
