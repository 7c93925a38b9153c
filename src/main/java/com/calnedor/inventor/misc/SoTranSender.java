package com.calnedor.inventor.misc;

import com.calnedor.internal.AbstractNativeResourceHandle;
import com.calnedor.internal.DeletableNativeResourceHandle;
import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.SoOutput;
import com.calnedor.inventor.internal.JniInitializer;
import com.calnedor.inventor.nodes.SoNode;

/** 
 * SoTranSender sends scene graph changes to an SoOutput, to be read by an SoTranReceiver.
 */
public class SoTranSender extends Inventor {
    /**
     * Deletes the native sender only for instances created in Java.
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
    
	static private native void replaceImpl(long selfHandle, long parentHandle,
			int pos, long newChildHandle);

	static private native void removeImpl(long selfHandle, long parentHandle,
			int pos);

	static private native void insertImpl(long selfHandle, long childHandle);

	static private native void prepareToSendImpl(long selfHandle);

	static private native void insertImpl1(long selfHandle, long parentHandle,
			long newChildHandle, int childNum);

	static private native void modifyImpl(long selfHandle, long nodeHandle);

	static private native long ctorImpl(long outputHandle);

	static private native long getOutputImpl(long selfHandle);

	protected AbstractNativeResourceHandle createHandleForNativeResource(
			ConstructorCommand allowFrom, long nativeHandle) {
		// Senders wrapped from native handles are not deleted by this wrapper.
		if (allowFrom != ConstructorCommand.CreateInstance)
			return new com.calnedor.internal.NativeResourceHandle(this,
					nativeHandle, allowFrom);
		else
			return new NativeResourceHandle(this, nativeHandle, allowFrom);
	}

    protected SoTranSender(ConstructorCommand allowFrom, long nativeHandle) {
        super(allowFrom, nativeHandle);
        initializeFields();
    }

    /**
     * Constructor.
     * @param sock the output the changes are written to
     */
    public SoTranSender(SoOutput sock) {
        // The output is fixed for the sender's lifetime; a null output becomes ZeroHandle.
        this(ConstructorCommand.CreateInstance, ctorImpl(sock != null ? sock.getNativeResourceHandle() : ZeroHandle));
    }

    /**
     * Returns the output used by this sender.
     */
    public SoOutput getOutput() {
        // Returns a wrapper around the native output, which may not be the same Java object passed
        // in.
        return ObjectManager.getManagedObjectFor(SoOutput.class, getOutputImpl(getNativeResourceHandle()));
    }

    /**
	 * Analogous to SoGroup.replaceChild, for the remote receiver.
	 * @param parent
	 *            to mutate
	 * @param pos
	 *            to replace
	 * @param newChild
	 *            to replace at pos
	 */
    public void replace(SoNode parent, int pos, SoNode newChild) {
        replaceImpl(getNativeResourceHandle(), parent != null ? parent.getNativeResourceHandle() : ZeroHandle, pos, newChild != null ? newChild.getNativeResourceHandle() : ZeroHandle);
    }

    /**
	 * Analogous to SoGroup.removeChild, for the remote receiver.
	 * @param parent
	 *            to mutate
	 * @param pos
	 *            to remove at
	 */
    public void remove(SoNode parent, int pos) {
        removeImpl(getNativeResourceHandle(), parent != null ? parent.getNativeResourceHandle() : ZeroHandle, pos);
    }

    /**
     * Call after recording changes so that they are flushed to the output for the receiver.
     */
    public void prepareToSend() {
        prepareToSendImpl(getNativeResourceHandle());
    }

    /**
	 * Analogous to SoGroup.addChild, for the remote receiver.
	 * @param childToAdd
	 *            to insert
	 */
    public void insert(SoNode childToAdd) {
        // Takes a single node with no parent or position, unlike the three-argument insert.
        insertImpl(getNativeResourceHandle(), childToAdd != null ? childToAdd.getNativeResourceHandle() : ZeroHandle);
    }

    /**
	 * Analogous to SoGroup.insertChild, for the remote receiver.
	 * @param parent
	 *            to mutate
	 * @param newChild
	 *            to insert at pos
	 * @param pos
	 *            to insert at
	 */
    public void insert(SoNode parent, SoNode newChild, int pos) {
        // The argument order differs from the native call: parent, child, then position.
        insertImpl1(getNativeResourceHandle(), parent != null ? parent.getNativeResourceHandle() : ZeroHandle, newChild != null ? newChild.getNativeResourceHandle() : ZeroHandle, pos);
    }

    /**
     * Indicates that the fields of a node have been changed.
     */
    public void modify(SoNode node) {
        // Records the node's current field values for sending; a null node is passed as
        // ZeroHandle.
        modifyImpl(getNativeResourceHandle(), node != null ? node.getNativeResourceHandle() : ZeroHandle);
    }

}
