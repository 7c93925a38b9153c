/*
 * Wraps a native touch manager that converts touch down, move and up data into event objects and
 * holds gesture recognizers. Each method passes this object's native handle to a static native
 * function. An SbVec2f crosses as its float array, and an SbTime or scene manager crosses as its
 * native handle, with null sent as a null array or as ZeroHandle. Handles coming back are turned
 * into Java wrappers through ObjectManager, element by element for the array results. Recognizers
 * added one at a time are also kept in a Java list so they stay reachable, while default
 * recognizers are handled only on the native side.
 */
package com.calnedor.inventor.touch;

import com.calnedor.internal.AbstractNativeResourceHandle;
import com.calnedor.internal.DeletableNativeResourceHandle;
import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.SbTime;
import com.calnedor.inventor.SbVec2f;
import com.calnedor.inventor.SoSceneManager;
import com.calnedor.inventor.events.SoEvent;
import com.calnedor.inventor.gestures.recognizers.SoGestureRecognizer;
import com.calnedor.inventor.internal.JniInitializer;
import com.calnedor.inventor.touch.events.SoTouchEvent;

import java.util.ArrayList;
import java.util.Vector;

public class SoTouchManager extends Inventor
{
	/**
	 * Java-side references to recognizers given to addRecognizer, so they stay reachable as long
	 * as this manager is. Nulls are never stored but duplicates are, and removeRecognizer drops
	 * only one entry per call.
	 */
	private Vector<SoGestureRecognizer> m_recognizerReferences = new Vector<SoGestureRecognizer>();

	private static final class NativeResourceHandle extends DeletableNativeResourceHandle
	{
		static
		{
			JniInitializer.checkInit();
		}

		@Override
		protected void deleteNativeHandle(long nativeHandle) {
			deleteNativeHandleImpl(nativeHandle);
		}

		public NativeResourceHandle(Inventor owner, long nativeHandle, ConstructorCommand constructorCallInfo) {
			super(owner, nativeHandle, constructorCallInfo);
		}


		private static native void deleteNativeHandleImpl(long nativeHandle);

	}

	/**
	 * Only objects created here with CreateInstance get the nested handle, which frees the native
	 * manager through deleteNativeHandleImpl; other constructor commands use the generic internal
	 * handle.
	 */
	@Override
	protected AbstractNativeResourceHandle createHandleForNativeResource(ConstructorCommand constructorCallInfo, long nativeHandle)
	{
		if(constructorCallInfo != ConstructorCommand.CreateInstance)
			return new com.calnedor.internal.NativeResourceHandle(this, nativeHandle, constructorCallInfo);	
		else	
			return new NativeResourceHandle(this, nativeHandle, constructorCallInfo);
	}
	private static native void addRecognizerImpl(long nativeHandle, long recognizer) ;

	private static native void removeRecognizerImpl(long nativeHandle, long recognizer) ;

	private static native long[] getRecognizerListImpl(long nativeHandle) ;

	private static native void setMaxSimultaneousFingersImpl(long nativeHandle, int maxFingers) ;

	private static native int getMaxSimultaneousFingersImpl(long nativeHandle) ;

	private static native int getFingerNumberImpl(long nativeHandle) ;

	private static native long[] getTouchDownEventImpl(long nativeHandle, long id,float [] position,long time) ;

	private static native void removeDefaultRecognizersImpl(long nativeHandle) ;

	private static native void setTouchScreenAvailabilityImpl(long nativeHandle, boolean available) ;

	private static native boolean isTouchScreenAvailableImpl(long nativeHandle) ;

	private static native float getThresholdImpl(long nativeHandle) ;

	private static native void setThresholdImpl(long nativeHandle, float threshold) ;

	private static native void addDefaultRecognizersImpl(long nativeHandle) ;

	private static native long updateAndProcessTouchEventImpl(long nativeHandle, long id, int state, float [] position, long time) ;

	private static native long ctorImpl() ;

	private static native long getEventByIdImpl(long nativeHandle, long id) ;

	private static native long[] getAllFingerIdsImpl(long nativeHandle) ;

	private static native long[] getTouchUpEventImpl(long nativeHandle, long id,float [] position,long time) ;

	private static native long[] getTouchMoveEventImpl(long nativeHandle, long id,float [] position,long time) ;

	private static native long ctorImpl1(long sceneManager) ;

	private static native long getEventbyIndexImpl(long nativeHandle, int index) ;



