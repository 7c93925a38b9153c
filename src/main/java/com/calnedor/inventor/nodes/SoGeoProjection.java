/*
 * Projection node whose ellipsoid, coordinate system and projection are chosen from enums defined
 * in SbProj4Projection. The public constructor creates the native node through ctorImpl. The
 * protected constructor binds the three enum fields by native name after initializeFields.
 */
package com.calnedor.inventor.nodes;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoSFEnum;
import com.calnedor.inventor.projection.SbProj4Projection;

//! SoGeoProjection
/*!
 * Projection node configured by an ellipsoid, a coordinate system and a projection.
 */
public class SoGeoProjection extends SoProjection {
    public final SoSFEnum<SbProj4Projection.PredefinedEllipsoids> ellipsoid;      //! The ellipsoid
    public final SoSFEnum<SbProj4Projection.CoordinateSystems> coordinateSystem;  //! Geodetic coordinate system.
    public final SoSFEnum<SbProj4Projection.Projections> projection;              //! Projection system.
    
    private static native long ctorImpl ();
    
    /*!
     * Returns class type identifier
     * @return  Type identifier
     */
    static native String getClassTypeId();
    
    //! Constructor
    public SoGeoProjection() {
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
    }
    
    /**
     * Reached from the public constructor and from subclasses that pass their own command and
     * native handle.
     */
    protected SoGeoProjection(Inventor.ConstructorCommand command, long nativeHandle) {
        super(command, nativeHandle);
        initializeFields();
        
        // Each lookup pairs a native field name with the SbProj4Projection enum class used to map
        // that field's integer values to constants.
        ellipsoid = ObjectManager.getManagedObjectFor(SoSFEnum.class, Long.valueOf(getFieldHandle(this.getNativeResourceHandle(), "ellipsoid")), SbProj4Projection.PredefinedEllipsoids.class);
        coordinateSystem = ObjectManager.getManagedObjectFor(SoSFEnum.class, Long.valueOf(getFieldHandle(this.getNativeResourceHandle(), "coordinateSystem")), SbProj4Projection.CoordinateSystems.class);
        projection = ObjectManager.getManagedObjectFor(SoSFEnum.class, Long.valueOf(getFieldHandle(this.getNativeResourceHandle(), "projection")), SbProj4Projection.Projections.class);
    }    
}
