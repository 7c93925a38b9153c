package com.calnedor.inventor.fields;

import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.SbBox2f;
import com.calnedor.inventor.SbVec2f;

public  class SoSFBox2f extends  SoSField
{
	private static native void getValueImpl(long thisSoSFBox2fResourceHandle,float[] return_box);

	private static native void setValueImpl1(long thisSoSFBox2fResourceHandle,float xmin, float ymin, float xmax, float ymax);

	private static native void setValueImpl(long thisSoSFBox2fResourceHandle,float[] new_box);

        private static native boolean equalsImpl(long thisSoSFBox2fResourceHandle,long other);

	private static native long ctorImpl();

	/**
	 * The default box is passed as its float array, or null when no default is given.
	 */
	private static native void addFieldToContainerNative(long thisSoSFBox2fResourceHandle,long container, String name, int type, float[] dfltValue);

	private static native void setValueImpl2(long thisSoSFBox2fResourceHandle,float[] min, float[] max);

        protected SoSFBox2f(Inventor.ConstructorCommand cmd, long ptr) {
                super(cmd, ptr);
                initializeFields();
        }	
	static native String getClassTypeId();

    /**
    * Construct for SoSFBox2f type.
    * 
    * @param leftSide container of the field
    * @param fieldName name to access this field
    */
    public SoSFBox2f(SoFieldContainer leftSide, String fieldName,  SoField.FieldTypes fieldType, SbBox2f dfltValue) {

        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
        addFieldToContainerNative(getNativeResourceHandle(), leftSide != null ? leftSide.getNativeResourceHandle() : 0L, fieldName, fieldType.getValue(), dfltValue != null ? dfltValue.array : null);
    }


      /**
     * Sets the tool-kit specific object held by the field.
     */
    public void setValue(SbBox2f new_box)
    {
       // A null box is passed on as a null array, and native code decides what that means.
       setValueImpl(this.getNativeResourceHandle(), new_box != null ? new_box.array : null);
    }


      /**
     * Compares an SoSFBox2f for equality.
     * 
     * @param obj - The SoSFBox2f to compare against.
     * 
     * @return true if the two SoSFBox2f's are equal, false otherwise.
     */
        @Override
	public boolean equals( Object obj) {
            if( obj == this)
            {
                return true;
            }
            if ( obj instanceof SoSFBox2f)
            {
                SoSFBox2f  other = (SoSFBox2f) obj;
                return equalsImpl(this.getNativeResourceHandle(), other.getNativeResourceHandle());
            }
            return false;
     }
        /**
         * Sets the box from its corner vectors; a null corner is passed on as a null array.
         */
        public void setValue(SbVec2f min, SbVec2f max) {
            setValueImpl2(this.getNativeResourceHandle(), min != null ? min.array : null, max != null ? max.array : null);
        }
        /**
         * Takes the min corner first, then the max corner.
         */
        public void setValue(float xmin, float ymin, float xmax, float ymax)

	{
		setValueImpl1(this.getNativeResourceHandle(), xmin, ymin, xmax, ymax);

	}




    
    /**
     * Gets the tool-kit specific object held by the field.
     */
    public SbBox2f getValue()
	{
            // The new box's array is filled in by native code, so the caller gets a fresh copy
            // each call.
            SbBox2f  return_box = new SbBox2f ();
            getValueImpl(this.getNativeResourceHandle(), return_box.array);
            return return_box;
	}

}
