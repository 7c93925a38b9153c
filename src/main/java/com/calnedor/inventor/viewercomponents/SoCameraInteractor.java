/*
 * Wraps a native camera interactor in a Java object: each public method reads this wrapper's
 * native handle, converts its arguments and calls a matching private static native method. Scene
 * objects such as cameras, nodes, paths and viewport regions are passed as native handles, with
 * Inventor.ZeroHandle sent in place of null. Vectors, rotations and boxes are passed as their
 * float arrays, or as null. Vector and rotation results come back through a newly allocated Java
 * object whose array the native call fills; native objects come back as handles that ObjectManager
 * maps to Java wrappers. Lifetime is reference counted, and dispose succeeds only while this
 * wrapper is the sole holder.
 */
package com.calnedor.inventor.viewercomponents;

import com.calnedor.internal.AbstractNativeResourceHandle;
import com.calnedor.internal.ObjectManager;
import com.calnedor.internal.RefCountedNativeResourceHandle;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.SafeDisposable;
import com.calnedor.inventor.SbBox3f;
import com.calnedor.inventor.SbRotation;
import com.calnedor.inventor.SbVec2f;
import com.calnedor.inventor.SbVec3f;
import com.calnedor.inventor.SbViewportRegion;
import com.calnedor.inventor.SoPath;
import com.calnedor.inventor.nodes.SoCamera;
import com.calnedor.inventor.nodes.SoNode;

/**
 * No fields are declared in this class, so interactor state lives on the native side and each
 * public instance method is a single forwarding call keyed by getNativeResourceHandle().
 */
public class SoCameraInteractor extends Inventor implements SafeDisposable   {

	/**
	 * Every wrapper of this class, whatever the construction command, gets a
	 * RefCountedNativeResourceHandle; the count that isDisposable reads through getRefCount comes
	 * from this choice.
	 */
	@Override
	protected AbstractNativeResourceHandle createHandleForNativeResource(Inventor.ConstructorCommand command, long nativeHandle){
		return new RefCountedNativeResourceHandle(this,nativeHandle,command);
	}

	/**
	 * Common target of the public constructor: the superclass stores the handle first, and
	 * initializeFields is called only after that, so it runs with the native handle already set.
	 */
	protected SoCameraInteractor(Inventor.ConstructorCommand command, long nativeHandle){
		super(command,nativeHandle);
		initializeFields();
	}

	@Override
	public boolean isDisposable() {
		// Querying a wrapper that is already disposed is treated as an error rather than answered
		// with false, so a caller can tell "already released" apart from "still shared".
		if (this.hasDispose()) throw new IllegalStateException("Object already disposed.");
		// True only for a count of exactly 1, meaning this wrapper is the sole holder; with a
		// count of 2 another holder still uses the native object and the answer is false.
		return this.getRefCount() == 1;
	}

	@Override
	public boolean dispose() {
		// dispose never returns false: it either releases through internalDispose and returns
		// true, or throws. With a count of 1 it releases; with a count of 3 it throws "Object
		// still referenced."; a second call after a successful dispose throws "Object already
		// disposed." from isDisposable.
		if (this.isDisposable()) {
			internalDispose();
			return true;
		} else
			throw new IllegalStateException("Object still referenced.");
	}

