/*
 * Wraps a native collision manager through JNI and routes its native callbacks back to Java
 * objects. Native code calls one of three static notify methods with a handle, and each looks up
 * the Java filter or listeners in a static map keyed by that handle. The public add, remove and
 * set methods keep these maps and the native registrations in step. finalize unregisters all of
 * them. Scene, object, transform and flag accessors pass this manager's native handle to matching
 * native setters and getters, and null arguments become ZeroHandle.
 */
package com.calnedor.inventor.collision;

import com.calnedor.internal.AbstractNativeResourceHandle;
import com.calnedor.internal.DeletableNativeResourceHandle;
import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.IntegerValuedEnumHelper;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.internal.JniInitializer;

public class SoCollisionManager extends Inventor {

	

	
	 /**
	  * A filter that is given two SoPath objects; its boolean result is returned to native code by
	  * notifyFilter.
	  */
	 public interface Filter
	  {
	    boolean accept(com.calnedor.inventor.SoPath object, com.calnedor.inventor.SoPath callbackHandle);
	  }
	  
	  /**
	   * Static so that the static notifyFilter, which receives only a handle, can find the filter
	   * registered for a manager's native handle.
	   */
	  private static java.util.Hashtable<Long,Filter> filtering;

	  static
	  {
	    filtering = new java.util.Hashtable<Long,Filter>();
	  }

	  /** Sets the filter; a null filter removes the current one. */
	  public void setFilter(Filter filter)
	  {
	    Long handle = new Long( getNativeResourceHandle());
	    if( filter != null)
	    { 
	     // put returns the previous filter, so the native callback is installed only when no
	     // filter was registered yet; replacing filter A with filter B swaps the Java object
	     // without a second native registration.
	     if(filtering.put(handle, filter) == null)
	        setFilterCallbackNative(getNativeResourceHandle());
	    }
	    else
	    {
	      // The native callback is removed only if a filter was actually present, so a second
	      // setFilter(null) in a row makes no native call.
	      if(filtering.remove(handle) != null)
	        unsetFilterCallbackNative(getNativeResourceHandle());
	    }
	  }

	  /**
	   * Looks up the filter by callbackHandle, which must be a key that setFilter stored, then
	   * wraps both native path handles as managed SoPath objects and returns the filter's verdict.
	   */
	  static private boolean notifyFilter(
	    long callbackHandle, long objectHandle, long userDataHandle)
	  {
	    return filtering.get(new Long( callbackHandle) ).accept(
	      ObjectManager.getManagedObjectFor(com.calnedor.inventor.SoPath.class,objectHandle),
	      ObjectManager.getManagedObjectFor(com.calnedor.inventor.SoPath.class,userDataHandle));
	  }
	    
	  native private void setFilterCallbackNative(long handle);
	  native private void unsetFilterCallbackNative(long handle);
	  
	

		
	
	 public interface BBoxCollisionListener
	  {
	    void bboxCollide(com.calnedor.inventor.SoPath path1, com.calnedor.inventor.SoPath path2);
	   }

		public void addBBoxCollisionListener(BBoxCollisionListener l)
	  {
	      // For the first listener only, the instance's vector is published in the static map
	      // before the native callback is installed, so a callback arriving straight away finds
	      // the list; later listeners are only appended.
	      if (bboxCollisionListeners.isEmpty())
	      {
	          bboxCollisionListening.put( getNativeResourceHandle(), bboxCollisionListeners);
	          setBBoxCollisionCallbackNative(getNativeResourceHandle());
	      }
	    bboxCollisionListeners.addElement(l);
	  }

		public void removeBBoxCollisionListener(BBoxCollisionListener l)
	  {
	    bboxCollisionListeners.removeElement(l);
	    // When the last listener leaves, the native callback is unset and the map entry is
	    // dropped, so the static map does not keep an empty list for this handle.
	    if (bboxCollisionListeners.isEmpty())
	    {
	        unsetBBoxCollisionCallbackNative( getNativeResourceHandle());
	      bboxCollisionListening.remove(getNativeResourceHandle());
	    }
	  }

