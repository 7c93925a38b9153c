/*
 * Wraps one native license record as a reference-counted Java object. Each public getter passes
 * the wrapped native handle to a static native method and returns the result unchanged. The one
 * exception is the license type, which is mapped from a native integer to an SbLicenseTypes
 * constant. Instances come from the public constructor, which allocates a new native record, or
 * from a pointer given to the protected constructor. Disposal is allowed only while the reference
 * count is exactly 1.
 */
package com.calnedor.inventor.lock;

import com.calnedor.internal.AbstractNativeResourceHandle;
import com.calnedor.internal.RefCountedNativeResourceHandle;
import com.calnedor.inventor.IntegerValuedEnum;
import com.calnedor.inventor.IntegerValuedEnumHelper;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.SafeDisposable;
import com.calnedor.inventor.internal.JniInitializer;

public class SoLicenseProperty extends Inventor implements SafeDisposable {
    
    /**
     * Every native accessor is static and takes the raw handle, so the data it reads lives on the
     * native side; the Java object only supplies getNativeResourceHandle().
     */
    private static native String getCheckSumImpl(long handle);
    private static native boolean isExpiredImpl(long handle);
    private static native String getInfoImpl(long handle);
    private static native String getNumUsersImpl(long handle);
    private static native String getHostIDImpl(long handle);
    
    private static native String getProductNameImpl(long nativeHandle);
    
    private static native int getDaysToExpireImpl(long handle);
    
    private static native int getLicenseTypeImpl(long handle);

    private static native String getProductVersionImpl(long nativeHandle);
    
    private static native long ctorImpl();
    
    private static native String getExpirationDateImpl(long nativeHandle);
    
    private static native boolean isMasterPasswordImpl(long nativeHandle);

    /**
     * initializeFields() runs only after the superclass constructor has taken the command and
     * handle.
     */
    protected SoLicenseProperty( ConstructorCommand command, long handle ) {
        super(command, handle);
        initializeFields();
    }
    
    /**
     * Every instance gets a RefCountedNativeResourceHandle, whatever the constructor command.
     */
    protected AbstractNativeResourceHandle createHandleForNativeResource( ConstructorCommand command, long ptr ) {
        return new RefCountedNativeResourceHandle( this,ptr, command );
    }
    
    /**
     * A disposed object throws instead of answering; otherwise a count of exactly 1 gives true,
     * and a count of 2 or more gives false.
     */
    public boolean isDisposable() {
        if(this.hasDispose())
            throw new IllegalStateException("Object already disposed.");
        
        return this.getRefCount() == 1 ;
    }

    /**
     * Returns true or throws, never false: a count other than 1 throws "Object still referenced.",
     * and a second call throws from isDisposable().
     */
    public boolean dispose() {
        if(isDisposable()){
            this.internalDispose();
            return true;
        }
        else {
            throw new IllegalStateException("Object still referenced.");
        }
    }
    
    /**
     * Returns true if the password is masterPassword
     *
     **/
    public boolean isMasterPassword() {
        return isMasterPasswordImpl(getNativeResourceHandle());
    }

    
    /**
     * Returns the version of the product
     * associated with this SoLicenseProperty
     *
     **/
    public String getProductVersion() {
        return getProductVersionImpl(getNativeResourceHandle());
    }
    
    /**
     * Returns the name of the product
     * associated with this SoLicenseProperty
     *
     **/
    public String getProductName() {
        return getProductNameImpl(getNativeResourceHandle());
    }


    /**
     * Creates an SoLicenseProperty
     *
     **/
    public SoLicenseProperty() {
        this(ConstructorCommand.CreateInstance, ctorImpl());
    }
    
    /**
     * Returns the checkSum
     *
     **/
    public String getCheckSum() {
        return getCheckSumImpl(getNativeResourceHandle());
    }


    /**
     * Returns the number of days until the license will expire.
     *
     **/
    public int getDaysToExpire() {
        return getDaysToExpireImpl(getNativeResourceHandle());
    }




    /**
     * Returns the license type.
     * (see enum)
     *
     **/
    public SbLicenseTypes getLicenseType() {
        // The native integer is matched against the values the constants read from native code,
        // not against their ordinals; if native reports the integer that getRTNative() returned,
        // the result is RT.
        return SbLicenseTypes.valueOf( getLicenseTypeImpl(getNativeResourceHandle()));
    }
    
    /**
     * Returns the HostID associated with this license.
     *
     **/
    public String getHostID() {
        return getHostIDImpl(getNativeResourceHandle());
    }
    
    /**
     * Returns the info associated with this license.
     *
     **/
    public String getInfo() {
        return getInfoImpl(getNativeResourceHandle());
    }
    
    /**
     * Returns the expiration date of the license
     *
     **/
    public String getExpirationDate() {
        return getExpirationDateImpl(getNativeResourceHandle());
    }
    
    /**
     * Returns true if the license is expired
     *
     **/
    public boolean isExpired() {
        return isExpiredImpl(getNativeResourceHandle());
    }

    
    /**
     * Returns the number of users of the license.
     *
     **/
    public String getNumUsers() {
        return getNumUsersImpl(getNativeResourceHandle());
    }

    
    /**
     * Each constant's integer is read from native code while the enum class initializes, SDK first
     * and then RT, so neither value is a compile-time constant.
     */
    public static enum SbLicenseTypes implements IntegerValuedEnum {
        SDK(getSDK()),
        RT(getRT())
        ;
        private int value;
        
        private SbLicenseTypes(int value) {
            this.value = value;
        }
        
        public int getValue() {
            return value;
        }
        
        /**
         * Overloads the generated valueOf(String) by parameter type and looks up by integer
         * through IntegerValuedEnumHelper.
         */
        public static SbLicenseTypes valueOf(int intValue) {
            return IntegerValuedEnumHelper.fromIntValue(SbLicenseTypes.class, intValue);
        }
        
        /**
         * checkInit() has an empty body, but calling it forces JniInitializer's static initializer
         * before getSDKNative() runs. That initializer throws if the native library is not loaded;
         * the exception reaches here wrapped in ExceptionInInitializerError.
         */
        private static int getSDK() {
            JniInitializer.checkInit();
            return getSDKNative();
        }

        private static int getRT() {
            JniInitializer.checkInit();
            return getRTNative();
        }

        private static native int getSDKNative();
        private static native int getRTNative();
    }
    
    
    
}
