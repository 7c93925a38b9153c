package com.calnedor.meshviz.graph;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.IntegerValuedEnum;
import com.calnedor.inventor.IntegerValuedEnumHelper;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.nodekits.SoBaseKit;
import com.calnedor.inventor.nodekits.SoNodekitCatalog;
import com.calnedor.meshviz.internal.JarInitializer;
import com.calnedor.meshviz.internal.JniInitializer;
import com.calnedor.meshviz.misc.callbacks.PoRebuildCB;

/**
 * The Class PoBase.
 * This class is the base kit for all the kits. <BR>
 * <B>Catalog Parts :</B> <BR>
 */
public class PoBase extends SoBaseKit {

	

	/**
	* The Enum UpdateMethodTypes.
	* <UL>
	* <LI>UPDATE_METHOD_IMMEDIATE : Immediate
	* <LI>UPDATE_METHOD_ON_ACTION : On Action
	* </UL>
	*/
	public enum UpdateMethodTypes implements IntegerValuedEnum {
		
		/** Immediate */
		UPDATE_METHOD_IMMEDIATE(getUPDATEMETHODIMMEDIATE()),
		
		/** On Action */
		UPDATE_METHOD_ON_ACTION(getUPDATEMETHODONACTION());
		
		
		/**
		 * The int is read from the native library when the enum class initializes, so it is not a
		 * fixed ordinal and must not be assumed to match declaration order.
		 */
		private int value;
		
		private UpdateMethodTypes(int value) {
			this.value=value;
		}
	
		/** @return value */		
		public int getValue() {
			return this.value;
		}
		/**
		* Gets the constant from its int value.
		* @param value int
		* @return UpdateMethodTypes
		*/			
		public static UpdateMethodTypes valueOf(int value){
			// Looks the constant up by its native int value, not by position; pass values obtained
			// from getValue or from the native side.
			return IntegerValuedEnumHelper.fromIntValue(UpdateMethodTypes.class,value);
		}

		
	    private native static int getUPDATEMETHODONACTIONNative();
	
		/**
		 * Enum constants are built during class initialization, so native code must be ready
		 * before the first native read; checkInit is called first for that reason.
		 */
		private static int getUPDATEMETHODONACTION(){
			JniInitializer.checkInit();
			return getUPDATEMETHODONACTIONNative();
		}
	
	    private native static int getUPDATEMETHODIMMEDIATENative();
	
		private static int getUPDATEMETHODIMMEDIATE(){
			JniInitializer.checkInit();
			return getUPDATEMETHODIMMEDIATENative();
		}
		

	}	
	
	
	

	/**
	* The Enum NodeWriteFormats.
	* <UL>
	* <LI>FOLD_NODE_WRITE_FORMAT : Fold format
	* <LI>UNFOLD_NODE_WRITE_FORMAT : Unfold format
	* </UL>
	*/
	public enum NodeWriteFormats implements IntegerValuedEnum {
		
		/** Fold format */
		FOLD_NODE_WRITE_FORMAT(getFOLDNODEWRITEFORMAT()),
		
		/** Unfold format */
		UNFOLD_NODE_WRITE_FORMAT(getUNFOLDNODEWRITEFORMAT());
		
		
		private int value;
		
		private NodeWriteFormats(int value) {
			this.value=value;
		}
	
		/** @return value */		
		public int getValue() {
			return this.value;
		}
		/**
		* Gets the constant from its int value.
		* @param value int
		* @return NodeWriteFormats
		*/			
		public static NodeWriteFormats valueOf(int value){
			return IntegerValuedEnumHelper.fromIntValue(NodeWriteFormats.class,value);
		}

		
	    private native static int getUNFOLDNODEWRITEFORMATNative();
	
		private static int getUNFOLDNODEWRITEFORMAT(){
			JniInitializer.checkInit();
			return getUNFOLDNODEWRITEFORMATNative();
		}
	
	    private native static int getFOLDNODEWRITEFORMATNative();
	
		private static int getFOLDNODEWRITEFORMAT(){
			JniInitializer.checkInit();
			return getFOLDNODEWRITEFORMATNative();
		}
		

	}	
	
	

	/**
	* The Enum TextTypes.
	* <UL>
	* <LI>SO_TEXT3 : SoText3
	* <LI>SO_ANNO_TEXT3 : SoAnnotationText3
	* </UL>
	*/
	public enum TextTypes implements IntegerValuedEnum {
		
		/** SoText3 */
		SO_TEXT3(getSOTEXT3()),
		
		/** SoAnnotationText3 */
		SO_ANNO_TEXT3(getSOANNOTEXT3());
		
		
		private int value;
		
