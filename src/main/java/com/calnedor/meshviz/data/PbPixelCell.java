/*
 * Wraps a native cell handle that is created either from an owning PbMesh or by copying another
 * PbPixelCell; clone uses the copy path.
 */
package com.calnedor.meshviz.data;

import com.calnedor.inventor.Inventor;
import com.calnedor.meshviz.internal.JarInitializer;

public class PbPixelCell extends PbCell implements Cloneable {
    static { JarInitializer.checkInit(); }
    
    protected PbPixelCell(final Inventor.ConstructorCommand cmd, long nativeResourceHandle) {
        super(cmd, nativeResourceHandle);
        initializeFields();
    }

    public PbPixelCell(PbPixelCell org) {
        // A null org is passed to ctorImpl1 as Inventor.ZeroHandle.
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl1(org!=null?org.getNativeResourceHandle():Inventor.ZeroHandle));
    }

    private static native long ctorImpl1(long org);


    @Override public Object clone() {    
        return new PbPixelCell(this);
    }

    public PbPixelCell(PbMesh mesh) {
        // A null mesh is sent as Inventor.ZeroHandle rather than causing a NullPointerException in
        // Java.
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl(mesh !=null ? mesh.getNativeResourceHandle() : Inventor.ZeroHandle));
    }

    private static native long ctorImpl(long mesh);

}
