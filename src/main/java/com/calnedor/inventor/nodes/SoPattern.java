package com.calnedor.inventor.nodes;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.IntegerValuedEnum;
import com.calnedor.inventor.IntegerValuedEnumHelper;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoSFString;
import com.calnedor.inventor.internal.JniInitializer;

/**
 * Java wrapper over a native pattern node, plus static calls that manage the native pattern
 * registry.
 */
public class SoPattern extends SoNode
{   
    /**
     * Creates the native object and returns its handle.
     * 
     */
     private static native long ctorImpl();

    /**
     * Creates a new native instance.
     * 
     */

     public SoPattern() {
        this(Inventor.ConstructorCommand.CreateInstance,ctorImpl());
        
    }

    public final SoSFString category;
    public final SoSFString name;

    // Native type id of this class
    static native String getClassTypeId();   

    // Wrap the native handle, then bind the field wrappers to the native fields
    protected SoPattern(Inventor.ConstructorCommand CreateInstance, long nativeHandle) {
        super(CreateInstance,nativeHandle);        
        initializeFields();

        // Both names must match native field names exactly for the lookups to bind.
        this.category=ObjectManager.getManagedObjectFor(SoSFString.class, getFieldHandle(getNativeResourceHandle(),"category"));
        this.name=ObjectManager.getManagedObjectFor(SoSFString.class, getFieldHandle(getNativeResourceHandle(),"name"));
       
    }

    /**
     * Returns the available pattern names.
     *
     * @return The available pattern names.
     */
    public static String[] getPatternNames(){
        // Passes a null category through to the native call, so the category-less form relies on
        // how the native side treats null.
        return getPatternNames(null);
    }
    
    public static native String[] getPatternNames(String category);
    
    public static boolean loadPatterns(String fileName){
        // Defaults to zero categories, a null array and the inclusive filter.
        return loadPatterns(fileName,0,(String[]) null,FilterTypes.valueOf(FilterTypes.INCLUSIVE_FILTER.getValue()));
    }
    
    public static boolean loadPatterns(String fileName,int numCategories,String[] categories){
        // Uses the inclusive filter when none is given; numCategories is passed as given, not
        // taken from the array.
        return loadPatterns(fileName,numCategories,categories,FilterTypes.valueOf(FilterTypes.INCLUSIVE_FILTER.getValue()));
    }
    
    public static boolean loadPatterns(String fileName,int numCategories){
        // Passes a count with a null array, so the native side gets numCategories without any
        // names.
        return loadPatterns(fileName,numCategories,(String[]) null,FilterTypes.valueOf(FilterTypes.INCLUSIVE_FILTER.getValue()));
    }
    
    public static boolean loadPatterns(String fileName,String[] categories){
        // Uses the inclusive filter; the count is taken from the array length in the overload
        // called.
        return loadPatterns(fileName,categories,FilterTypes.valueOf(FilterTypes.INCLUSIVE_FILTER.getValue()));
    }

    public static boolean loadPatterns(String fileName,int numCategories,String[] categories,FilterTypes filterType){
        // The caller's numCategories is passed unchanged, so it should not exceed
        // categories.length.
        return loadPatternsImpl(fileName,numCategories,categories,filterType.getValue());
    }
    
    public static boolean loadPatterns(String fileName,String[] categories,FilterTypes filterType){
        // The count comes from categories.length, so a null array throws NullPointerException
        // here.
        return loadPatternsImpl1(fileName,categories.length,categories,filterType.getValue());
    }
    
    /**
     * Enumeration for filter types.
     * 
     */
    public enum  FilterTypes implements IntegerValuedEnum {
        INCLUSIVE_FILTER(getINCLUSIVEFILTER()), 
        EXCLUSIVE_FILTER(getEXCLUSIVEFILTER());

        FilterTypes(int value) {
            this.value = value;
        }

        /**
         * Obtains an instance from the underlying integer value
         * 
         * @param val Value to create from
         * @return A instance of the enum
         */
        public static FilterTypes valueOf(int val) {
            // Maps a native integer back to its constant through IntegerValuedEnumHelper.
            return IntegerValuedEnumHelper.fromIntValue(FilterTypes.class, val);
        }

        /**
         * Gets the underlying (native) integer value
         */
        public int getValue() {
            return value;
        }

        private int value;
        
        private native static int getINCLUSIVEFILTERNative();
        private static int getINCLUSIVEFILTER() {
            
            // The native library must be initialised before the native getter is called during
            // enum class loading.
            JniInitializer.checkInit();
            return getINCLUSIVEFILTERNative();
            
        }
        private native static int getEXCLUSIVEFILTERNative();
        private static int getEXCLUSIVEFILTER() {
            
            JniInitializer.checkInit();
            return getEXCLUSIVEFILTERNative();
            
        }

    };
    
    /**
     * Adds a pattern given as a bitmap byte array.
     *
     * @param category The pattern category name.
     * @param name The pattern name.
     * @param bits The pattern data.
     */
    public static void addPattern(String category,String name,byte[] bits){
        // The bytes go to the native side unchanged; no length check happens here.
        addPatternImpl1(category,name,bits);
    }

    private native static void addPatternImpl1(String category,String name,byte[] bits);

    /**
     * Loads pattern categories from a single file.
     *
     * @param fileName Path of the pattern file to load.
     * @param numCategories The number of category names in the categories array.
     * @param categories An array of category names.
     * @param filterType Specifies whether the patterns in the specified categories
     * are included or excluded.
     *
     * @return true if successful, false otherwise.
     */
    private native static boolean loadPatternsImpl(String fileName,int numCategories,String[] categories,int filterType);
    
    private native static boolean loadPatternsImpl1(String fileName,int numCategories,String[] categories,int filterType);
    
}
