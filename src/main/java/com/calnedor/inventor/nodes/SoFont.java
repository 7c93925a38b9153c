package com.calnedor.inventor.nodes;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.IntegerValuedEnum;
import com.calnedor.inventor.IntegerValuedEnumHelper;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoSFEnum;
import com.calnedor.inventor.fields.SoSFFloat;
import com.calnedor.inventor.fields.SoSFString;
import com.calnedor.inventor.internal.JniInitializer;

//! SoFont
/*!
 * Font node: name, size and render style of text.
 */
public class SoFont extends SoNode {
    public final SoSFString name;                   //! Font name
    public final SoSFFloat size;                    //! Size of characters
    public final SoSFEnum<RenderStyles> renderStyle;    //! Render style
    
    private static native long ctorImpl ();
    
    /*!
     * Returns class type identifier
     * @return  Type identifier
     */
    static native String getClassTypeId();
    
    //! Constructor
    public SoFont() {
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
    }
    
    private static native void setNumFontCachesImpl (int numCaches);
    
    /*!
     * Set the number of font caches.
     * @param numCaches Number to cache.
     */
    public static void setNumFontCaches( int numCaches){
        // The cache count is static, so it applies to every font node.
        setNumFontCachesImpl(numCaches);
    }
    
    private static native int getCurrNumFontCachesImpl ();
    
    /*!
     * Get the number of font caches.
     * @return Number current cached.
     */
    public static int getCurrNumFontCaches(){
        // Reports how many caches are in use, which may differ from the limit returned by
        // getNumFontCaches.
        return getCurrNumFontCachesImpl();
    }
    
    private static native boolean isJapaneseSFEnabledImpl ();
    
    /*!
     * Test whether use of multibyte fonts are enabled.
     * @return             true if enabled, otherwise false.
     */
    public static boolean isJapaneseSFEnabled(){
        return isJapaneseSFEnabledImpl();
    }
    
    private static native int getNumFontCachesImpl ();
    
    /*!
     * Get the number of font caches.
     * @return Number cached.
     */
    public static int getNumFontCaches(){
        return getNumFontCachesImpl();
    }
    
    private static native void enableJapaneseSFImpl (boolean enableJapaneseSF);
    
    /*!
     * Turn on or off use of multibyte fonts.
     * @param enableJapaneseSF  true if to be enabled, otherwise false.
     */
    public static void enableJapaneseSF( boolean enableJapaneseSF){
        enableJapaneseSFImpl(enableJapaneseSF);
    }
    
    /*!
     * Turn on use of multibyte fonts.
     */
    public static void enableJapaneseSF() { SoFont.enableJapaneseSF( true);};
    
    private static native void addFontPathsImpl (String pathList);
    
    /*!
     * Prepend a colon or semicolon separated list of paths to the list of
     * font paths.
     * @param pathList A list of colon or semicolon separated paths.
     */
    public static void addFontPaths( String pathList){
        // Unlike setFontPaths, this prepends, so the given paths are placed ahead of the existing
        // list.
        addFontPathsImpl(pathList);
    }
    
    private static native String getFontPathsImpl ();
    
    /*!
     * Get list of font paths for current font path.
     * @return              String containing list of paths.
     */
    public static String getFontPaths(){
        return getFontPathsImpl();
    }
    
    private static native void setFontPathsImpl (String pathList);
    
    /*!
     * Set the font path to the concatenated list of paths, each path
     * concatenated by a colon or semicolon.
     * @param pathList List of paths separated by colon or semicolons!
     */
    public static void setFontPaths( String pathList){
        // Replaces the entire path list instead of adding to it.
        setFontPathsImpl(pathList);
    }
    
    private static native void clearFontNameCacheImpl ();
    
    /*!
     * Clear the font name cache.
     */
    public static void clearFontNameCache(){
        clearFontNameCacheImpl();
    }
    
    private static native boolean isAvailableFontImpl (String name);
    
    /*!
     * Check if the given font is available.
     * @param name Name of font family.
     * @return      Availability of font.
     */
    public static boolean isAvailableFont( String name){
        return isAvailableFontImpl(name);
    }
    
    protected SoFont(Inventor.ConstructorCommand command, long nativeHandle) {
        super(command, nativeHandle);
        initializeFields();
        
        name = ObjectManager.getManagedObjectFor(SoSFString.class, Long.valueOf(getFieldHandle(this.getNativeResourceHandle(), "name")));
        size = ObjectManager.getManagedObjectFor(SoSFFloat.class, Long.valueOf(getFieldHandle(this.getNativeResourceHandle(), "size")));
        // The enum field is bound together with RenderStyles.class so that values read from native
        // code map onto RenderStyles constants.
        renderStyle = ObjectManager.getManagedObjectFor(SoSFEnum.class, Long.valueOf(getFieldHandle(this.getNativeResourceHandle(), "renderStyle")), RenderStyles.class);
    }    
    
    public enum RenderStyles implements IntegerValuedEnum {
        /**
         * Each constant takes its integer from native code, so these values depend on the native
         * library rather than on declaration order.
         */
        POLYGON(getPOLYGON()),
        TEXTURE(getTEXTURE()),
        TEXTURE_DELAYED(getTEXTUREDELAYED()),
        POLYGON_AND_OUTLINE(getPOLYGONANDOUTLINE());
        
        private int value;
        /**
         * checkInit runs before the native call because these getters execute during enum class
         * initialisation, possibly before anything else has loaded the native library.
         */
        private static int getPOLYGON() { JniInitializer.checkInit(); return getPOLYGONNative(); }
        private static native int getPOLYGONNative();
        private static int getTEXTURE() { JniInitializer.checkInit(); return getTEXTURENative(); }
        private static native int getTEXTURENative();
        private static int getTEXTUREDELAYED() { JniInitializer.checkInit(); return getTEXTUREDELAYEDNative(); }
        private static native int getTEXTUREDELAYEDNative();
        private static int getPOLYGONANDOUTLINE() { JniInitializer.checkInit(); return getPOLYGONANDOUTLINENative(); }
        private static native int getPOLYGONANDOUTLINENative();
        

        /**
         * Maps a native integer back to the constant holding that value; it looks up by stored
         * value, not by ordinal.
         */
        public static RenderStyles valueOf(int intValue) {
            return IntegerValuedEnumHelper.fromIntValue(RenderStyles.class, intValue);
        }
        
        RenderStyles( int value ) {
            this.value = value;
        }
        
        public int getValue() { return value; }
    }
}
