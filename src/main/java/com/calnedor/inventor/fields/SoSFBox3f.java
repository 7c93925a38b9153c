package com.calnedor.inventor.fields;

import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.SbBox3f;
import com.calnedor.inventor.SbVec3f;

public  class SoSFBox3f extends  SoSField
{
	private static native void getValueImpl(long thisSoSFBox3fResourceHandle,float[] return_box);

	private static native void setValueImpl1(long thisSoSFBox3fResourceHandle,float xmin, float ymin, float zmin, float xmax, float ymax, float zmax);

	private static native void setValueImpl(long thisSoSFBox3fResourceHandle,float[] new_box);

        private static native boolean equalsImpl(long thisSoSFBox3fResourceHandle,long other);

	private static native long ctorImpl();

	/**
	 * The default box is passed as its float array, or null when no default is given.
	 */
	private static native void addFieldToContainerNative(long thisSoSFBox3fResourceHandle,long container, String name, int type, float[] dfltValue);

	private static native void setValueImpl2(long thisSoSFBox3fResourceHandle,float[] min, float[] max);

        protected SoSFBox3f(Inventor.ConstructorCommand cmd, long ptr) {
                super(cmd, ptr);
                initializeFields();
        }	
	static native String getClassTypeId();

    /**
    * Construct for SoSFBox3f type.
    * 
    * @param leftSide container of the field
    * @param fieldName name to access this field
    */
    public SoSFBox3f(SoFieldContainer leftSide, String fieldName,  SoField.FieldTypes fieldType, SbBox3f dfltValue) {

        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
        addFieldToContainerNative(getNativeResourceHandle(), leftSide != null ? leftSide.getNativeResourceHandle() : 0L, fieldName, fieldType.getValue(), dfltValue != null ? dfltValue.array : null);
    }


      /**
     * Sets the tool-kit specific object held by the field.
     */
    public void setValue(SbBox3f new_box)
    {
       // A null box is passed on as a null array, and native code decides what that means.
       setValueImpl(this.getNativeResourceHandle(), new_box != null ? new_box.array : null);
    }


      /**
     * Compares an SoSFBox3f for equality.
     * 
     * @param obj - The SoSFBox3f to compare against.
     * 
     * @return true if the two SoSFBox3f's are equal, false otherwise.
     */
        @Override
	public boolean equals( Object obj)
	{

		if( obj == this)
		{
			return true;
		}

		// Only another SoSFBox3f can be equal; the comparison is done by native code.
		if ( obj instanceof SoSFBox3f)
		{
			SoSFBox3f  other = (SoSFBox3f) obj;
			return equalsImpl(this.getNativeResourceHandle(), other.getNativeResourceHandle());
		}

		return false;

	}
        /**
         * Sets the box from its corner vectors; a null corner is passed on as a null array.
         */
        public void setValue(SbVec3f min, SbVec3f max)

	{
		setValueImpl2(this.getNativeResourceHandle(), min != null ? min.array : null, max != null ? max.array : null);

	}
        /**
         * Takes the three min coordinates first, then the three max coordinates.
         */
        public void setValue(float xmin, float ymin, float zmin, float xmax, float ymax, float zmax)

	{
		setValueImpl1(this.getNativeResourceHandle(), xmin, ymin, zmin, xmax, ymax, zmax);

	}
    /**
     * Gets the tool-kit specific object held by the field.
     */    
    public SbBox3f getValue()
	{
            // The new box's array is filled in by native code, so each call returns a separate
            // object.
            SbBox3f  return_box = new SbBox3f ();
            getValueImpl(this.getNativeResourceHandle(), return_box.array);
            return return_box;
	}
}
