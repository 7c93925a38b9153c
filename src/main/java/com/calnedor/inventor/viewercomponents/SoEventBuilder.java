/*
 * Builds event objects through a native event builder: each public method passes this builder's
 * handle plus coordinates, key or button values and modifier flags to a native method, then wraps
 * the returned handle or handles with ObjectManager. Mouse, keyboard and wheel methods return a
 * single event. The touch methods return an ArrayList of events, or null when the native side
 * yields none. A builder created through ctorImpl is released by a nested deleting handle, other
 * construction commands use a generic handle, and toArray and the copy constructor first create
 * new builders and then pass native data into them.
 */
package com.calnedor.inventor.viewercomponents;

import com.calnedor.internal.AbstractNativeResourceHandle;
import com.calnedor.internal.DeletableNativeResourceHandle;
import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.events.SoEvent;
import com.calnedor.inventor.events.SoKeyboardEvent;
import com.calnedor.inventor.events.SoLocation2Event;
import com.calnedor.inventor.events.SoMouseButtonEvent;
import com.calnedor.inventor.events.SoMouseWheelEvent;
import com.calnedor.inventor.internal.JniInitializer;
import com.calnedor.inventor.touch.SoTouchManager;

import java.util.ArrayList;

public class SoEventBuilder extends Inventor   {

	@Override
	protected AbstractNativeResourceHandle createHandleForNativeResource(Inventor.ConstructorCommand command, long nativeHandle){
		// Any command other than CreateInstance takes the generic
		// com.calnedor.internal.NativeResourceHandle, not the nested deleting subclass below; the
		// two share a simple name, so the fully qualified name is what selects the generic one.
		if (command != ConstructorCommand.CreateInstance) {
			return new com.calnedor.internal.NativeResourceHandle(this,nativeHandle,command);
		}
		// Instances created here own their native object and delete it
		return new NativeResourceHandle(this,nativeHandle,command);
	}

	/**
	 * Common target of both public constructors; initializeFields runs after super has stored the
	 * handle.
	 */
	protected SoEventBuilder(Inventor.ConstructorCommand command, long nativeHandle){
		super(command,nativeHandle);
		initializeFields();
	}