	protected SoTouchManager(ConstructorCommand command, long nativeHandle) {
		super(command, nativeHandle);
		initializeFields();
	}

	@Deprecated
	public SoTouchManager( com.calnedor.inventor.SoSceneManager sceneManager)
	{
		// A null scene manager is sent to native code as ZeroHandle rather than failing here.
		this(ConstructorCommand.CreateInstance, ctorImpl1(sceneManager != null ? sceneManager.getNativeResourceHandle().longValue() : ZeroHandle));
	}

	/**
	 * The index is passed straight to native code, and the resulting handle is wrapped as an
	 * SoTouchEvent through ObjectManager.
	 */
	public SoTouchEvent getEventbyIndex( int index)
	{
		long __retVal = getEventbyIndexImpl(getNativeResourceHandle().longValue(), index);

		return ObjectManager.getManagedObjectFor(SoTouchEvent.class, Long.valueOf(__retVal));
	}


	/**
	 * Returns null, not an empty list, when native code yields no events; otherwise each returned
	 * handle becomes an SoEvent wrapper in the native order. A null position is passed as a null
	 * array and a null time as ZeroHandle.
	 */
	public ArrayList<SoEvent> getTouchMoveEvent( long id, com.calnedor.inventor.SbVec2f position, com.calnedor.inventor.SbTime time)
	{
		long[] __retVal = null;
		__retVal = getTouchMoveEventImpl(getNativeResourceHandle(),id, position != null ? position.array : null,time != null ? time.getNativeResourceHandle().longValue() : ZeroHandle);

		if(__retVal == null || __retVal.length == 0)
			return null;

		ArrayList<SoEvent> __ArrayListResultValue = new ArrayList<SoEvent>(__retVal.length);
		for(long __currentArrayElement : __retVal)
		{
			__ArrayListResultValue.add(ObjectManager.getManagedObjectFor(SoEvent.class, Long.valueOf(__currentArrayElement)));
		}

		return __ArrayListResultValue;
	}


	/**
	 * Returns the native array directly, without the null-for-empty conversion that the event
	 * getters apply.
	 */
	public long[] getAllFingerIds ()
	{
		long[] __retVal = null;
		__retVal = getAllFingerIdsImpl(getNativeResourceHandle());

		return __retVal;
	}

	public void setTouchScreenAvailability(boolean TouchScreenAvailability)
	{
		setTouchScreenAvailabilityImpl(getNativeResourceHandle(), TouchScreenAvailability);
	}

	public SoTouchManager()
	{
		this(ConstructorCommand.CreateInstance, ctorImpl());
	}

	@Deprecated
	public SoTouchEvent updateAndProcessTouchEvent( long id, com.calnedor.inventor.touch.events.SoTouchEvent.States state, com.calnedor.inventor.SbVec2f position, com.calnedor.inventor.SbTime time)
	{
		// A null state throws NullPointerException from getValue before the native call, and the
		// returned handle is wrapped as an SoTouchEvent.
		long __retVal = updateAndProcessTouchEventImpl(getNativeResourceHandle().longValue(), id, state.getValue(), position != null ? position.array : null,time != null ? time.getNativeResourceHandle().longValue() : ZeroHandle);

		return ObjectManager.getManagedObjectFor(SoTouchEvent.class, Long.valueOf(__retVal));
	}


	/**
	 * The reference is recorded before the native call, so it stays recorded even if that call
	 * throws. For example, adding the same recognizer twice stores two entries, and it takes two
	 * removeRecognizer calls to clear both from m_recognizerReferences.
	 */
	public void addRecognizer(com.calnedor.inventor.gestures.recognizers.SoGestureRecognizer recognizer)
	{
		if(recognizer != null)
			m_recognizerReferences.add(recognizer);

		addRecognizerImpl(getNativeResourceHandle(), recognizer != null ? recognizer.getNativeResourceHandle().longValue() : ZeroHandle);
	}

	public void removeRecognizer(com.calnedor.inventor.gestures.recognizers.SoGestureRecognizer recognizer)
	{
		// Vector.remove drops only the first equal entry and does nothing when there is none,
		// which includes null, so removing an unregistered recognizer reaches only the native
		// side.
		m_recognizerReferences.remove(recognizer);

		removeRecognizerImpl(getNativeResourceHandle(), recognizer != null ? recognizer.getNativeResourceHandle().longValue() : ZeroHandle);
	}