	  /**
	   * This same Vector object is what the static map holds, so listeners added after
	   * registration are seen by notifyBBoxCollisionListeners without putting it in the map again.
	   */
	  private java.util.Vector<BBoxCollisionListener> bboxCollisionListeners = new java.util.Vector<BBoxCollisionListener>();
	  private static java.util.Hashtable<Long,java.util.Vector<BBoxCollisionListener>> bboxCollisionListening = new java.util.Hashtable<Long,java.util.Vector<BBoxCollisionListener>>();

	  /**
	   * Calls every listener in insertion order, and each call gets freshly looked-up SoPath
	   * wrappers for both native handles.
	   */
	  static private void notifyBBoxCollisionListeners( long callbackHandle, long objectHandle, long valueHandle)
	  {

	    java.util.Vector<BBoxCollisionListener> l  = bboxCollisionListening.get(callbackHandle);
	    for (int i=0;i<l.size();i++)
	      l.elementAt(i).bboxCollide(
	          ObjectManager.getManagedObjectFor(com.calnedor.inventor.SoPath.class,objectHandle), 
	          ObjectManager.getManagedObjectFor(com.calnedor.inventor.SoPath.class,valueHandle));
	  }
	    
	  native private void setBBoxCollisionCallbackNative(long handle);
	  native private void unsetBBoxCollisionCallbackNative(long handle);
	  
	

	 /**
	  * Holds a colliding path and the vertex array exactly as it was passed in; the array is not
	  * copied.
	  */
	 public static class CollidingPrimitive
	  {
	    public CollidingPrimitive(com.calnedor.inventor.SoPath path,com.calnedor.inventor.SbVec3f[] prim)
	    {
	      this.path = path;
	      this.vertices = prim;
	    }
	    public com.calnedor.inventor.SoPath path;
	    public com.calnedor.inventor.SbVec3f[] vertices;
	  }

	 /**
	  * The int returned by collide goes back to native code through notifyCollisionListeners;
	  * these constants are 0, 1 and 2.
	  */
	 public static interface CollisionListener
	  {
	    static final int NEXT_PRIMITIVE = 0;
	    static final int NEXT_SHAPE     = 1;
	    static final int ABORT          = 2;
	    
	    int collide( CollidingPrimitive col1, CollidingPrimitive col2);
	       
	  }

	  public void addCollisionListener(CollisionListener listener)
	  {
	    // Each call gets a new callback key from native code, so adding the same listener twice
	    // registers it under two keys and it is called once per key.
	    Long key = new Long(addCollisionCallbackNative(getNativeResourceHandle()));
	    callbackKeys2Listeners.put(key, listener);
	    // Reverse map from listener to all of its keys on this manager, needed so removal can find
	    // the native registrations.
	    java.util.Vector<Long> keys = localListeners2CallbackKeys.get(listener);
	    if( keys == null)
	    {
	      keys = new java.util.Vector<Long>();
	      localListeners2CallbackKeys.put(listener,keys);
	    }
	    keys.add(key);
	  }


	  /**
	   * Removes only one registration, the oldest key at index 0; a listener added twice needs two
	   * removals.
	   */
	  public void removeCollisionListener(CollisionListener listener)
	  {
	    java.util.Vector<Long> keys = localListeners2CallbackKeys.get(listener);
	    if( keys != null && !keys.isEmpty())
	    {
	      Long key = keys.remove(0);
	      callbackKeys2Listeners.remove(key);
	      removeCollisionCallbackNative( this.getNativeResourceHandle(), key.longValue());
	    }
	  }