	   /**
	    * this() first creates a new native builder through ctorImpl, then setValue passes both
	    * handles to setValueImpl, so the two wrappers refer to separate native objects; a null
	    * copy throws NullPointerException inside setValue, after the new builder was created.
	    */
	   public SoEventBuilder(SoEventBuilder                      copy                                       )                                                 {

		this();
		this.setValue(copy);
	   }
	   /**
	    * touchHandle is a raw native value passed through unchanged. The native call returns an
	    * array of event handles, and each is wrapped as an SoEvent in the same order, so handles
	    * {h1, h2} give a two-element list [event(h1), event(h2)].
	    */
	   public   ArrayList<SoEvent> getTouchMoveEvent(                                                                         int x, int y, long touchHandle                                  ) {
		   long useRetVal[] = getTouchMoveEventImpl(getNativeResourceHandle(), x, y, touchHandle);

		// A null array and an empty array both yield null rather than an empty list, so callers
		// must check for null before iterating; the same holds for getTouchUpEvent and
		// getTouchDownEvent.
		if (useRetVal==null || useRetVal.length==0) return null;

		ArrayList<SoEvent> list = new ArrayList<>(useRetVal.length);
		for(long nativeHandle: useRetVal) {
			list.add(ObjectManager.getManagedObjectFor(SoEvent.class, nativeHandle));
		}
		return list;
	   }
	   /**
	    * Allocates a new native builder through ctorImpl and marks the wrapper as CreateInstance,
	    * which selects the deleting handle.
	    */
	   public                    SoEventBuilder()                                                                {
		   this( ConstructorCommand.CreateInstance, ctorImpl()                                );
	   }
	   /**
	    * Creates size new builders, each with its own native object, collects their handles in
	    * order and passes them with nativeArrayPtr to toArrayImpl; the returned wrappers are those
	    * targets. size is cast to int, so it must fit in an int; with size 0 the result is empty,
	    * but toArrayImpl is still called.
	    */
	   static public   SoEventBuilder[] toArray(                                               long   nativeArrayPtr   , long size) {
		   SoEventBuilder []useRetVal=new SoEventBuilder[(int) size];
		   long []targets=new long[(int) size];
		   for(int i=0;i<size;++i) {useRetVal[i]=new SoEventBuilder();targets[i]=useRetVal[i].getNativeResourceHandle();}
		    toArrayImpl(  nativeArrayPtr , targets);
		return useRetVal;
	   }
	   /**
	    * arg must be non-null: its handle is read directly, with no ZeroHandle fallback as in the
	    * other wrappers.
	    */
	   public   void setValue(        SoEventBuilder arg                           )                                     {
		    setValueImpl(  getNativeResourceHandle()  ,  arg.getNativeResourceHandle()                                      );
	   }
	   /**
	    * The native call returns a handle, and ObjectManager supplies the SoTouchManager wrapper
	    * for it.
	    */
	   public   SoTouchManager getTouchManager(                                  )                                                 {
		   return     (ObjectManager.getManagedObjectFor(SoTouchManager .class  , ( getTouchManagerImpl( getNativeResourceHandle())    )));
	   }
	   /**
	    * Mouse-leave, mouse-enter and mouse-move each return one SoLocation2Event from the
	    * position and the three modifier flags, each through its own native entry.
	    */
	   public   SoLocation2Event getMouseLeaveEvent(                                                                          int x, int y, boolean ctrl, boolean shift, boolean alt      ){
		 return     (ObjectManager.getManagedObjectFor(SoLocation2Event .class  , ( getMouseLeaveEventImpl( getNativeResourceHandle()                                  ,  x  , y  , ctrl  , shift  , alt        ))));
	   }
	   /**
	    * button.getValue() converts the enum into the int the native call takes; a null button
	    * throws NullPointerException before any native call, and the same holds for press and
	    * release below.
	    */
	   public   SoMouseButtonEvent getMouseDoubleClickEvent(                                                                  int x, int y, SoMouseButtonEvent.Buttons button, boolean ctrl, boolean shift, boolean alt      ) {
		 return     (ObjectManager.getManagedObjectFor(SoMouseButtonEvent .class  , ( getMouseDoubleClickEventImpl( getNativeResourceHandle()     ,  x  , y  ,  button.getValue()  , ctrl  , shift  , alt        ))));
	   }
	   /**
	    * key.getValue() supplies the native int code; a null key throws NullPointerException, and
	    * getKeyReleaseEvent follows the same rule.
	    */
	   public   SoKeyboardEvent getKeyPressEvent(               SoKeyboardEvent.Keys key                        , boolean ctrl, boolean shift, boolean alt          ) {
		 return     (ObjectManager.getManagedObjectFor(SoKeyboardEvent .class  , ( getKeyPressEventImpl( getNativeResourceHandle()     ,  key.getValue()  , ctrl  , shift  , alt        ))));
	   }
	   public   SoKeyboardEvent getKeyReleaseEvent(             SoKeyboardEvent.Keys key                        , boolean ctrl, boolean shift, boolean alt          ) {
		 return     (ObjectManager.getManagedObjectFor(SoKeyboardEvent .class  , ( getKeyReleaseEventImpl( getNativeResourceHandle()     ,  key.getValue()  , ctrl  , shift  , alt        ))));
	   }
	   public   SoLocation2Event getMouseMoveEvent(                                                                           int x, int y, boolean ctrl, boolean shift, boolean alt      ){
		 return     (ObjectManager.getManagedObjectFor(SoLocation2Event .class  , ( getMouseMoveEventImpl( getNativeResourceHandle()                          ,  x  , y  , ctrl  , shift  , alt        ))));
	   }
	   /**
	    * No position is sent for wheel events; delta goes to the native parameter named rotation,
	    * unchanged.
	    */
	   public   SoMouseWheelEvent getMouseWheelEvent(                                                                         int delta, boolean ctrl, boolean shift, boolean alt         ){
		 return     (ObjectManager.getManagedObjectFor(SoMouseWheelEvent .class  , ( getMouseWheelEventImpl( getNativeResourceHandle()     ,  delta  , ctrl  , shift  , alt        ))));
	   }
	   /**
	    * Same conversion and null-on-empty rule as getTouchMoveEvent, using the touch-up native
	    * entry.
	    */
	   public   ArrayList<SoEvent> getTouchUpEvent(             int x, int y, long touchHandle                  ){
		   long useRetVal[] = getTouchUpEventImpl(getNativeResourceHandle(), x, y, touchHandle);

		if (useRetVal==null || useRetVal.length==0) return null;

		ArrayList<SoEvent> list = new ArrayList<>(useRetVal.length);
		for(long nativeHandle: useRetVal) {
			list.add(ObjectManager.getManagedObjectFor(SoEvent.class, nativeHandle));
		}
		return list;
	   }
	   public   SoLocation2Event getMouseEnterEvent(                                                                          int x, int y, boolean ctrl, boolean shift, boolean alt      ){
		 return     (ObjectManager.getManagedObjectFor(SoLocation2Event .class  , ( getMouseEnterEventImpl( getNativeResourceHandle()                           ,  x  , y  , ctrl  , shift  , alt        ))));
	   }
	   public   SoMouseButtonEvent getMouseReleaseEvent(                                                                      int x, int y, SoMouseButtonEvent.Buttons button, boolean ctrl, boolean shift, boolean alt      ) {
		 return     (ObjectManager.getManagedObjectFor(SoMouseButtonEvent .class  , ( getMouseReleaseEventImpl( getNativeResourceHandle()     ,  x  , y  ,  button.getValue()  , ctrl  , shift  , alt        ))));
	   }
	   public   SoMouseButtonEvent getMousePressEvent(                                                                        int x, int y, SoMouseButtonEvent.Buttons button, boolean ctrl, boolean shift, boolean alt      ) {
		 return     (ObjectManager.getManagedObjectFor(SoMouseButtonEvent .class  , ( getMousePressEventImpl( getNativeResourceHandle()     ,  x  , y  ,  button.getValue()  , ctrl  , shift  , alt        ))));
	   }
	   /**
	    * Same conversion and null-on-empty rule as getTouchMoveEvent, using the touch-down native
	    * entry.
	    */
	   public   ArrayList<SoEvent> getTouchDownEvent(           int x, int y, long touchHandle                  ){
		   long useRetVal[] = getTouchDownEventImpl(getNativeResourceHandle(), x, y, touchHandle);

		if (useRetVal==null || useRetVal.length==0) return null;

		ArrayList<SoEvent> list = new ArrayList<>(useRetVal.length);
		for(long nativeHandle: useRetVal) {
			list.add(ObjectManager.getManagedObjectFor(SoEvent.class, nativeHandle));
		}
		return list;
	   }


