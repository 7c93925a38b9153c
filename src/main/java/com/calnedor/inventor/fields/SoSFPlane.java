/*
 * Binds a native single plane field to Java, passing SbPlane values across as float arrays. The
 * public constructor allocates a native field and registers it with an optional container. The
 * protected constructor wraps an existing handle. Reads copy the field into a new SbPlane, writes
 * send the source array, and equality is decided natively.
 */
package com.calnedor.inventor.fields;

import com.calnedor.inventor.SbPlane;

public class SoSFPlane extends SoSField {
        protected SoSFPlane(ConstructorCommand command, long handle){
                super(command, handle);
                initializeFields();
        }
        
        public SoSFPlane(SoFieldContainer container, String name, FieldTypes fieldtype, SbPlane defaultValue) {
                // Allocation has to precede registration so that a handle exists; a null container
                // becomes 0L and a null default is sent as a null array.
                this(ConstructorCommand.CreateInstance, ctorImpl());
                
                addFieldToContainerNative(getNativeResourceHandle(), container==null?0L:container.getNativeResourceHandle(),
                                                                        name, fieldtype.getValue(),
                                                                        defaultValue!=null?defaultValue.array:null);
        }
        
        static native String getClassTypeId();
        
        private static native long ctorImpl();
        private static native void addFieldToContainerNative(long handle, long containerHandle, String name,
                        int type, float[] def);
        private static native void setValueImpl(long handle, float[] array);
        private static native void getValueImpl(long handle, float[] array);
        private static native boolean equalsImpl(long handle, long otherHandle);
        
        public SbPlane getValue() {
                // Each call allocates a new SbPlane and lets the native read fill its array in
                // place, so the caller owns the result.
                SbPlane value = new SbPlane();
                getValueImpl(getNativeResourceHandle(), value.array);
                return value;
        }

        public void setValue(SbPlane source) {
                // A null source is passed to the native side as a null array rather than rejected
                // here.
                setValueImpl(getNativeResourceHandle(), source!=null?source.array:null);
        }
        
        @Override
        public boolean equals(Object v) {
                // Identity first; another SoSFPlane is compared through both native handles; any
                // other type, including null, is unequal.
                if (v == this) {
                        return true;
                }
                
                if (v instanceof SoSFPlane) {
                        SoSFPlane sffp = (SoSFPlane)v;
                        return equalsImpl(getNativeResourceHandle(), sffp.getNativeResourceHandle());
                }
                
                return false;
        }
}