	   /**
	    * Creates a new native interactor for camera; a null camera is sent as Inventor.ZeroHandle,
	    * and nothing on the Java side rejects it.
	    */
	   public SoCameraInteractor(SoCamera camera                                  )                                                 {
		   // ctorImpl is evaluated as an argument to this(...), so the native object exists before
		   // the protected constructor and initializeFields run.
		   this(ConstructorCommand.CreateInstance,  ctorImpl( (camera!=null)? camera.getNativeResourceHandle():Inventor.ZeroHandle)                                      );
	   }
	   /**
	    * Nothing is cached in Java; every call asks the native side again.
	    */
	   public   SoCamera getCamera(                                       )                                                 {
		   // The native call returns a camera handle, and ObjectManager supplies the SoCamera
		   // wrapper for it, so the result reflects whatever camera the native object refers to
		   // when the call is made.
		   return     (ObjectManager.getManagedObjectFor(SoCamera .class  , ( getCameraImpl( getNativeResourceHandle())    )));
	   }
	   /**
	    * Single-point overload, routed to setPositionImpl; the three-argument setPosition further
	    * down takes a 2D center, a radius and a viewport and goes to setPositionImpl1 instead.
	    */
	   public   void setPosition(     SbVec3f position                            )                                     {
		    setPositionImpl(  getNativeResourceHandle()  ,  (position!=null)? position.array:null                                      );
	   }
	   /**
	    * Only the handle of camera crosses into native code (ZeroHandle for null); this method
	    * keeps no Java reference to camera.
	    */
	   public   void synchronize(     SoCamera camera                                  )                                                                                {
		    synchronizeImpl(  getNativeResourceHandle()  ,  (camera!=null)? camera.getNativeResourceHandle():Inventor.ZeroHandle                                             );
	   }
	   /**
	    * 2D-point overload, routed to orbitImpl1; the SbRotation overload further down goes to
	    * orbitImpl. The suffix of the native method, not the Java name, decides which native entry
	    * runs.
	    */
	   public   void orbit(           SbVec2f point                                )                                     {
		    orbitImpl1(  getNativeResourceHandle()  ,  (point!=null)? point.array:null                                      );
	   }
	   /**
	    * Viewport-aware overload: dollyPos is a 2D value sent together with vpReg's handle, unlike
	    * the SbVec3f overload below, which takes no viewport and goes to translateImpl.
	    */
	   public   void translate(       SbVec2f dollyPos                             ,  SbViewportRegion vpReg                   )                                     {
		    translateImpl1(  getNativeResourceHandle()  ,  (dollyPos!=null)? dollyPos.array:null  ,  (vpReg!=null)? vpReg.getNativeResourceHandle():Inventor.ZeroHandle                                              );
	   }
	   /**
	    * Returns the native boolean unchanged; pushCamera and popCamera are separate native calls,
	    * and the Java side keeps no count or record between them.
	    */
	   public   boolean popCamera(                                       )                                                 {
		   return     ( popCameraImpl(  getNativeResourceHandle()     )); 
	   }
	   /**
	    * 3D overload of translate; only the point's float array is sent, or null for a null point.
	    */
	   public   void translate(       SbVec3f dollyPos                            )                                     {
		    translateImpl(  getNativeResourceHandle()  ,  (dollyPos!=null)? dollyPos.array:null                                      );
	   }
	   /**
	    * Takes no arguments and returns nothing; any effect is on the native object only.
	    */
	   public   void pushCamera(                                       )                                                 {
		    pushCameraImpl(  getNativeResourceHandle()                        );
	   }
	   /**
	    * Sends the new direction's float array, or null; no normalization or length check happens
	    * in Java.
	    */
	   public   void pointAt(         SbVec3f newDirection                        )                                     {
		    pointAtImpl(  getNativeResourceHandle()  ,  (newDirection!=null)? newDirection.array:null                                      );
	   }
	   /**
	    * Out-parameter pattern shared by every vector getter here: allocate a new result, let the
	    * native call write into its array, then return it.
	    */
	   public   SbVec3f getDirectionVector(                                  )                                                                                {
		  // A new SbVec3f is made on every call, so each call returns a distinct object and
		  // earlier results are not overwritten.
		  final SbVec3f useRetVal=new SbVec3f();
		    getDirectionVectorImpl(  getNativeResourceHandle()  ,  useRetVal.array                                                    );
		return useRetVal;
	   }
	   /**
	    * Sends a 2D center and a viewport handle; neither pan nor activatePanning checks in Java
	    * that the other was called, so the file enforces no order between them.
	    */
	   public   void pan(             SbVec2f panCenter                            ,  SbViewportRegion vpReg                   )                                     {
		    panImpl(  getNativeResourceHandle()  ,  (panCenter!=null)? panCenter.array:null  ,  (vpReg!=null)? vpReg.getNativeResourceHandle():Inventor.ZeroHandle                                              );
	   }
	   /**
	    * Only a start position is sent here, with no viewport, unlike activatePanning, which also
	    * takes vpReg.
	    */
	   public   void activateOrbiting(SbVec2f startPos                             )                                     {
		    activateOrbitingImpl(  getNativeResourceHandle()  ,  (startPos!=null)? startPos.array:null                                      );
	   }
	   /**
	    * Rotation overload of orbit, routed to orbitImpl with the rotation's float array, or null.
	    */
	   public   void orbit(           SbRotation rotation                          )                                     {
		    orbitImpl(  getNativeResourceHandle()  ,  (rotation!=null)? rotation.array:null                                      );
	   }
	   /**
	    * Three inputs travel as float arrays (null for any null argument), and a fourth array,
	    * belonging to the SbRotation created on the next line, receives the native result; that
	    * same object is returned.
	    */
	   public   SbRotation lookAt(         SbVec3f center                              ,  SbVec3f newDirection                     ,  SbVec3f viewUp                           )                                                             {
		  final SbRotation useRetVal=new SbRotation();
		    lookAtImpl(  getNativeResourceHandle()  ,  (center!=null)? center.array:null  ,  (newDirection!=null)? newDirection.array:null  ,  (viewUp!=null)? viewUp.array:null  ,  useRetVal.array                                                                          );
		return useRetVal;
	   }
	   /**
	    * Center, radius and viewport are sent as one native call; radius is passed unchanged, so 0
	    * or a negative value reaches native code as is.
	    */
	   public   void setPosition(     SbVec2f center                               ,  float radius                            ,  SbViewportRegion vpReg                   )                                     {
		    setPositionImpl1(  getNativeResourceHandle()  ,  (center!=null)? center.array:null  ,  radius  ,  (vpReg!=null)? vpReg.getNativeResourceHandle():Inventor.ZeroHandle                                              );
	   }
	   /**
	    * The float is forwarded unchanged, with no range, sign or zero check in Java; the same
	    * holds for changeViewVolume and zoom below.
	    */
	   public   void dolly(           float delta                                 )                                     {
		    dollyImpl(  getNativeResourceHandle()  ,  delta                                              );
	   }
	   /**
	    * Both angle and height values are sent in one call, in this order, with no conversion.
	    */
	   public   void changeViewVolume(float halfAngle                             ,  float heightAdjustment                   )                                     {
		    changeViewVolumeImpl(  getNativeResourceHandle()  ,  halfAngle  ,  heightAdjustment                            );
	   }
	   /**
	    * deltaZoom goes to zoomImpl as given; a value of 0 is still sent.
	    */
	   public   void zoom(            float deltaZoom                             )                                     {
		    zoomImpl(  getNativeResourceHandle()  ,  deltaZoom                                                    );
	   }
	   /**
	    * Static factory: the native call returns a handle, and ObjectManager turns it into the
	    * SoCameraInteractor wrapper. Unlike the public constructor, this path never calls
	    * ctorImpl; a null origCamera is sent as ZeroHandle.
	    */
	   public static   SoCameraInteractor getNewInstance( SoCamera origCamera                         )                                                 {
		   return     (ObjectManager.getManagedObjectFor(SoCameraInteractor .class  , ( getNewInstanceImpl( (origCamera!=null)? origCamera.getNativeResourceHandle():Inventor.ZeroHandle)    )));
	   }
	   public @Deprecated   SbVec3f getViewportCenter(                                   )                                                                                {
		  final SbVec3f useRetVal=new SbVec3f();
		    getViewportCenterImpl(  getNativeResourceHandle()  ,  useRetVal.array                                                    );
		return useRetVal;
	   }
	   /**
	    * Returns a new SbVec3f filled by getFocalPointImpl; repeated calls give separate objects.
	    */
	   public   SbVec3f getFocalPoint(                                   )                                                                                {
		  final SbVec3f useRetVal=new SbVec3f();
		    getFocalPointImpl(  getNativeResourceHandle()  ,  useRetVal.array                                                    );
		return useRetVal;
	   }
	   /**
	    * Node overload, routed to viewAllImpl1; the SoPath overload further down goes to
	    * viewAllImpl. Either argument may be null and is then sent as ZeroHandle.
	    */
	   public   void viewAll(         SoNode nd                                    ,  SbViewportRegion vpReg                   )                                     {
		    viewAllImpl1(  getNativeResourceHandle()  ,  (nd!=null)? nd.getNativeResourceHandle():Inventor.ZeroHandle  ,  (vpReg!=null)? vpReg.getNativeResourceHandle():Inventor.ZeroHandle                                              );
	   }
	   /**
	    * Both direction arrays are sent in one call; either may be null, and no check is made in
	    * Java.
	    */
	   public   void viewAxis(        SbVec3f dir                                 ,  SbVec3f upDir                            )                                                                                {
		    viewAxisImpl(  getNativeResourceHandle()  ,  (dir!=null)? dir.array:null  ,  (upDir!=null)? upDir.array:null                                             );
	   }
	   /**
	    * Float overload, routed to rotateImpl1; the SbRotation overload further down goes to
	    * rotateImpl.
	    */
	   public   void rotate(          float deltaRotation                         )                                     {
		    rotateImpl1(  getNativeResourceHandle()  ,  deltaRotation                                                    );
	   }
	   /**
	    * Sends the axis array, or null; the Java side keeps no copy of it.
	    */
	   public   void setRotationAxis( SbVec3f axis                                )                                     {
		    setRotationAxisImpl(  getNativeResourceHandle()  ,  (axis!=null)? axis.array:null                                      );
	   }
	   /**
	    * Window position, quality and viewport handle go in one call, and the 3D result is written
	    * into the new SbVec3f that is returned; quality is forwarded unchanged.
	    */
	   public   SbVec3f projectToPlane(SbVec2f windowPos                          ,  float quality                           ,  SbViewportRegion vp                      )                                                                                {
		  final SbVec3f useRetVal=new SbVec3f();
		    projectToPlaneImpl(  getNativeResourceHandle()  ,  (windowPos!=null)? windowPos.array:null  ,  quality  ,  (vp!=null)? vp.getNativeResourceHandle():Inventor.ZeroHandle  ,  useRetVal.array                                                                      );
		return useRetVal;
	   }
	   /**
	    * Path overload of viewAll, routed to viewAllImpl.
	    */
	   public   void viewAll(         SoPath pth                                   ,  SbViewportRegion vpReg                   )                                     {
		    viewAllImpl(  getNativeResourceHandle()  ,  (pth!=null)? pth.getNativeResourceHandle():Inventor.ZeroHandle  ,  (vpReg!=null)? vpReg.getNativeResourceHandle():Inventor.ZeroHandle                                              );
	   }
	   /**
	    * Boolean overload used by the no-argument viewZ() below, which passes false.
	    */
	   public   void viewZ(           boolean withZoom                            )                                     {
		    viewZImpl(  getNativeResourceHandle()  ,  withZoom                                                    );
	   }
	   /**
	    * Box overload of viewIn: the box is sent as its float array; the two handle-based
	    * overloads below go to viewInImpl1 (path) and viewInImpl2 (node).
	    */
	   public   void viewIn(          SbBox3f axis                                )                                     {
		    viewInImpl(  getNativeResourceHandle()  ,  (axis!=null)? axis.array:null                                      );
	   }
	   /**
	    * Path and viewport are both sent as handles, with ZeroHandle for either that is null.
	    */
	   public   void viewIn(          SoPath pth                                   ,  SbViewportRegion viewport                )                                     {
		    viewInImpl1(  getNativeResourceHandle()  ,  (pth!=null)? pth.getNativeResourceHandle():Inventor.ZeroHandle  ,  (viewport!=null)? viewport.getNativeResourceHandle():Inventor.ZeroHandle                                              );
	   }
	   /**
	    * Boolean overload used by the no-argument viewX() below.
	    */
	   public   void viewX(           boolean withZoom                            )                                     {
		    viewXImpl(  getNativeResourceHandle()  ,  withZoom                                                    );
	   }
	   /**
	    * Node overload of viewIn, routed to viewInImpl2.
	    */
	   public   void viewIn(          SoNode nd                                    ,  SbViewportRegion viewport                )                                     {
		    viewInImpl2(  getNativeResourceHandle()  ,  (nd!=null)? nd.getNativeResourceHandle():Inventor.ZeroHandle  ,  (viewport!=null)? viewport.getNativeResourceHandle():Inventor.ZeroHandle                                              );
	   }
	   /**
	    * Takes a 3D point and a viewport handle and returns a new SbVec2f whose array the native
	    * call fills.
	    */
	   public   SbVec2f projectToScreen(SbVec3f point                             ,  SbViewportRegion vp                      )                                                                                {
		  final SbVec2f useRetVal=new SbVec2f();
		    projectToScreenImpl(  getNativeResourceHandle()  ,  (point!=null)? point.array:null  ,  (vp!=null)? vp.getNativeResourceHandle():Inventor.ZeroHandle  ,  useRetVal.array                                                                          );
		return useRetVal;
	   }
	   /**
	    * Window position, step and viewport go in one native call; delta is forwarded unchanged.
	    */
	   public   void dollyWithZoomCenter(SbVec2f windowPos                         ,  float delta                             ,  SbViewportRegion vp                      )                                     {
		    dollyWithZoomCenterImpl(  getNativeResourceHandle()  ,  (windowPos!=null)? windowPos.array:null  ,  delta  ,  (vp!=null)? vp.getNativeResourceHandle():Inventor.ZeroHandle                                              );
	   }
	   /**
	    * tilt, pivot and roll each forward one angle to their own native entry, with no unit
	    * conversion or range check in Java.
	    */
	   public   void tilt(            float deltaAngle                            )                                     {
		    tiltImpl(  getNativeResourceHandle()  ,  deltaAngle                                                    );
	   }
	   public   void pivot(           float deltaAngle                            )                                     {
		    pivotImpl(  getNativeResourceHandle()  ,  deltaAngle                                                    );
	   }
	   public   void roll(            float deltaAngle                            )                                     {
		    rollImpl(  getNativeResourceHandle()  ,  deltaAngle                                                    );
	   }
	   /**
	    * Takes both a start position and a viewport, unlike activateOrbiting, which takes only a
	    * start position.
	    */
	   public   void activatePanning( SbVec2f startPos                            ,  SbViewportRegion vpReg                   )                                                                                {
		    activatePanningImpl(  getNativeResourceHandle()  ,  (startPos!=null)? startPos.array:null  ,  (vpReg!=null)? vpReg.getNativeResourceHandle():Inventor.ZeroHandle                                              );
	   }
	   /**
	    * Two window positions and a viewport handle go in one call; either position may be null
	    * and is then sent as a null array.
	    */
	   public   void dollyInWindow(   SbVec2f startPos                            ,  SbVec2f endPos                           ,  SbViewportRegion vpReg                   )                                                     {
		    dollyInWindowImpl(  getNativeResourceHandle()  ,  (startPos!=null)? startPos.array:null  ,  (endPos!=null)? endPos.array:null  ,  (vpReg!=null)? vpReg.getNativeResourceHandle():Inventor.ZeroHandle                                    );
	   }
	   /**
	    * The root node and viewport are sent as handles; a null root becomes ZeroHandle rather
	    * than an exception here.
	    */
	   public   void adjustClippingPlanes(SoNode rootNode                           ,  SbViewportRegion vp                      )                                                     {
		    adjustClippingPlanesImpl(  getNativeResourceHandle()  ,  (rootNode!=null)? rootNode.getNativeResourceHandle():Inventor.ZeroHandle  ,  (vp!=null)? vp.getNativeResourceHandle():Inventor.ZeroHandle                                    );
	   }
	   /**
	    * Sends the center array, or null, to setRotationCenterImpl.
	    */
	   public   void setRotationCenter(               SbVec3f center                              )                                                     {
		    setRotationCenterImpl(  getNativeResourceHandle()  ,  (center!=null)? center.array:null                                    );
	   }
	   /**
	    * Sends the rotation's float array, or null, to setOrientationImpl.
	    */
	   public   void setOrientation(                  SbRotation rotation                         )                                                     {
		    setOrientationImpl(  getNativeResourceHandle()  ,  (rotation!=null)? rotation.array:null                                    );
	   }
	   /**
	    * Rotation overload, routed to rotateImpl, distinct from the float rotate, which uses
	    * rotateImpl1.
	    */
	   public   void rotate(                          SbRotation rotation                         )                                                     {
		    rotateImpl(  getNativeResourceHandle()  ,  (rotation!=null)? rotation.array:null                                    );
	   }
	   /**
	    * Same argument shape as dollyInWindow but a separate native entry, zoomInWindowImpl.
	    */
	   public   void zoomInWindow(                    SbVec2f startPos                            ,  SbVec2f endPos                           ,  SbViewportRegion vpReg                   )                                                     {
		    zoomInWindowImpl(  getNativeResourceHandle()  ,  (startPos!=null)? startPos.array:null  ,  (endPos!=null)? endPos.array:null  ,  (vpReg!=null)? vpReg.getNativeResourceHandle():Inventor.ZeroHandle                                    );
	   }
	   /**
	    * The no-argument forms call their boolean overloads with false, so viewX() equals
	    * viewX(false); viewY() and viewZ() below follow the same rule.
	    */
	   public   void viewX(                                                     )                                     {
		    viewX( false);
	   }		
	   public   void viewY(                                                     )                                     {
		    viewY( false);
	   }		
	   public   void viewZ(                                                     )                                     {
		    viewZ( false);
	   }		