	  /**
	   * Unregisters every key this manager holds, both natively and from the shared static map,
	   * then empties the per-instance map.
	   */
	  private void removeAllCollisionListeners()
	  {
	    java.util.Enumeration<java.util.Vector<Long>> enumeration = localListeners2CallbackKeys.elements();
	    while( enumeration.hasMoreElements())
	    {
	      java.util.Vector<Long> vec = enumeration.nextElement();
	      for (int i=0; i<vec.size(); i++)
	      {
	        Long key = vec.get(i);
	        callbackKeys2Listeners.remove(key);
	        removeCollisionCallbackNative(this.getNativeResourceHandle(),key.longValue());
	      }
	    }
	    localListeners2CallbackKeys.clear();
	  }

	    /**
	     * Static because notifyCollisionListeners is static and receives only the callback key;
	     * keys from all managers share this map.
	     */
	    static private java.util.Hashtable<Long,CollisionListener> callbackKeys2Listeners = new java.util.Hashtable<Long,CollisionListener>();
	    private java.util.Hashtable<CollisionListener,java.util.Vector<Long>> localListeners2CallbackKeys = new java.util.Hashtable<CollisionListener,java.util.Vector<Long>>();

	  /**
	   * Builds one CollidingPrimitive per side and passes the listener's int response back to
	   * native code.
	   */
	  static private int notifyCollisionListeners(
	      long callbackHandle, long objectHandle, com.calnedor.inventor.SbVec3f[] vertices,
	      long pathHandle, com.calnedor.inventor.SbVec3f[] pathVertices)
	  {
		  
		 
	    CollidingPrimitive colPrimitive ;
	    // A zero handle means no path on that side, so the listener receives null; for example,
	    // objectHandle 0 with a nonzero pathHandle gives collide(null, primitive).
	    if( objectHandle != 0L)
	    {
	      com.calnedor.inventor.SoPath path = ObjectManager.getManagedObjectFor(com.calnedor.inventor.SoPath.class,objectHandle);
	    	      colPrimitive = new CollidingPrimitive(path, vertices);
	    }else {
	    	colPrimitive = null;
	    }	   
	    CollidingPrimitive pathCollidingPrimitive;
	    
	    if( pathHandle != 0L)
	    {
	      com.calnedor.inventor.SoPath path = ObjectManager.getManagedObjectFor(com.calnedor.inventor.SoPath.class,pathHandle);
	      pathCollidingPrimitive = new CollidingPrimitive(path, pathVertices);

	    }
	    else	    
	    {
	    	pathCollidingPrimitive = null;
	    }
	    
	    // The key is the value that addCollisionCallbackNative returned when this listener was
	    // added.
	    CollisionListener listener = callbackKeys2Listeners.get(new Long( callbackHandle));
	    return listener.collide(colPrimitive, pathCollidingPrimitive);
	  }

	  native private long addCollisionCallbackNative(long handle);
	  native private void removeCollisionCallbackNative(long handle, long callbackHandle);
	  
	    /**
	     * Clears native callbacks and static-map entries for this handle so that the shared maps
	     * stop holding this manager's filter and listeners; both unset calls run whether or not
	     * anything was set.
	     */
	    @Override
	    protected void finalize() throws Throwable {
	    	unsetFilterCallbackNative(getNativeResourceHandle());
	      filtering.remove(this.getNativeResourceHandle());
	      
	    	unsetBBoxCollisionCallbackNative(getNativeResourceHandle());
	      bboxCollisionListening.remove(new Long(this.getNativeResourceHandle()));
	      
	    	removeAllCollisionListeners();
	        super.finalize();
	    }

	
	/**
	 * Response values fetched from the native library, each getter running
	 * JniInitializer.checkInit first; valueOf maps a native int back to its constant.
	 */
	public enum Resps implements com.calnedor.inventor.IntegerValuedEnum {
     NEXT_PRIMITIVE(getNEXTPRIMITIVE()),
NEXT_SHAPE(getNEXTSHAPE()),
ABORT(getABORT());
		private Resps(int value) { this.value = value; }
		private int value = 0;
		public int getValue() { return value; }
		public static Resps valueOf(int intValue) { return IntegerValuedEnumHelper.fromIntValue(Resps.class,intValue);}
		
	   
		native private static int getNEXTPRIMITIVENative();
	    private static int getNEXTPRIMITIVE(){ JniInitializer.checkInit(); return getNEXTPRIMITIVENative();}
	   
