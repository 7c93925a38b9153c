/*
 * Wraps a native polyline screen drawer, exposing its drawing settings as Java field wrappers, a
 * clear call and three event sources for start, move and finish. The protected constructor binds
 * each field wrapper by its native name and then creates one handler object per event. Each
 * handler is an inner class that registers itself with native code against this drawer's handle
 * and keeps the returned native handler id for later removal. EventArg wraps the native argument
 * handed to those handlers and gives access to the source drawer and the event action.
 */
package com.calnedor.inventor.drawers;

import com.calnedor.internal.AbstractNativeResourceHandle;
import com.calnedor.internal.DeletableNativeResourceHandle;
import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.SbEventArg;
import com.calnedor.inventor.SbEventHandler;
import com.calnedor.inventor.actions.SoHandleEventAction;
import com.calnedor.inventor.fields.SoMFVec2f;
import com.calnedor.inventor.fields.SoSFBool;
import com.calnedor.inventor.fields.SoSFColor;
import com.calnedor.inventor.fields.SoSFFloat;
import com.calnedor.inventor.fields.SoSFInt32;
import com.calnedor.inventor.fields.SoSFUInt32;
import com.calnedor.inventor.fields.SoSFUShort;
import com.calnedor.inventor.internal.JniInitializer;

public class SoPolyLineScreenDrawer extends SoScreenDrawer
{
	/**
	 * Created either from Java through the public constructor or attached to an existing native
	 * object through the protected one.
	 */
	public static class EventArg extends Inventor implements SbEventArg
	{

		/**
		 * Deletable handle whose deleteNativeHandle routes to the native deleteNativeHandleImpl
		 * for the given pointer.
		 */
		private static final class NativeResourceHandle extends DeletableNativeResourceHandle
		{
			@Override
			protected void deleteNativeHandle(long h)
			{
				deleteNativeHandleImpl(h);
			}
			private static native void deleteNativeHandleImpl(long h);
			public NativeResourceHandle(Inventor owner, long h, ConstructorCommand objectStatus)
			{
				super(owner, h, objectStatus);
			}
			/**
			 * Ensures the JNI library is initialized before any native method of this handle class
			 * can run.
			 */
			static
			{
				JniInitializer.checkInit();
			}
		}


		@Override
		protected AbstractNativeResourceHandle createHandleForNativeResource(ConstructorCommand objectStatus, long h)
		{
			// Only CreateInstance gets the class-specific deletable handle; every other status
			// gets the generic internal handle.
			if (objectStatus != ConstructorCommand.CreateInstance)
				return new com.calnedor.internal.NativeResourceHandle(this, h, objectStatus);
			return new NativeResourceHandle(this, h, objectStatus);
		}

		/**
		 * Passes both native handles to setValueImpl; a null arg0 throws NullPointerException in
		 * Java before the native call.
		 */
		public void setValue(EventArg arg0)
		{
			setValueImpl(getNativeResourceHandle(), arg0.getNativeResourceHandle());
		}

		private static native void setValueImpl(long nativeHandle, long arg0Handle);


		@Override
		public SoPolyLineScreenDrawer getSource()
		{
			// Maps the native source pointer back to its managed Java wrapper, typed as the
			// polyline drawer.
			return ObjectManager.getManagedObjectFor(SoPolyLineScreenDrawer.class, getSourceImpl(getNativeResourceHandle()));
		}

		private static native long getSourceImpl(long nativeHandle);


		public EventArg(SoHandleEventAction action, SoPolyLineScreenDrawer pDrawer)
		{
			// A null action or drawer is sent to native code as ZeroHandle instead of raising a
			// NullPointerException.
			this(ConstructorCommand.CreateInstance, ctorImpl(action == null ? ZeroHandle :action.getNativeResourceHandle(), pDrawer == null ? ZeroHandle :pDrawer.getNativeResourceHandle()));
		}

		private static native long ctorImpl(long actionHandle, long pDrawerHandle);


		public SoHandleEventAction getAction()
		{
			return ObjectManager.getManagedObjectFor(SoHandleEventAction.class, getActionImpl(getNativeResourceHandle()));
		}

		private static native long getActionImpl(long nativeHandle);


		/** Internal constructor for Inventor base class. Constructs a new Java instance for an existing OIV instance. */
		protected EventArg(ConstructorCommand command, long h)
		{
			super(command, h);

			initializeFields();
		}
	}

	/**
	 * Non-static so it can read the enclosing drawer's native handle; the id returned by
	 * addOnFinishEventHandler is kept in m_nativeEventHandler and is the value later passed to
	 * removal.
	 */
	private class OnFinishEventHandler extends SbEventHandler<EventArg>
	{

		@Override
		protected void removeNativeEventHandler()
		{
			boolean result = removeOnFinishEventHandler(SoPolyLineScreenDrawer.this.getNativeResourceHandle(), m_nativeEventHandler);
			// Checked only when the JVM runs with assertions enabled; otherwise a false result
			// from native removal goes unnoticed.
			assert result;
		}
		@Override
		protected void addNativeEventHandler()
		{
			String eventClassName = EventArg.class.getName();
			m_nativeEventHandler = addOnFinishEventHandler(SoPolyLineScreenDrawer.this.getNativeResourceHandle(), this, eventClassName);
		}


	}
	private static native long addOnFinishEventHandler(long eventSourceHandle, OnFinishEventHandler javaEventHandler, String eventClassName);
	private static native boolean removeOnFinishEventHandler(long eventSourceHandle, long nativeEventHandler);
	/**
	 * Same registration pattern as the finish handler, wired to the native move add and remove
	 * calls.
	 */
	private class OnMoveEventHandler extends SbEventHandler<EventArg>
	{