		private TextTypes(int value) {
			this.value=value;
		}
	
		/** @return value */		
		public int getValue() {
			return this.value;
		}
		/**
		* Gets the constant from its int value.
		* @param value int
		* @return TextTypes
		*/			
		public static TextTypes valueOf(int value){
			return IntegerValuedEnumHelper.fromIntValue(TextTypes.class,value);
		}

		
	    private native static int getSOANNOTEXT3Native();
	
		private static int getSOANNOTEXT3(){
			JniInitializer.checkInit();
			return getSOANNOTEXT3Native();
		}
	
	    private native static int getSOTEXT3Native();
	
		private static int getSOTEXT3(){
			JniInitializer.checkInit();
			return getSOTEXT3Native();
		}
		

	}	
	
	
	
	
	/**
        * Adds a callback called before the kit is rebuilt.
        * @param cb PoRebuildCB
        * @param rebuildSection Object passed with the callback
        */	
	
	public void addPreRebuildCallback(PoRebuildCB cb, Object rebuildSection)
	{
		// The callback and its section object are handed to native code with this kit's handle;
		// the same section object is passed back when the callback fires.
		addPreRebuildCallbackImpl(getNativeResourceHandle(),cb,rebuildSection);
	}
    
    private native static void addPreRebuildCallbackImpl(long handle, PoRebuildCB cb, Object rebuildSection);
	

	
	
	
	
	/**
        * Adds a callback called after the kit is rebuilt.
        * @param cb PoRebuildCB
        * @param rebuildSection Object passed with the callback
        */	
	
	public void addPostRebuildCallback(PoRebuildCB cb, Object rebuildSection)
	{
		addPostRebuildCallbackImpl(getNativeResourceHandle(),cb,rebuildSection);
	}
    
    private native static void addPostRebuildCallbackImpl(long handle, PoRebuildCB cb, Object rebuildSection);
	

	
	
	
	
	
	/**
        * rebuild.
        * Rebuilds the parts of the kit.
        */	
	
    
    private native static void rebuildImpl(long nativeHandle);
    
	public void rebuild(){
		// Rebuilds the parts from the current field values on the native side.
		rebuildImpl(getNativeResourceHandle());
	}
	

    
    private native static int getTextTypeImpl(		);
    
    private native static long getDomainImpl(long nativeHandle); 		


    private native static void setTextTypeImpl(int value);
    
    private native static void setDomainImpl(long nativeHandle, long newDomainHandle);
    
	private native static int getUpdateMethodImpl(long nativeHandle);
	
	private native static void setUpdateMethodImpl(long nativeHandle, int updateMethod);

	
	
	
	
	
    /**
	* setVRML2Mode.
        * Sets the VRML2 writing mode of the kits.<BR>
	* @param vrml2Mode boolean
	*/    
    
    private native static void setVRML2ModeImpl(boolean vrml2Mode);
    
    
    
	
	/**
	 * Global setting shared by all kits, not per instance.
	 */
	public static void setVRML2Mode(boolean vrml2Mode)
	{
		setVRML2ModeImpl(vrml2Mode);
	}
	
	/**
	* isVRML2Mode.
        * Returns true for VRML2 mode<BR>
        * see also PoBase#setVRML2Mode(boolean) <BR>
	* @return boolean
	*/
	
    private native static boolean isVRML2ModeImpl(		);
    
    
	
	
	
	public static boolean isVRML2Mode() {
		return isVRML2ModeImpl() ;
	}
	
	
	
    /**
	* getNodeWriteFormat.
        * This method returns the current write format of the kits,
        * FOLD_NODE_WRITE_FORMAT or UNFOLD_NODE_WRITE_FORMAT.<BR>
	* @return NodeWriteFormats
	*/
	
    private native static int getNodeWriteFormatImpl(		);
    
    
	
	public static NodeWriteFormats getNodeWriteFormat() {
		// Converts the native int back to the enum; a value with no matching constant depends on
		// IntegerValuedEnumHelper's handling.
		return IntegerValuedEnumHelper.fromIntValue(NodeWriteFormats.class, getNodeWriteFormatImpl());
	}
	
	/**
        * isBuilt.
        * Returns true if parts of graph have been built.
	* @return boolean
        */	
	
    private native static boolean isBuiltImpl(long nativeHandle);
    
    
	
	
	public boolean isBuilt() {
		return isBuiltImpl(getNativeResourceHandle());
	}	
	
	/**
        * isModified.
        * Returns true if the kit has been modified.
	* @return boolean
        */	
	
