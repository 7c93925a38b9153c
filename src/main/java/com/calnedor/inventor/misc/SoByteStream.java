package com.calnedor.inventor.misc;

import com.calnedor.internal.AbstractNativeResourceHandle;
import com.calnedor.internal.DeletableNativeResourceHandle;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.SoPath;
import com.calnedor.inventor.internal.JniInitializer;
import com.calnedor.inventor.nodes.SoNode;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Vector;

/**
 * SoByteStream is a class that converts Inventor objects into a stream of bytes.
 */
public class SoByteStream extends Inventor {
    /**
     * Native delete hook, used only for instances this wrapper created.
     */
    private static final class NativeResourceHandle extends DeletableNativeResourceHandle {
        static {
            JniInitializer.checkInit();
        }

        private static native void deleteNativeHandleImpl(long nativeHandle);
        protected void deleteNativeHandle(long nativeHandle) {
            deleteNativeHandleImpl(nativeHandle);
        }

        public NativeResourceHandle(Inventor owner, long nativeHandle, ConstructorCommand allowFrom) {
            super(owner, nativeHandle, allowFrom);
        }
    };

    static private native long getNumBytesImpl(long selfHandle);

    static private native void convertImpl1(long selfHandle, long pathHandle, boolean convertProxies);
    static private native void convertImpl(long selfHandle, long graphHandle, boolean convertProxies);

    static private native Object getDataImpl(long selfHandle);

    static private native long ctorImpl();

    static private native long[] unconvertImpl(long byteStreamHandle);

    protected AbstractNativeResourceHandle createHandleForNativeResource(ConstructorCommand allowFrom, long nativeHandle) {
        // Objects reached from native code are wrapped without taking ownership; only
        // CreateInstance objects are deleted with this wrapper.
        if (allowFrom != ConstructorCommand.CreateInstance)
            return new com.calnedor.internal.NativeResourceHandle(this, nativeHandle, allowFrom);
        else
            return new NativeResourceHandle(this, nativeHandle, allowFrom);
    }

    protected SoByteStream(ConstructorCommand allowFrom, long nativeHandle) {
        super(allowFrom, nativeHandle);
        initializeFields();
    }

    /**
     * Returns the paths held by the given byte stream.
     */
    public static Vector<SoPath> unconvert(SoByteStream byteStream) {
        // A null stream maps to ZeroHandle; the returned native handle array is turned into SoPath
        // wrappers.
        return toVector(SoPath.class, unconvertImpl(byteStream != null ? byteStream.getNativeResourceHandle() : ZeroHandle));
    }

    /**
     * Converts the scene graph rooted at the indicated node to byte streams.
     * @param graph to convert
     * @see #unconvert(SoByteStream)
     */
    public void convert(SoNode graph) {
        // Defaults convertProxies to true.
        convert(graph, true);
    }

    /**
     * Converts the scene graph rooted at the indicated node to byte streams.
     * @param graph to convert
     * @param convertProxies if true then the instanced graph will be converted to byte streams.
     * @see #unconvert(SoByteStream)
     */
    public void convert(SoNode graph, boolean convertProxies) {
        convertImpl(getNativeResourceHandle(), graph != null ? graph.getNativeResourceHandle() : ZeroHandle, convertProxies);
    }

    /**
     * Converts the scene graph rooted at the end of the path to byte streams.
     * @param path to convert
     * @see #unconvert(SoByteStream)
     */
    public void convert(SoPath path) {
        // Defaults convertProxies to true.
        convert(path, true);
    }

    /**
     * Converts the scene graph rooted at the end of the path to byte streams.
     * @param path to convert
     * @see #unconvert(SoByteStream)
     */
    public void convert(SoPath path, boolean convertProxies) {
        convertImpl1(getNativeResourceHandle(), path != null ? path.getNativeResourceHandle() : ZeroHandle, convertProxies);
    }

    /**
     * Gets the java.nio.ByteBuffer containing the byte stream data, in native byte order.
     */
    public ByteBuffer getData() {
        // The buffer comes from native code; call convert first, or its contents depend on the
        // native state.
        ByteBuffer buf = (ByteBuffer)getDataImpl(getNativeResourceHandle());

        // Ensures multibyte reads use native byte order; order() changes the buffer in place and
        // returns it.
        if(buf.order() != ByteOrder.nativeOrder())
        {
            buf.order(ByteOrder.nativeOrder());
        }

        return buf;
    }

    public long getNumBytes() {
        return getNumBytesImpl(getNativeResourceHandle());
    }

    public SoByteStream() {
        this(ConstructorCommand.CreateInstance, ctorImpl());
    }
}