	/**
	 * Native entry points; the touch methods are the only ones here that return an array of
	 * handles instead of one handle.
	 */
	private static native void setValueImpl(long                            thisHandle                         ,long                               arg               );
	private static native long getKeyReleaseEventImpl(long                  thisHandle                         ,int                                key                             ,boolean ctrl,     boolean shift,     boolean alt          );
	private static native long getMouseDoubleClickEventImpl(long            thisHandle                         ,int                                x                             ,int                               y                               ,int  button       ,boolean ctrl,     boolean shift,     boolean alt          );
	private static native long getKeyPressEventImpl(long                    thisHandle                         ,int                               key                          ,boolean ctrl,     boolean shift,     boolean alt          );
	private static native long getMousePressEventImpl(long                  thisHandle                         ,int                                x                             ,int                               y                               ,int  button       ,boolean ctrl,     boolean shift,     boolean alt          );
	private static native long getMouseMoveEventImpl(long                   thisHandle                         ,int                                x                             ,int                               y                               ,boolean ctrl,     boolean shift,     boolean alt          );
	private static native long getMouseEnterEventImpl(long                  thisHandle                         ,int                                x                             ,int                               y                               ,boolean ctrl,     boolean shift,     boolean alt          );
	private static native long getMouseLeaveEventImpl(long                  thisHandle                         ,int                                x                             ,int                               y                               ,boolean ctrl,     boolean shift,     boolean alt          );
	private static native long getMouseWheelEventImpl(long                  thisHandle                         ,int                                rotation                        ,boolean ctrl,     boolean shift,     boolean alt          );
	private static native long getMouseReleaseEventImpl(long                thisHandle                         ,int                                x                             ,int                               y                               ,int  button       ,boolean ctrl,     boolean shift,     boolean alt          );
	private static native long getTouchManagerImpl(long                     thisHandle                                                                                                                                                  );
	/**
	 * toArrayImpl takes no builder handle; out holds the handles of the target builders allocated
	 * by toArray.
	 */
	private static native void toArrayImpl(                                                                                                      long                                  arrayPtr          , long out[]);
	private static native long ctorImpl(                                                                        );
	private static native long[] getTouchMoveEventImpl(long                 thisHandle                         ,int                               x              ,int               y            ,long                touchHandle  );
	private static native long[] getTouchDownEventImpl(long                 thisHandle                         ,int                               x              ,int               y            ,long                touchHandle  );
	private static native long[] getTouchUpEventImpl(long                   thisHandle                         ,int                               x              ,int               y            ,long                touchHandle  );

	/**
	 * Deleting handle used only for CreateInstance wrappers; it overrides deleteNativeHandle to
	 * forward the raw handle to the native delete. Its static initializer calls
	 * JniInitializer.checkInit when the class is initialized, which happens before any instance
	 * exists and so before deleteNativeHandleImpl can be reached through one.
	 */
	private static final class NativeResourceHandle extends DeletableNativeResourceHandle {

		private static native void deleteNativeHandleImpl(long h);
		static{JniInitializer.checkInit();}
		public NativeResourceHandle(Inventor owner,long nativeHandle,ConstructorCommand command){super(owner,nativeHandle,command);}
		@Override
		protected void deleteNativeHandle(long h) {
			deleteNativeHandleImpl(h);
		}
	}

}