		native private static int getNEXTSHAPENative();
	    private static int getNEXTSHAPE(){ JniInitializer.checkInit(); return getNEXTSHAPENative();}
	   
		native private static int getABORTNative();
	    private static int getABORT(){ JniInitializer.checkInit(); return getABORTNative();}
	   
	}
	   
     



	/**
	 * Same native-backed int pattern as Resps, for the three axes.
	 */
	public enum Axis implements com.calnedor.inventor.IntegerValuedEnum {
     X_AXIS(getXAXIS()),
Y_AXIS(getYAXIS()),
Z_AXIS(getZAXIS());
		private Axis(int value) { this.value = value; }
		private int value = 0;
		public int getValue() { return value; }
		public static Axis valueOf(int intValue) { return IntegerValuedEnumHelper.fromIntValue(Axis.class,intValue);}
		
	   
		native private static int getXAXISNative();
	    private static int getXAXIS(){ JniInitializer.checkInit(); return getXAXISNative();}
	   
		native private static int getYAXISNative();
	    private static int getYAXIS(){ JniInitializer.checkInit(); return getYAXISNative();}
	   
		native private static int getZAXISNative();
	    private static int getZAXIS(){ JniInitializer.checkInit(); return getZAXISNative();}
	   
	}
	   
     



	/**
	 * Same native-backed int pattern, with two positions.
	 */
	public enum Positions implements com.calnedor.inventor.IntegerValuedEnum {
     BEGIN(getBEGIN()),
END(getEND());
		private Positions(int value) { this.value = value; }
		private int value = 0;
		public int getValue() { return value; }
		public static Positions valueOf(int intValue) { return IntegerValuedEnumHelper.fromIntValue(Positions.class,intValue);}
		
	   
		native private static int getBEGINNative();
	    private static int getBEGIN(){ JniInitializer.checkInit(); return getBEGINNative();}
	   
		native private static int getENDNative();
	    private static int getEND(){ JniInitializer.checkInit(); return getENDNative();}
	   
	}
	   
     



	/**
	 * Same native-backed int pattern, with six transform change kinds.
	 */
	public enum TransformChangeTypes implements com.calnedor.inventor.IntegerValuedEnum {
     NONE(getNONE()),
TRANSLATION(getTRANSLATION()),
SCALE(getSCALE()),
ROTATION(getROTATION()),
ORIENTATION(getORIENTATION()),
CENTER(getCENTER());
		private TransformChangeTypes(int value) { this.value = value; }
		private int value = 0;
		public int getValue() { return value; }
		public static TransformChangeTypes valueOf(int intValue) { return IntegerValuedEnumHelper.fromIntValue(TransformChangeTypes.class,intValue);}
		
	   
		native private static int getNONENative();
	    private static int getNONE(){ JniInitializer.checkInit(); return getNONENative();}
	   
		native private static int getTRANSLATIONNative();
	    private static int getTRANSLATION(){ JniInitializer.checkInit(); return getTRANSLATIONNative();}
	   
		native private static int getSCALENative();
	    private static int getSCALE(){ JniInitializer.checkInit(); return getSCALENative();}
	   
		native private static int getROTATIONNative();
	    private static int getROTATION(){ JniInitializer.checkInit(); return getROTATIONNative();}
	   
		native private static int getORIENTATIONNative();
	    private static int getORIENTATION(){ JniInitializer.checkInit(); return getORIENTATIONNative();}
	   
		native private static int getCENTERNative();
	    private static int getCENTER(){ JniInitializer.checkInit(); return getCENTERNative();}
	   
	}
	   
     

	   
	/**
	 * Deletable handle for managers created here; its static block makes sure JNI is initialized
	 * before deleteNativeHandleImpl is used.
	 */
	final private static class NativeResourceHandle extends DeletableNativeResourceHandle {
	    static {
	        JniInitializer.checkInit();
	    }
	    native private static void deleteNativeHandleImpl(long handle);
	    @Override
	    protected void deleteNativeHandle(long handle) {
	        deleteNativeHandleImpl(handle);
	    }
	    