	/**
	 * The id is looked up natively, and the handle found is wrapped as an SoTouchEvent through
	 * ObjectManager.
	 */
	public SoTouchEvent getEventById( long id)
	{
		long __retVal = getEventByIdImpl(getNativeResourceHandle().longValue(), id);

		return ObjectManager.getManagedObjectFor(SoTouchEvent.class, Long.valueOf(__retVal));
	}


	public int getFingerNumber ()
	{
		int __retVal = getFingerNumberImpl(getNativeResourceHandle());

		return __retVal;
	}


	/**
	 * Works only on the native side; m_recognizerReferences is left unchanged, as it also is by
	 * addDefaultRecognizers.
	 */
	public void removeDefaultRecognizers ()
	{
		removeDefaultRecognizersImpl(getNativeResourceHandle());
	}

	public void setThreshold(float Threshold)
	{
		setThresholdImpl(getNativeResourceHandle(), Threshold);
	}

	public float getThreshold()
	{
		float __retVal = getThresholdImpl(getNativeResourceHandle());

		return __retVal;
	}


	public boolean isTouchScreenAvailable ()
	{
		boolean __retVal = isTouchScreenAvailableImpl(getNativeResourceHandle());

		return __retVal;
	}


	public void addDefaultRecognizers ()
	{
		addDefaultRecognizersImpl(getNativeResourceHandle());
	}

	public int getMaxSimultaneousFingers()
	{
		int __retVal = getMaxSimultaneousFingersImpl(getNativeResourceHandle());

		return __retVal;
	}

	/**
	 * Same conversion as getTouchMoveEvent: null when there are no events, otherwise one SoEvent
	 * per handle in native order.
	 */
	public ArrayList<SoEvent> getTouchUpEvent( long id, com.calnedor.inventor.SbVec2f position, com.calnedor.inventor.SbTime time)
	{
		long[] __retVal = null;
		__retVal = getTouchUpEventImpl(getNativeResourceHandle(),id, position != null ? position.array : null , time != null ? time.getNativeResourceHandle().longValue() : ZeroHandle);

		if(__retVal == null || __retVal.length == 0)
			return null;

		ArrayList<SoEvent> __ArrayListResultValue = new ArrayList<SoEvent>(__retVal.length);
		for(long __currentArrayElement : __retVal)
		{
			__ArrayListResultValue.add(ObjectManager.getManagedObjectFor(SoEvent.class, Long.valueOf(__currentArrayElement)));
		}

		return __ArrayListResultValue;
	}


	/**
	 * Converted the same way as the other touch queries; a null position or time is forwarded as a
	 * null array or as ZeroHandle.
	 */
	public ArrayList<SoEvent> getTouchDownEvent( long id, com.calnedor.inventor.SbVec2f position, com.calnedor.inventor.SbTime time)
	{
		long[] __retVal = null;
		__retVal = getTouchDownEventImpl(getNativeResourceHandle(),id, position != null ? position.array : null , time != null ? time.getNativeResourceHandle().longValue() : ZeroHandle);

		if(__retVal == null || __retVal.length == 0)
			return null;

		ArrayList<SoEvent> __ArrayListResultValue = new ArrayList<SoEvent>(__retVal.length);
		for(long __currentArrayElement : __retVal)
		{
			__ArrayListResultValue.add(ObjectManager.getManagedObjectFor(SoEvent.class, Long.valueOf(__currentArrayElement)));
		}

		return __ArrayListResultValue;
	}


	/**
	 * Built from the native recognizer list rather than from m_recognizerReferences, and returns
	 * null when that list is empty.
	 */
	public ArrayList<SoGestureRecognizer> getRecognizerList ()
	{
		long[] __retVal = null;
		__retVal = getRecognizerListImpl(getNativeResourceHandle());

		if(__retVal == null || __retVal.length == 0)
			return null;

		ArrayList<SoGestureRecognizer> __ArrayListResultValue = new ArrayList<SoGestureRecognizer>(__retVal.length);
		for(long __currentArrayElement : __retVal)
		{
			__ArrayListResultValue.add(ObjectManager.getManagedObjectFor(SoGestureRecognizer.class, Long.valueOf(__currentArrayElement)));
		}

		return __ArrayListResultValue;
	}


	/**
	 * The value is forwarded with no range check on the Java side.
	 */
	public void setMaxSimultaneousFingers(int MaxSimultaneousFingers)
	{
		setMaxSimultaneousFingersImpl(getNativeResourceHandle(), MaxSimultaneousFingers);
	}

}
