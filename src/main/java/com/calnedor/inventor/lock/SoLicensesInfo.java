/*
 * Gives access to overall license information. Static calls check a module's license and report
 * the API and licensing versions. An instance from getInstance() looks up licensed products by
 * index or by SbProducts constant, passing the native pointers to ObjectManager to obtain
 * SoLicensedProduct wrappers. Handles created with the CreateInstance command are freed through
 * this class's own native delete; other handles use the generic handle type.
 */
package com.calnedor.inventor.lock;

import com.calnedor.internal.AbstractNativeResourceHandle;
import com.calnedor.internal.DeletableNativeResourceHandle;
import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.internal.JniInitializer;

public class SoLicensesInfo extends Inventor {
    
    private static native int getProductCountImpl(long nativeHandle);
    
    private static native String getVersionImpl();
    
    private static native int checkImpl(String moduleName, float version, String hostId, boolean isCurrentIOV, String[] accessCodes);

    private static native float getLicensingVersionNumberImpl();
    
    private static native long getInstanceImpl();

    private static native long getLicensedProductImpl(long nativeHandle, int product);
    
    private static native long getLicensedProductByIndexImpl(long nativeHandle, int index);

    protected SoLicensesInfo( ConstructorCommand command, long handle ) {
        super(command, handle);
        initializeFields();
    }
    
    /**
     * The nested NativeResourceHandle shadows com.calnedor.internal.NativeResourceHandle, which is
     * why the else branch spells out the package.
     */
    protected AbstractNativeResourceHandle createHandleForNativeResource(ConstructorCommand command, long ptr ) {
        if( command == ConstructorCommand.CreateInstance )
            return new NativeResourceHandle(this, ptr, command );
        else
            return new com.calnedor.internal.NativeResourceHandle(this, ptr, command );
    }
    
    /**
     * Its static block calls checkInit(), so JniInitializer's setup has run before
     * deleteNativeHandleImpl is first used.
     */
    private static final class NativeResourceHandle extends DeletableNativeResourceHandle {
        static { JniInitializer.checkInit(); }
        protected void deleteNativeHandle(long ptr) {
            deleteNativeHandleImpl(ptr);
        }
        
        private static native void deleteNativeHandleImpl(long nativeHandle);
        
        public NativeResourceHandle( Inventor owner, long ptr, ConstructorCommand command ) {
            super(owner,ptr,command);
        }
    }


    /**
     * The shorter check overloads fill in defaults and all end in the five-argument form: hostId
     * null, isCurrentIOV true, accessCodes null. For example, check("m", 1.0f) calls
     * checkImpl("m", 1.0f, null, true, null).
     */
    public static int check(String moduleName, float version, String hostId) {
        return check(moduleName, version, hostId, true, (String[]) null);
    }


    public static int check(String moduleName, float version) {
        return check(moduleName, version, (String) null, true, (String[]) null);
    }


    public static int check(String moduleName, float version, String hostId, boolean isCurrentIOV) {
        return check(moduleName, version, hostId, isCurrentIOV, (String[]) null);
    }


    /**
     * The integer result is returned unchanged from native code.
     */
    public static int check(String moduleName, float version, String hostId, boolean isCurrentIOV, String[] accessCodes) {
        return checkImpl(moduleName, version, hostId, isCurrentIOV, accessCodes);
    }




    /**
     * Returns the SoLicensedProduct associated with the specified index.
     *
     **/
    public SoLicensedProduct getLicensedProductByIndex(int index) {
       return ObjectManager.getManagedObjectFor(SoLicensedProduct.class, getLicensedProductByIndexImpl(getNativeResourceHandle(), index));
    }



    public static float getLicensingVersionNumber() {
        return getLicensingVersionNumberImpl();
    }

    
    /**
     * Returns the number of products in the license file
     *
     **/
    public int getProductCount() {
        return getProductCountImpl(getNativeResourceHandle());
    }

    /**
     * Returns an SoLicensesInfo which contains
     * information about the licenses of all the
     * products associated with this version of the API.
     *
     **/
    public static SoLicensesInfo getInstance() {
        // No public constructor exists; callers get an instance by passing the pointer from
        // getInstanceImpl() to ObjectManager.
        return ObjectManager.getManagedObjectFor(SoLicensesInfo.class, getInstanceImpl());
    }

    
    /**
     * Returns the SoLicensedProduct containing all the info about this product's licenses.
     *
     **/
    public SoLicensedProduct getLicensedProduct(SoLicensedProduct.SbProducts product) {
        // Sends the constant's native integer from getValue(), not its ordinal, so the lookup uses
        // the value the native getters reported.
        return ObjectManager.getManagedObjectFor(SoLicensedProduct.class, getLicensedProductImpl(getNativeResourceHandle(),product.getValue()));
    }
    
    /**
     * Get the version of the API
     *
     **/
    public static String getVersion() {
        return getVersionImpl();
    }

    
}