		@Override
		protected void removeNativeEventHandler()
		{
			boolean result = removeOnMoveEventHandler(SoPolyLineScreenDrawer.this.getNativeResourceHandle(), m_nativeEventHandler);
			assert result;
		}
		@Override
		protected void addNativeEventHandler()
		{
			String eventClassName = EventArg.class.getName();
			m_nativeEventHandler = addOnMoveEventHandler(SoPolyLineScreenDrawer.this.getNativeResourceHandle(), this, eventClassName);
		}


	}
	private static native long addOnMoveEventHandler(long eventSourceHandle, OnMoveEventHandler javaEventHandler, String eventClassName);
	private static native boolean removeOnMoveEventHandler(long eventSourceHandle, long nativeEventHandler);
	/**
	 * Same registration pattern again, wired to the native start add and remove calls.
	 */
	private class OnStartEventHandler extends SbEventHandler<EventArg>
	{

		@Override
		protected void removeNativeEventHandler()
		{
			boolean result = removeOnStartEventHandler(SoPolyLineScreenDrawer.this.getNativeResourceHandle(), m_nativeEventHandler);
			assert result;
		}
		@Override
		protected void addNativeEventHandler()
		{
			String eventClassName = EventArg.class.getName();
			m_nativeEventHandler = addOnStartEventHandler(SoPolyLineScreenDrawer.this.getNativeResourceHandle(), this, eventClassName);
		}


	}
	private static native long addOnStartEventHandler(long eventSourceHandle, OnStartEventHandler javaEventHandler, String eventClassName);
	private static native boolean removeOnStartEventHandler(long eventSourceHandle, long nativeEventHandler);

	/**
	 * Only forwards this drawer's handle to native clearImpl; no Java-side state changes here.
	 */
	public void clear()
	{
		clearImpl(getNativeResourceHandle());
	}

	private static native void clearImpl(long nativeHandle);




	/** Get the class type ID. */
	static native String getClassTypeId();


	/** Create an instance of SoPolyLineScreenDrawer. */
	public SoPolyLineScreenDrawer()
	{
		this(ConstructorCommand.CreateInstance, ctorImpl());
	}


	/**
	 * Each wrapper below is bound once, in the constructor, to the native field whose name appears
	 * in its lookup string.
	 */
	public final SoSFUInt32 simplificationThreshold;
	public final SoSFBool doCCW;
	public final SoSFColor color;
	public final SoMFVec2f point;
	public final SoSFBool isClosed;
	public final SoSFUShort linePattern;
	public final SoSFInt32 linePatternScaleFactor;
	public final SoSFFloat lineWidth;
	public final SbEventHandler<EventArg> onStart;
	public final SbEventHandler<EventArg> onMove;
	public final SbEventHandler<EventArg> onFinish;


	/** Internal constructor for Inventor base class. Constructs a new Java instance for an existing OIV instance. */
	protected SoPolyLineScreenDrawer(ConstructorCommand command, long h)
	{
		super(command, h);

		// Renaming a Java field leaves its binding unchanged, because each getFieldHandle call
		// below takes the native name as a literal string.
		initializeFields();
		simplificationThreshold = ObjectManager.getManagedObjectFor(SoSFUInt32.class, getFieldHandle(getNativeResourceHandle().longValue(), "simplificationThreshold"));
		doCCW = ObjectManager.getManagedObjectFor(SoSFBool.class, getFieldHandle(getNativeResourceHandle().longValue(), "doCCW"));
		color = ObjectManager.getManagedObjectFor(SoSFColor.class, getFieldHandle(getNativeResourceHandle().longValue(), "color"));
		point = ObjectManager.getManagedObjectFor(SoMFVec2f.class, getFieldHandle(getNativeResourceHandle().longValue(), "point"));
		isClosed = ObjectManager.getManagedObjectFor(SoSFBool.class, getFieldHandle(getNativeResourceHandle().longValue(), "isClosed"));
		linePattern = ObjectManager.getManagedObjectFor(SoSFUShort.class, getFieldHandle(getNativeResourceHandle().longValue(), "linePattern"));
		linePatternScaleFactor = ObjectManager.getManagedObjectFor(SoSFInt32.class, getFieldHandle(getNativeResourceHandle().longValue(), "linePatternScaleFactor"));
		lineWidth = ObjectManager.getManagedObjectFor(SoSFFloat.class, getFieldHandle(getNativeResourceHandle().longValue(), "lineWidth"));
		// Handlers are created after the field wrappers; this constructor itself makes no native
		// registration call for them.
		onStart = new OnStartEventHandler();
		onMove = new OnMoveEventHandler();
		onFinish = new OnFinishEventHandler();
	}


	private static native long ctorImpl();
}
