package com.calnedor.inventor.nodes;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoSFBool;
import com.calnedor.inventor.fields.SoSFColor;

//! SoGradientBackground
/*!
 * Draws a gradient background from <color0> to <color1>.
 */
public class SoGradientBackground extends SoBackground {
    public final SoSFColor color0; //! Top color of the background gradient
    public final SoSFColor color1; //! Bottom color of the background gradient
    /**
     * With swapColors true, color0 becomes the bottom and color1 the top, so the roles of the two
     * colour fields depend on it.
     */
    public final SoSFBool swapColors;  //! When TRUE, color0 and color1 are swapped, making color0 the bottom color, and color1 the top color.
    
    private static native long ctorImpl ();
    
    /*!
     * Returns class type identifier
     * @return  Type identifier
     */
    static native String getClassTypeId();
    
    //! Constructor
    public SoGradientBackground() {
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
    }
    
    protected SoGradientBackground(Inventor.ConstructorCommand command, long nativeHandle) {
        super(command, nativeHandle);
        initializeFields();
        
        // Field names must match the native ones; they are bound after initializeFields.
        color0 = ObjectManager.getManagedObjectFor(SoSFColor.class, Long.valueOf(getFieldHandle(this.getNativeResourceHandle(), "color0")));
        color1 = ObjectManager.getManagedObjectFor(SoSFColor.class, Long.valueOf(getFieldHandle(this.getNativeResourceHandle(), "color1")));
        swapColors = ObjectManager.getManagedObjectFor(SoSFBool.class, Long.valueOf(getFieldHandle(this.getNativeResourceHandle(), "swapColors")));
    }    
}