	    /**
	     * Boolean overload used by viewY() above.
	     */
	    public   void viewY(           boolean withZoom                            )                                     {
	   	 viewYImpl(  getNativeResourceHandle()  ,  withZoom                                                    );
	    }


	/**
	 * Native entry points: all except ctorImpl and getNewInstanceImpl take the wrapper's handle
	 * first. Parameters named useRetVal are arrays allocated by the Java caller, into which the
	 * results are written.
	 */
	private static native void dollyImpl(long                               thisHandle                         ,float                              delta                                                                                      );
	private static native void activateOrbitingImpl(long                    thisHandle                         ,float[]                            startPos                                                                                   );
	private static native void setRotationCenterImpl(long                   thisHandle                         ,float[]                            center                                                                                     );
	private static native void activatePanningImpl(long                     thisHandle                         ,float[]                            startPos                           ,long                             vpReg                             );
	private static native long getNewInstanceImpl(                                                                                               long                             origCamera                                                              );
	private static native void orbitImpl(long                               thisHandle                         ,float[]                            rotation                                                                                   );
	private static native void panImpl(long                                 thisHandle                         ,float[]                            panCenter                          ,long                             vpReg                             );
	private static native void translateImpl1(long                          thisHandle                         ,float[]                            dollyPos                           ,long                             vpReg                             );
	private static native void setPositionImpl(long                         thisHandle                         ,float[]                            position                                                                                   );
	private static native void projectToScreenImpl(long                     thisHandle                         ,float[]                            point                              ,long                             vp                               ,float[] useRetVal      );
	private static native void getDirectionVectorImpl(long                  thisHandle                                                                                                                                         ,float[] useRetVal      );
	private static native void orbitImpl1(long                              thisHandle                         ,float[]                            point                                                                                      );
	private static native void zoomImpl(long                                thisHandle                         ,float                              deltaZoom                                                                                  );
	private static native long ctorImpl(                                                                                                         long                             camera                                                                  );
	private static native void tiltImpl(long                                thisHandle                         ,float                              deltaAngle                                                                                 );
	private static native void changeViewVolumeImpl(long                    thisHandle                         ,float                              halfAngle                          ,float                             heightAdjustment                                  );
	private static native void projectToPlaneImpl(long                      thisHandle                         ,float[]                            windowPos                          ,float                             quality               ,long   vp                      ,float[] useRetVal                                         );