	    public NativeResourceHandle(Inventor owner, long handle, ConstructorCommand ctorCommand) {
	        super(owner, handle, ctorCommand);
	    }
	}

	@Override
	protected AbstractNativeResourceHandle createHandleForNativeResource(ConstructorCommand ctorCommand, long handle) {
		// Only CreateInstance objects get the deletable handle; every other constructor command
		// gets the generic handle.
		if (ctorCommand != ConstructorCommand.CreateInstance) {
            return new com.calnedor.internal.NativeResourceHandle(this, handle, ctorCommand);
        } else {
            return new NativeResourceHandle(this, handle, ctorCommand);
        }
	}

	
	
  
  
		    protected SoCollisionManager(ConstructorCommand ctorCommand, long handle) {
				super(ctorCommand, handle);
				initializeFields();
			} 
	
    /**
     * The no-argument forms here all pass true to their boolean overloads.
     */
    public void setSceneBBoxOnly() {
        setSceneBBoxOnly(true);
    }

    public void setObjectBBoxOnly() {
        setObjectBBoxOnly(true);
    }

    public void activate() {
        activate(true);
    }

    public void setGluing() {
        setGluing(true);
    }
    
   
	
  /** SoGroup* scene  
   Sets up the scene to be checked for collisions.**/
  public void setScene( com.calnedor.inventor.nodes.SoGroup root )
     {
     // A null root is sent as ZeroHandle.
     setSceneImpl(getNativeResourceHandle(), (root != null) ? root.getNativeResourceHandle().longValue() : ZeroHandle);
     }
  native private static void setSceneImpl(long handle, long rootHandle);





   /**
   * Returns the current scene.
   **/
   public com.calnedor.inventor.nodes.SoGroup getScene( )
     {
     // The native scene pointer is mapped to a managed SoGroup by ObjectManager.
     return ObjectManager.getManagedObjectFor(com.calnedor.inventor.nodes.SoGroup.class,getSceneImpl(getNativeResourceHandle()));
     }
    native private static long getSceneImpl(long handle);

  
  /**
   * Sets the transform on which gluing occurs.
   **/
   public void setTransform( com.calnedor.inventor.nodes.SoTransform transform )
     {
     setTransformImpl(getNativeResourceHandle(), (transform != null) ? transform.getNativeResourceHandle().longValue() : ZeroHandle);
     }
  native private static void setTransformImpl(long handle, long transformHandle);

  


            /**   SoPath* theObject = NULL, SoGroup* scene = NULL, SoTransform* transform = NULL  **/
  public SoCollisionManager( com.calnedor.inventor.SoPath theObject, com.calnedor.inventor.nodes.SoGroup scene, com.calnedor.inventor.nodes.SoTransform transform )
    {
    // Each null argument becomes ZeroHandle; the new native handle is wrapped with CreateInstance,
    // so it gets this class's deletable handle.
    this(ConstructorCommand.CreateInstance, ctorImpl((theObject != null) ? theObject.getNativeResourceHandle().longValue() : ZeroHandle, (scene != null) ? scene.getNativeResourceHandle().longValue() : ZeroHandle, (transform != null) ? transform.getNativeResourceHandle().longValue() : ZeroHandle));
    }
  native private static long ctorImpl(long theObjectHandle, long sceneHandle, long transformHandle);



  
  /**
   * Sets the object to be tested for collisions.
   **/
   public void setObject( com.calnedor.inventor.SoPath obj )
     {
     // A null path is sent as ZeroHandle.
     setObjectImpl(getNativeResourceHandle(), (obj != null) ? obj.getNativeResourceHandle().longValue() : ZeroHandle);
     }
  native private static void setObjectImpl(long handle, long objHandle);