    private native static boolean isModifiedImpl(long nativeHandle);
    
    
	
	
	public boolean isModified() {
		return isModifiedImpl(getNativeResourceHandle());
	}	
	
	/**
	* getTextType.
	* This method returns the current text type of the kits, SO_TEXT3 or SO_ANNO_TEXT3.
	* @return TextTypes
	*/
	public static TextTypes getTextType() {
		return IntegerValuedEnumHelper.fromIntValue(TextTypes.class, getTextTypeImpl());
	}


	
    private native static long getClassNodekitCatalogImpl(		);
    
    
	
	
	public static SoNodekitCatalog getClassNodekitCatalog() {
		return ObjectManager.getManagedObjectFor(SoNodekitCatalog.class, getClassNodekitCatalogImpl() );
	}
	
	/**
        * Sets the text type used by the kits.
        * @param textType SO_TEXT3 or SO_ANNO_TEXT3
        */	
	public static void setTextType(TextTypes textType)
	{
		// The text type is static: it applies to all kits, not just one instance. A null argument
		// throws before any native call.
		setTextTypeImpl(textType.getValue());
	}
	


	
	/**
	* setNodeWriteFormat.
        * Sets the write format of the kits, fold or unfold.<BR>
        * Use PoBase#getNodeWriteFormat for getting the current value.
        * @param writeFormat the write format FOLD or UNFOLD
	*/
	
    private native static void setNodeWriteFormatImpl(int writeFormat);
    
    
	
	public static void setNodeWriteFormat(NodeWriteFormats writeFormat)
	{
        	// Static like the text type; changes the write format for every kit. A null argument
        	// throws before any native call.
        	setNodeWriteFormatImpl(writeFormat.getValue());
	}
	


	
	/**
	* Internal.
        * Marks the kit as touched so that it gets updated.
	*/

	public void touchKit() {
		// Flags the kit for update without rebuilding it immediately.
		touchKitImpl(  getNativeResourceHandle() );
	}
	
	private native static void touchKitImpl(long nativeHandle);
	
	private PbDomain domain;
	
	/**
        * getDomain.
        * Returns the value domain (PbDomain) of the PoBase.
	* @return PbDomain
	*/
	
	public PbDomain getDomain() {
		// The returned wrapper is looked up from the native handle each call, so it reflects the
		// native state even if setDomain was not called from Java.
		return ObjectManager.getManagedObjectFor(PbDomain.class, getDomainImpl(getNativeResourceHandle()) );
	}	
	
	
	
	
	/**
	* setDomain.
	* Change the value domain of the PoBase.<BR>
	* @param domain PbDomain
	*/
    	
    public void setDomain (PbDomain domain) {

		// The Java reference is kept alongside the native handle, so the domain object stays
		// reachable while this kit holds it.
		this.domain = domain;
		// A null domain is passed to native code as Inventor.ZeroHandle, which detaches the kit
		// from any domain.
		setDomainImpl(getNativeResourceHandle(), ( domain == null ) ? Inventor.ZeroHandle : domain.getNativeResourceHandle() );
	}
	
	
	
	
	
    
    
    /**
        * setUpdateMethod.
        * Set the method of updating the nodekit:
        * on each change (PoBase#UPDATE_METHOD_IMMEDIATE)
        * or when an action occurs (PoBase#UPDATE_METHOD_ON_ACTION).
	* @param updateMethodType the method used to update the nodekit (immediate or on action)
        */	
	
	
	public void setUpdateMethod(UpdateMethodTypes updateMethodType )
	{
		// Per-instance setting; a null argument throws before the native call.
		setUpdateMethodImpl (getNativeResourceHandle(), updateMethodType.getValue() );
	}

		
	
    /**
       * getUpdateMethod.
       * Returns the method of updating the nodekit.
       * (see PoBase#setUpdateMethod).
       * @return the method (immediate or on action)
       */	
	
	
	
	public UpdateMethodTypes getUpdateMethod()
	{
		return IntegerValuedEnumHelper.fromIntValue(UpdateMethodTypes.class, getUpdateMethodImpl (getNativeResourceHandle() ) );
	}
	
	
	
	static {		
		// Makes sure the native library is loaded before any native method of this class runs.
		JarInitializer.checkInit();		
	}
	
	/**
	 * Wraps an existing or newly created native object; fields are bound only after the superclass
	 * has the handle.
	 */
	protected PoBase(Inventor.ConstructorCommand command, long nativeHandle) {		
		super(command, nativeHandle);		
		// Must run after super so that getNativeResourceHandle is valid.
		initializeFields();		
	}

	static native String getClassTypeId();	
}
