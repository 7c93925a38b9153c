/*
 * Wraps a native touch event: each getter and setter passes this object's native handle to a
 * static native method, so the event's state lives on the native side. The Java object keeps only
 * the handle and a reference to the last touch manager it was given. Vector getters allocate a new
 * SbVec2f and let native code fill its array, and time getters allocate a new SbTime and pass its
 * handle so native code can write into it. The States enum reads its integer codes from native
 * code when the enum class initializes, so the codes match the native side rather than Java
 * ordinals.
 */
package com.calnedor.inventor.touch.events;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.IntegerValuedEnum;
import com.calnedor.inventor.IntegerValuedEnumHelper;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.SbTime;
import com.calnedor.inventor.SbVec2f;
import com.calnedor.inventor.events.SoEvent;
import com.calnedor.inventor.internal.JniInitializer;
import com.calnedor.inventor.touch.SoTouchManager;

public class SoTouchEvent extends SoEvent {
	
    /**
     * Each constant carries the native code read at class initialization, not its ordinal;
     * getValue and valueOf convert between a constant and that code.
     */
    public enum States implements IntegerValuedEnum
    {
        UNKNOWN(getUNKNOWN()), 
        UP(getUP()), 
        DOWN(getDOWN()), 
        MOVE(getMOVE());
        
        States(int value) {
            this.value = value;
        }
        private int value;
        public int getValue() {
            return value;
        }
        public static States valueOf(int value) {
            return IntegerValuedEnumHelper.fromIntValue(States.class, value);
        }

        /**
         * checkInit runs before the native call because these getters run while the enum constants
         * are being built, which can be the first native access for this class.
         */
        private static int getUNKNOWN() {
            JniInitializer.checkInit();
            return getUNKNOWNNative();
        }
        private static native int getUNKNOWNNative();
        private static int getUP() {
            JniInitializer.checkInit();
            return getUPNative();
        }
        private static native int getUPNative();
        private static int getDOWN() {
            JniInitializer.checkInit();
            return getDOWNNative();
        }
        private static native int getDOWNNative();
        private static int getMOVE() {
            JniInitializer.checkInit();
            return getMOVENative();
        }
        private static native int getMOVENative();
    }

	private static native void getElapsedTimeUntilPreviousEventImpl(long handle, long result);
	private static native long getTouchManagerImpl(long handle);
	private static native void setTouchManagerImpl(long handle, long touchManager);
	private static native void getDisplacementImpl(long handle, float[] result);
	private static native void getFirstContactTimeImpl(long handle, long result);
	private static native long getFingerIdImpl(long handle);
	private static native void getAccelerationImpl(long handle, float[] result);
	private static native void setFirstPositionImpl(long handle, float[] position);
	private static native int getStateImpl(long handle);
	/**
	 * Shared by the public constructor, which passes CreateInstance and a fresh handle from
	 * ctorImpl; initializeFields runs only after the base class has stored the handle.
	 */
	protected SoTouchEvent(ConstructorCommand cc, long handle) {
		super(cc, handle);
                initializeFields();
	}
	
    static native String getClassTypeId();
    private static native long ctorImpl();
    private static native void getPreviousPositionImpl(long handle, float[] result);
    private static native void getPreviousEventTimeImpl(long handle, long result);
    private static native void setFingerIdImpl(long handle, long fingerId);
    private static native void getPreviousSpeedImpl(long handle, float[] result);
    private static native void setPreviousSpeedImpl(long handle);
    private static native void getElapsedTimeSincePreviousEventImpl(long handle, long result);
    private static native void getSpeedImpl(long handle, float[] result);
    private static native void getFirstPositionImpl(long handle, float[] result);
    private static native void setStateImpl(long handle, int state);
    /**
     * Written only by setTouchManager and never read here; holding the reference keeps the manager
     * object from being garbage-collected while this event is alive.
     */
    private SoTouchManager m_manager_setTouchManager;
	public SoTouchEvent() {
		this(ConstructorCommand.CreateInstance, ctorImpl());
	}