   /**
   * Returns the current test object.
   **/
   public com.calnedor.inventor.SoPath getObject( )
     {
     return ObjectManager.getManagedObjectFor(com.calnedor.inventor.SoPath.class,getObjectImpl(getNativeResourceHandle()));
     }
    native private static long getObjectImpl(long handle);

  



   /**
   * Returns whether only the bounding box of the objects in the scene
   * are checked against the object.
   **/
  public boolean isSceneBBoxOnly( )
     {
     return isSceneBBoxOnlyImpl(getNativeResourceHandle());
     }
  native private static boolean isSceneBBoxOnlyImpl(long handle) ;

  


 

  

  
  /**
   * Returns whether collision detection is active.
   **/
  public boolean isActivated (   )
    {
    return isActivatedImpl(getNativeResourceHandle());
    }
   native private static boolean isActivatedImpl(long nativeHandle);

 


   /** 
   * if <optArg>false</optArg>, stops the collision detection, until started with <optArg>true</optArg>.
   **/
   public void activate( boolean startStop /** = true**/ )
     {
     // Passing false stops detection until activate(true) is called.
     activateImpl(getNativeResourceHandle(),startStop);
     }
  native private static void activateImpl(long handle, boolean startStop);





   /** 
   * Sets whether, upon intersection, the intersecting object 
   * must be geometrically transformed.
   **/
   public void setGluing( boolean glue /** = true**/ )
     {
     setGluingImpl(getNativeResourceHandle(),glue);
     }
     native private static void setGluingImpl(long handle, boolean glue);





   /**
   * Returns whether, upon intersection, the intersecting object 
   * must be geometrically transformed.
   **/
  public boolean isGluing( )
     {
     return isGluingImpl(getNativeResourceHandle());
     }
  native private static boolean isGluingImpl(long handle) ;

 

  /** 
   * Sets whether only the bounding box(es) of the objects 
   * in the scene are checked against the object.
   **/
   public void setSceneBBoxOnly( boolean bboxOnly /** = true**/ )
     {
     setSceneBBoxOnlyImpl(getNativeResourceHandle(),bboxOnly);
     }
    native private static void setSceneBBoxOnlyImpl(long handle, boolean bboxOnly);





   /** 
   * Sets the gluing level (the top node has the level 0).
   **/
   public void setGluingLevel( int level )
     {
     // The level is passed to native code unchanged, with no range check here.
     setGluingLevelImpl(getNativeResourceHandle(),level);
     }
    native private static void setGluingLevelImpl(long handle, int level);





   /**
   * Returns the transform on which gluing occurs.
   **/
   public com.calnedor.inventor.nodes.SoTransform getTransform( )
     {
     // The native transform pointer is mapped to a managed SoTransform by ObjectManager.
     return ObjectManager.getManagedObjectFor(com.calnedor.inventor.nodes.SoTransform.class,getTransformImpl(getNativeResourceHandle()));
     }
    native private static long getTransformImpl(long handle);






   /**
   * Returns the gluing level (the top node has the level 0).
   **/
    public int getGluingLevel( )
     {
     return getGluingLevelImpl(getNativeResourceHandle());
     }
	native private static int getGluingLevelImpl(long handle) ;

   



   /**
   * Returns whether only the bounding box of the object 
   * is used for testing against the objects in the scene.
   **/
  public boolean isObjectBBoxOnly( )
     {
     return isObjectBBoxOnlyImpl(getNativeResourceHandle());
     }
  native private static boolean isObjectBBoxOnlyImpl(long handle) ;

 





    /** 
   * Sets whether only the bounding box of the object
   * is used for testing against the objects in the scene.
   **/
   public void setObjectBBoxOnly( boolean bboxOnly /** = true**/ )
     {
     setObjectBBoxOnlyImpl(getNativeResourceHandle(),bboxOnly);
     }
    native private static void setObjectBBoxOnlyImpl(long handle, boolean bboxOnly);







}