	private static native void pushCameraImpl(long                          thisHandle                                                                                                                                         );
	private static native void viewAllImpl(long                             thisHandle                         ,long                               pth                               ,long                   vpReg                   );
	private static native void pointAtImpl(long                             thisHandle                         ,float[]                           newDirection                                                                                             );
	private static native void setOrientationImpl(long                      thisHandle                         ,float[]                            rotation                                                                                   );
	private static native void lookAtImpl(long                              thisHandle                         ,float[]                            center                            ,float[]                                  newDirection                        ,float[]                            viewUp      ,float[]  useRetVal  );
	private static native void adjustClippingPlanesImpl(long                thisHandle                         ,long                               rootNode                          ,long                                vp                             );
	private static native void synchronizeImpl(long                         thisHandle                         ,long                               camera                                                                                     );
	private static native void dollyInWindowImpl(long                       thisHandle                         ,float[]                            startPos                           ,float[]                                  endPos                        ,long                             vpReg          );
	private static native void viewAxisImpl(long                            thisHandle                         ,float[]                            dir                               ,float[]                               upDir                                    );
	private static native void viewInImpl(long                              thisHandle                         ,float[]                            axis                                                                                     );
	private static native void viewZImpl(long                               thisHandle                         ,boolean                            withZoom                                                                                        );
	private static native void setRotationAxisImpl(long                     thisHandle                         ,float[]                            axis                                                                                       );
	private static native void rollImpl(long                                thisHandle                         ,float                              deltaAngle                                                                                 );
	private static native void viewAllImpl1(long                            thisHandle                         ,long                               nd                                ,long                   vpReg                   );
	private static native boolean popCameraImpl(long                        thisHandle                                                                                                                                         );
	private static native void viewXImpl(long                               thisHandle                         ,boolean                            withZoom             );
	private static native void viewInImpl1(long                             thisHandle                         ,long                               pth                               ,long                    viewport                 );
	private static native void setPositionImpl1(long                        thisHandle                         ,float[]                            center                            ,float                              radius                            ,long                             vpReg          );
	private static native void pivotImpl(long                               thisHandle                         ,float                              deltaAngle                                                                                 );
	private static native void dollyWithZoomCenterImpl(long                 thisHandle                         ,float[]                            windowPos                          ,float                             delta                 ,long   vp                      );
	private static native void zoomInWindowImpl(long                        thisHandle                         ,float[]                            startPos                           ,float[]                                  endPos                        ,long                             vpReg          );
	private static native void viewInImpl2(long                             thisHandle                         ,long                               nd                                ,long                    viewport                 );
	private static native void translateImpl(long                           thisHandle                         ,float[]                            dollyPos                                                                                   );
	private static native void getViewportCenterImpl(long                   thisHandle                                                                                                                                         ,float[] useRetVal      );
	private static native void rotateImpl(long                              thisHandle                         ,float[]                            rotation                                                                                   );
	private static native void rotateImpl1(long                             thisHandle                         ,float                              deltaRotation                                                                              );
	private static native long getCameraImpl(long                           thisHandle                                                                                                                                                  );
	private static native void getFocalPointImpl(long                       thisHandle                                                                                                                                         ,float[] useRetVal      );
	private static native void viewYImpl(long                               thisHandle             ,boolean                            withZoom                                                    );

}