	/**
	 * Stores the Java reference first, then passes the manager's native handle; a null manager is
	 * sent as Inventor.ZeroHandle.
	 */
	public void setTouchManager(SoTouchManager manager) {
		m_manager_setTouchManager =  manager ;
		setTouchManagerImpl(getNativeResourceHandle(), manager!=null? manager.getNativeResourceHandle(): Inventor.ZeroHandle);
	}
	/**
	 * Reads the manager handle back from native code and maps it to its Java object through
	 * ObjectManager, instead of returning the stored field.
	 */
	public SoTouchManager getTouchManager() {
		return ObjectManager.getManagedObjectFor(SoTouchManager.class, getTouchManagerImpl(getNativeResourceHandle()));
	}
	/**
	 * Native code writes the time into a new SbTime through its handle, so each call returns an
	 * independent object.
	 */
	public SbTime getElapsedTimeUntilPreviousEvent() {
		SbTime result = new SbTime(); 
		getElapsedTimeUntilPreviousEventImpl(getNativeResourceHandle(), result.getNativeResourceHandle());
		return result;
	}
	/**
	 * Native code writes both components into result.array; each call returns a new vector, so
	 * changing it does not affect the event.
	 */
	public SbVec2f getDisplacement() {
		SbVec2f result = new SbVec2f(); 
		getDisplacementImpl(getNativeResourceHandle(), result.array);
		return result;
	}
	public SbVec2f getPreviousPosition() {
		SbVec2f result = new SbVec2f(); 
		getPreviousPositionImpl(getNativeResourceHandle(), result.array);
		return result;
	}
	public SbTime getPreviousEventTime() {
		SbTime result = new SbTime(); 
		getPreviousEventTimeImpl(getNativeResourceHandle(), result.getNativeResourceHandle());
		return result;
	}
	public SbTime getFirstContactTime() {
		SbTime result = new SbTime(); 
		getFirstContactTimeImpl(getNativeResourceHandle(), result.getNativeResourceHandle());
		return result;
	}
	/**
	 * A null position reaches native code as a null array rather than throwing here.
	 */
	public void setFirstPosition(SbVec2f firstPosition) {
		setFirstPositionImpl(getNativeResourceHandle(), firstPosition!=null? firstPosition.array: null);
	}

    public void setFingerId(long fingerId) {
        setFingerIdImpl(getNativeResourceHandle(), fingerId);
    }
    public long getFingerId() {
        return getFingerIdImpl(getNativeResourceHandle());
    }
    public SbVec2f getPreviousSpeed() {
        SbVec2f result = new SbVec2f(); 
        getPreviousSpeedImpl(getNativeResourceHandle(), result.array);
        return result;
    }
    /**
     * Takes no argument, so the value that gets set is decided entirely by native code.
     */
    public void setPreviousSpeed() {
        setPreviousSpeedImpl(getNativeResourceHandle());
    }
    public SbTime getElapsedTimeSincePreviousEvent() {
        SbTime result = new SbTime(); 
        getElapsedTimeSincePreviousEventImpl(getNativeResourceHandle(), result.getNativeResourceHandle());
        return result;
    }
    public SbVec2f getSpeed() {
        SbVec2f result = new SbVec2f(); 
        getSpeedImpl(getNativeResourceHandle(), result.array);
        return result;
    }
    public SbVec2f getFirstPosition() {
        SbVec2f result = new SbVec2f(); 
        getFirstPositionImpl(getNativeResourceHandle(), result.array);
        return result;
    }
    /**
     * Sends the constant's native code; a null state throws NullPointerException in getValue
     * before any native call.
     */
    public void setState(States state) {
        setStateImpl(getNativeResourceHandle(), state.getValue());
    }
    public SbVec2f getAcceleration() {
        SbVec2f result = new SbVec2f(); 
        getAccelerationImpl(getNativeResourceHandle(), result.array);
        return result;
    }
    /**
     * Maps the native state code back to its constant through IntegerValuedEnumHelper.
     */
    public States getState() {
        return IntegerValuedEnumHelper.fromIntValue(States.class, getStateImpl(getNativeResourceHandle()));
    }
}
