/*
 * Builds one table of string preferences when the class loads and serves it through typed getters.
 * The static block layers four sources in rising priority: computed defaults (mostly paths under
 * the OIVJHOME directory), environment variables for those same default keys, a properties file
 * packed on the class path, and then all Java system properties. Keys starting with 3DMSJ_ are
 * then given OIV_ equivalents. Lookups that miss the table fall through to the native layer or the
 * process environment. setValue writes to the table and to the native layer once it is loaded.
 * initNativeEnvironment pushes the whole table and a library search path into the native side.
 */
package com.calnedor.inventor;

import com.calnedor.inventor.lock.SoLockManager;

import java.io.File;
import java.io.InputStream;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;

/** OIV preferences */

public class SoPreferences {

  /**
   * Merged preference table, filled once by the static block and changed afterwards only by
   * setValue. It is a Properties object, so keys and values are strings and a null value cannot be
   * stored.
   */
  private static Properties m_properties;

  // static constructor

  static {
    // Holds the packed file's contents. It is kept apart from the defaults so that it can be
    // merged later, above both the defaults and the environment.
    Properties global = new Properties();

    //try to load packed properties
    InputStream fileIS = ClassLoader.getSystemResourceAsStream(
        "com.calnedor.inventor.properties");
    // A missing resource is not an error. Loading simply continues with an empty file layer.
    if (fileIS == null) {
      System.out.println("Properties file not found..."+
          " Starting with defaults.");
    } else {
      try {
        global.load(fileIS);
      } catch(Exception e) {
        System.err.println(
            "Error while loading properties... Starting with defaults.");
        // A load that fails partway may leave some entries behind. Clearing drops them, so the
        // file layer is applied either whole or not at all.
        global.clear();
      }
    }

    //set defaults for OIVJHOME dependent property
    Properties dflt = new Properties();
    // The only default set whether or not OIVJHOME resolves.
    dflt.setProperty("SCALEVIZ_DISABLE_GUI","1");
    // OIVJHOME is looked up as a system property first, then in the packed file, then in the
    // environment. The first non-null value wins.
    String OIVHome = System.getProperty("OIVJHOME");
    if (OIVHome == null) OIVHome = global.getProperty("OIVJHOME");
    if (OIVHome == null) OIVHome = System.getenv("OIVJHOME");
    if (OIVHome!=null) {

      // Each path default is built by appending a fixed subdirectory to OIVJHOME with '/'
      // separators. For example, with OIVJHOME=/opt/oiv this gives
      // /opt/oiv/data/volumeviz/shaders.
      dflt.setProperty("IVVR_SHADERS_PATH", OIVHome + "/data/volumeviz/shaders");
      dflt.setProperty("OIVHOME", OIVHome);
      dflt.setProperty("OIV_FONT_PATH", OIVHome + "/data/fonts");
      dflt.setProperty("OIV_MATERIALS_PATH", OIVHome + "/data/materials");
      dflt.setProperty("OIV_PSFONT_PATH", OIVHome + "/data/fonts");
      dflt.setProperty("OIV_STROKE_FONT_PATH", OIVHome + "/data/fonts");
      dflt.setProperty("SO_DRAGGER_DIR", OIVHome + "/data/draggerDefaults");

      dflt.setProperty("SCALEVIZ_OIRU_PATH", OIVHome + "/jre/bin");

      // Stays null unless the JVM's boot library directory lies under java.home. The fallback
      // branch uses this to tell whether a suffix was found.
      String boot_lib_path_suffix=null;
      // JRE subdirectories that count as a known native-library location. They are also the full
      // list tried, in this order, when no single directory can be chosen.
      List<String> jre_subdirs = Arrays.asList(
          "/bin","/lib/i386","/lib/amd64","/lib/sparc","/lib/sparcv9","/lib");
      try {

        // Any failure in this block sends control to the fallback below. This covers a boot path
        // outside java.home, a suffix not in the list, or a null property, which ends in a
        // NullPointerException.
        String boot_lib_path = System.getProperty("sun.boot.library.path");
        String java_home = System.getProperty("java.home");
        if (!boot_lib_path.startsWith(java_home)) throw new Exception();
        // The suffix is the part of the boot path after java.home. For example, java.home=/usr/jre
        // with boot path /usr/jre/lib/amd64 gives /lib/amd64.
        boot_lib_path_suffix=boot_lib_path.substring(java_home.length());
        // Windows separators are turned into '/' so the suffix can match the list entries. For
        // example, \bin becomes /bin.
        boot_lib_path_suffix=boot_lib_path_suffix.replace(File.separatorChar,'/');
        if (!jre_subdirs.contains(boot_lib_path_suffix)) throw new Exception();

        // On a match, the library path is the same subdirectory under OIVJHOME's own jre. For
        // example, /opt/oiv/jre/lib/amd64.
        dflt.setProperty("OIV_LIBRARY_PATH",OIVHome+"/jre"+boot_lib_path_suffix);
      } catch(Exception e) {
        System.out.println("Warning: filling OIV_LIBRARY_PATH with defaults.");
        // The fallback joins candidate directories with the platform path separator. A suffix that
        // was found but is not in the list goes first. After it come all six listed subdirectories
        // under OIVJHOME/jre.
        String oiv_lib_path = new String();
        if (boot_lib_path_suffix!=null)
          oiv_lib_path += OIVHome + "/jre" + boot_lib_path_suffix;
        for (String jre_sd : jre_subdirs)
          oiv_lib_path+=File.pathSeparator+OIVHome+"/jre"+jre_sd;
        dflt.setProperty("OIV_LIBRARY_PATH",oiv_lib_path);
      }

      // U3D_LIBDIR copies whatever OIV_LIBRARY_PATH was just set to, so it must come after both
      // branches above.
      dflt.setProperty("U3D_LIBDIR",dflt.getProperty("OIV_LIBRARY_PATH"));
    } else System.out.println("Warning: OIVJHOME not set... "+
        "some default properties can not be set properly.");

    m_properties = new Properties();
    // The defaults form the lowest layer. Later putAll and setProperty calls overwrite matching
    // keys.
    m_properties.putAll(dflt);
    try {
      // Only keys already present as defaults are read from the environment. Other environment
      // variables are fetched lazily through getValue instead. The key set is copied to an array
      // before the loop.
      for (String envKey : m_properties.keySet().toArray(new String[m_properties.size()]))
        if (System.getenv(envKey)!=null)
          m_properties.setProperty(envKey,System.getenv(envKey));
    } catch(SecurityException e) {
      System.out.println("Warning: can not retrieve system environment.");
    }
    // Packed file entries override both the defaults and the environment values.
    m_properties.putAll(global);
    try {
      // System properties are the highest layer. They also bring in entries such as
      // java.library.path, which initNativeEnvironment later reads from this table.
      m_properties.putAll(System.getProperties());
    } catch(SecurityException e) {
      System.out.println("Warning: can not retrieve system properties.");
    }

    //compatibility on '3DMSJ_' obsolete prefix
    //provide new equivalent OIV_ preferences
    for (String key : m_properties.keySet().toArray(new String[m_properties.size()])) {
      // 6 is the length of the prefix 3DMSJ_. For example, 3DMSJ_FONT_PATH maps to OIV_FONT_PATH.
      if (!key.startsWith("3DMSJ_")) continue;
      String name = new String("OIV_"+key.substring(6));
      // An OIV_ key that already exists keeps its value, and the old-prefix value is only
      // reported.
      if (!m_properties.containsKey(name))
        m_properties.setProperty(name,m_properties.getProperty(key));
      else System.out.println("Warning: "+key+" is overidden by"+name+".");
    }

  }

  /**
   * Relies on the native library being loaded, since it calls the native setter for every table
   * entry. The library path comes from this table, not from the live environment.
   */
  static void initNativeEnvironment() {

    //init native environment with calculated properties
    for (String name : m_properties.keySet().toArray(new String[m_properties.size()]))
      setValueNativ(name,m_properties.getProperty(name));

    //set path environment
    String lib_path = m_properties.getProperty("java.library.path","")+
        File.pathSeparatorChar+m_properties.getProperty("OIV_LIBRARY_PATH","");
    // The search path is java.library.path, then the platform path separator, then
    // OIV_LIBRARY_PATH. Missing entries count as empty strings. The target variable depends on the
    // operating system: PATH on Windows, DYLD_LIBRARY_PATH on Mac OS X, LD_LIBRARY_PATH otherwise.
    // The whole variable is replaced with this value.
    if (System.getProperty("os.name").startsWith("Windows"))
      setValueNativ("PATH",lib_path);
    else if (System.getProperty("os.name").startsWith("Mac OS X"))
      setValueNativ("DYLD_LIBRARY_PATH",lib_path);
    else
      setValueNativ("LD_LIBRARY_PATH",lib_path);

  }

  /**
   * These constants are key names only. Each equals its own identifier, so passing one to a getter
   * is the same as passing the literal text.
   */
  public static final String IV_ALLOW_LOCATE_HIGHLIGHT = "IV_ALLOW_LOCATE_HIGHLIGHT";
  public static final String IV_AUTO_CACHE_MIN_VALUE = "IV_AUTO_CACHE_MIN_VALUE";
  public static final String IV_AUTO_CACHE_MAX_VALUE = "IV_AUTO_CACHE_MAX_VALUE";
  public static final String IV_NO_TEXTURE_OBJECT = "IV_NO_TEXTURE_OBJECT";
  public static final String IV_NO_VERTEX_ARRAY = "IV_NO_VERTEX_ARRAY";
  public static final String IV_OCTREE_MAX_DEPTH = "IV_OCTREE_MAX_DEPTH";
  public static final String IV_SEPARATOR_MAX_CACHES = "IV_SEPARATOR_MAX_CACHES";
  public static final String IVVR_40_COMPAT = "IVVR_40_COMPAT";
  public static final String IVVR_CHECK_3DTEX_SIZE = "IVVR_CHECK_3DTEX_SIZE";
  public static final String IVVR_DEBUG = "IVVR_DEBUG";
  public static final String IVVR_DELAY_RENDER = "IVVR_DELAY_RENDER";
  public static final String IVVR_IRREGULAR_TRACE_NUM = "IVVR_IRREGULAR_TRACE_NUM";
  public static final String IVVR_INCONSTANT_TRACE_LENGTH = "IVVR_INCONSTANT_TRACE_LENGTH";
  public static final String IVVR_MAX_NUM_LOADERS = "IVVR_MAX_NUM_LOADERS";
  public static final String IVVR_NUM_LOADERS = "IVVR_NUM_LOADERS";
  public static final String IVVR_OGL_CLIPPING = "IVVR_OGL_CLIPPING";
  public static final String IVVR_SEGY_DUMP = "IVVR_SEGY_DUMP";
  public static final String IVVR_SEGY_FLOATISIEEE = "IVVR_SEGY_FLOATISIEEE";
  public static final String IVVR_SEGY_SWAPBYTES = "IVVR_SEGY_SWAPBYTES";
  public static final String IVVR_SHADERS_PATH = "IVVR_SHADERS_PATH";
  public static final String IVVR_TF_TEX_UNIT = "IVVR_TF_TEX_UNIT";
  public static final String IVVR_USE_TEX3D = "IVVR_USE_TEX3D";
  public static final String OIV_3DDATA_CREASE_ANGLE = "OIV_3DDATA_CREASE_ANGLE";
  public static final String OIV_3DDATA_CROSS_SECTION_METHOD = "OIV_3DDATA_CROSS_SECTION_METHOD";
  public static final String OIV_3DDATA_USE_TRIANGLE_STRIP_SET = "OIV_3DDATA_USE_TRIANGLE_STRIP_SET";
  public static final String OIV_ALPHA_TEST = "OIV_ALPHA_TEST";
  public static final String OIV_AMBIENT_COLOR = "OIV_AMBIENT_COLOR";
  public static final String OIV_AMBIENT_INTENSITY = "OIV_AMBIENT_INTENSITY";
  public static final String OIV_BACKGROUND_COLOR = "OIV_BACKGROUND_COLOR";
  public static final String OIV_BUFFER_REGION_ENABLE = "OIV_BUFFER_REGION_ENABLE";
  public static final String OIV_CACHE_MODE = "OIV_CACHE_MODE";
  public static final String OIV_CG_FRAG_PROFILE = "OIV_CG_FRAG_PROFILE";
  public static final String OIV_CG_VTX_PROFILE = "OIV_CG_VTX_PROFILE";
  public static final String OIV_CGM_HARDCOPY_BUFSIZE = "OIV_CGM_HARDCOPY_BUFSIZE";
  public static final String OIV_CLIP_TEXT2 = "OIV_CLIP_TEXT2";
  public static final String OIV_COMPAT_30 = "OIV_COMPAT_30";
  public static final String OIV_COMPAT_40 = "OIV_COMPAT_40";
  public static final String OIV_COMPAT_CGM_HARDCOPY_400 = "OIV_COMPAT_CGM_HARDCOPY_400";
  public static final String OIV_COMPAT_HPGL_HARDCOPY_370 = "OIV_COMPAT_HPGL_HARDCOPY_370";
  public static final String OIV_COMPLEXITY = "OIV_COMPLEXITY";
  public static final String OIV_COMPLEXITY_TYPE = "OIV_COMPLEXITY_TYPE";
  public static final String OIV_CREASE_ANGLE_FIX = "OIV_CREASE_ANGLE_FIX";
  public static final String OIV_DISABLE_DRAGGER_CTRL_KEY = "OIV_DISABLE_DRAGGER_CTRL_KEY";
  public static final String OIV_DRAW_OCTREE = "OIV_DRAW_OCTREE";
  public static final String OIV_ENABLE_PNG_BACKGROUND = "OIV_ENABLE_PNG_BACKGROUND";
  public static final String OIV_ENVIRONMENT_ATTENUATION = "OIV_ENVIRONMENT_ATTENUATION";
  public static final String OIV_EXTRUSION_EPSILON = "OIV_EXTRUSION_EPSILON";
  public static final String OIV_FACE_TYPE = "OIV_FACE_TYPE";
  public static final String OIV_FOG_COLOR = "OIV_FOG_COLOR";
  public static final String OIV_FOG_TYPE = "OIV_FOG_TYPE";
  public static final String OIV_FOG_VISIBILITY = "OIV_FOG_VISIBILITY";
  public static final String OIV_FONT_NAME = "OIV_FONT_NAME";
  public static final String OIV_FONT_PATH = "OIV_FONT_PATH";
  public static final String OIV_FONT_SIZE = "OIV_FONT_SIZE";
  public static final String OIV_FONT_RENDERSTYLE = "OIV_FONT_RENDERSTYLE";
  public static final String OIV_FORCE_GLU_NURBS = "OIV_FORCE_GLU_NURBS";
  public static final String OIV_FORCE_TEX_COORD_SENDING = "OIV_FORCE_TEX_COORD_SENDING";
  public static final String OIV_FULL_SCENE_ANTIALIASING = "OIV_FULL_SCENE_ANTIALIASING";
  public static final String OIV_FULL_SCENE_ANTIALIASING_FILTER = "OIV_FULL_SCENE_ANTIALIASING_FILTER";
  public static final String OIV_GL_SMOOTHING = "OIV_GL_SMOOTHING";
  public static final String OIV_SET_RAY_PRECISION = "OIV_SET_RAY_PRECISION";
  public static final String OIV_GLSL_DEBUG = "OIV_GLSL_DEBUG";
  public static final String OIV_INTERSECT_EPSILON = "OIV_INTERSECT_EPSILON";
  public static final String OIV_LINE_WIDTH = "OIV_LINE_WIDTH";
  public static final String OIV_LOWRESHIGHPERCENT = "OIV_LOWRESHIGHPERCENT";
  public static final String OIV_LOWRESLOWPERCENT = "OIV_LOWRESLOWPERCENT";
  public static final String OIV_LOWRESRENDER = "OIV_LOWRESRENDER";
  public static final String OIV_MATERIALS_PATH = "OIV_MATERIALS_PATH";
  public static final String OIV_MAX_ANNO_RENDER2D_SIZE = "OIV_MAX_ANNO_RENDER2D_SIZE";
  public static final String OIV_MAX_CACHES = "OIV_MAX_CACHES";
  public static final String OIV_MAX_FONT_CACHES = "OIV_MAX_FONT_CACHES";
  public static final String OIV_MAX_TEXTURED_FONT_RES = "OIV_MAX_TEXTURED_FONT_RES";
  public static final String OIV_MIN_TEXTURED_FONT_RES = "OIV_MIN_TEXTURED_FONT_RES";
  public static final String OIV_MULTITEXTURING = "OIV_MULTITEXTURING";
  public static final String OIV_NO_FBO = "OIV_NO_FBO";
  public static final String OIV_NO_FLEXNET = "OIV_NO_FLEXNET";
  public static final String OIV_NO_OVERLAYS = "OIV_NO_OVERLAYS";
  public static final String OIV_NORMGEN_COMPAT = "OIV_NORMGEN_COMPAT";
  public static final String OIV_NORMGEN_TOLERANCE = "OIV_NORMGEN_TOLERANCE";
  public static final String OIV_NO_SHADER_LAYERS_BLEND = "OIV_NO_SHADER_LAYERS_BLEND";
  public static final String OIV_NO_TEX_TRIM_NURBS = "OIV_NO_TEX_TRIM_NURBS";
  public static final String OIV_NO_VBO = "OIV_NO_VBO";
  public static final String OIV_NUM_RENDER_PASSES = "OIV_NUM_RENDER_PASSES";
  public static final String OIV_NUM_SORTED_LAYERS_PASSES = "OIV_NUM_SORTED_LAYERS_PASSES";
  public static final String OIV_PBUFFER_DEBUG = "OIV_PBUFFER_DEBUG";
  public static final String OIV_PBUFFER_ENABLE = "OIV_PBUFFER_ENABLE";
  public static final String OIV_POLYGON_OFFSET = "OIV_POLYGON_OFFSET";
  public static final String OIV_POLYGON_OFFSET_FACTOR = "OIV_POLYGON_OFFSET_FACTOR";
  public static final String OIV_POLYGON_OFFSET_STYLES = "OIV_POLYGON_OFFSET_STYLES";
  public static final String OIV_POLYGON_OFFSET_UNITS = "OIV_POLYGON_OFFSET_UNITS";
  public static final String OIV_PRIORITIZE_CHILDREN_CACHING = "OIV_PRIORITIZE_CHILDREN_CACHING";
  public static final String OIV_PSFONT_PATH = "OIV_PSFONT_PATH";
  public static final String OIV_REMOTE_ENABLE = "OIV_REMOTE_ENABLE";
  public static final String OIV_REMOTE_PORT = "OIV_REMOTE_PORT";
  public static final String OIV_REMOTE_TIMING = "OIV_REMOTE_TIMING";
  public static final String OIV_REMOTERENDER = "OIV_REMOTERENDER";
  public static final String OIV_REMOTERENDER_BUFFER = "OIV_REMOTERENDER_BUFFER";
  public static final String OIV_REMOTERENDER_DEBUG = "OIV_REMOTERENDER_DEBUG";
  public static final String OIV_REMOTERENDER_DISPLAY = "OIV_REMOTERENDER_DISPLAY";
  public static final String OIV_SHADER_CHECK_INTERVAL = "OIV_SHADER_CHECK_INTERVAL";
  public static final String OIV_SHAPE_TYPE = "OIV_SHAPE_TYPE";
  public static final String OIV_SHARE_GEOM_MUTEX = "OIV_SHARE_GEOM_MUTEX";
  public static final String OIV_SHARE_LISTS = "OIV_SHARE_LISTS";
  public static final String OIV_STROKE_FONT_PATH = "OIV_STROKE_FONT_PATH";
  public static final String OIV_TEXTURE_BORDER_CLAMP_ENABLE = "OIV_TEXTURE_BORDER_CLAMP_ENABLE";
  public static final String OIV_TEXTURE_QUALITY = "OIV_TEXTURE_QUALITY";
  public static final String OIV_TEXTURED_TEXT_NO_MIPMAP = "OIV_TEXTURED_TEXT_NO_MIPMAP";
  public static final String OIV_TRACKER_DIRECT_MODE = "OIV_TRACKER_DIRECT_MODE";
  public static final String OIV_TRANSPARENCY_TYPE = "OIV_TRANSPARENCY_TYPE";
  public static final String OIV_UPDATE_AREA_COMPAT = "OIV_UPDATE_AREA_COMPAT";
  public static final String OIV_USE_NPOT = "OIV_USE_NPOT";
  public static final String OIV_USE_VOLUMEPRO = "OIV_USE_VOLUMEPRO";
  public static final String OIV_VERTEX_ATTRIBS = "OIV_VERTEX_ATTRIBS";
  public static final String OIV_VERTEX_ORDERING = "OIV_VERTEX_ORDERING";
  public static final String OIV_WINDING_TYPE = "OIV_WINDING_TYPE";
  public static final String OIV_ZERO_AREA_CHECK = "OIV_ZERO_AREA_CHECK";
  public static final String SO_DRAGGER_DIR = "SO_DRAGGER_DIR";
  public static final String SCALEVIZ_CLUSTERCOM = "SCALEVIZ_CLUSTERCOM";
  public static final String SCALEVIZ_CONFIG_FILE = "SCALEVIZ_CONFIG_FILE";
  public static final String SCALEVIZ_CONNECT_TIMEOUT = "SCALEVIZ_CONNECT_TIMEOUT";
  public static final String SCALEVIZ_OIRU_DISPLAY = "SCALEVIZ_OIRU_DISPLAY";
  public static final String SCALEVIZ_OIRU_PATH = "SCALEVIZ_OIRU_PATH";
  public static final String SCALEVIZD_RESOURCES_FILE = "SCALEVIZD_RESOURCES_FILE";
  public static final String MESHVIZ_POLYGON_OFFSET = "MESHVIZ_POLYGON_OFFSET";
  public static final String MESHVIZ_OCTREE_CACHE_CELLBBOX = "MESHVIZ_OCTREE_CACHE_CELLBBOX";
  public static final String MESHVIZ_OCTREE_MAX_DEPTH = "MESHVIZ_OCTREE_MAX_DEPTH";
  public static final String MESHVIZ_OCTREE_MAX_CELL_PER_TILE = "MESHVIZ_OCTREE_MAX_CELL_PER_TILE";
  public static final String TGS_LICENSE_DEBUG = "TGS_LICENSE_DEBUG";
  public static final String TGS_LICENSE_FILE = "TGS_LICENSE_FILE";
  public static final String VSG_LICENSE_DEBUG = "VSG_LICENSE_DEBUG";
  public static final String OIV_LICENSE_DEBUG = "OIV_LICENSE_DEBUG";
  public static final String VSG_LICENSE_FILE = "VSG_LICENSE_FILE";
  public static final String OIV_JAVA_VERBOSE_LEVEL = "OIV_JAVA_VERBOSE_LEVEL";
  public static final String OIV_JAVA_LOAD_DEBUG_NATIVE_LIBRARIES = "OIV_JAVA_LOAD_DEBUG_NATIVE_LIBRARIES";
  public static final String OIVJHOME = "OIVJHOME";
  public static final String OIV_HELP_URL = "OIV_HELP_URL";
  public static final String OIV_LIBRARY_PATH = "OIV_LIBRARY_PATH";

  /** Retrieves the value associated with the specified key.
   * @param pref the key that identifies a value.
   * @return the value associated with the specified key; may be null.
   */
  public static String getValue(String pref) {
    // Guards against the lookup below, which is never attempted for a null key.
    if (pref == null) return null;
    // Anything merged at class load or stored by setValue is found here first.
    String result = m_properties.getProperty(pref);
    //if null then trying to resolve the value in the current environment
    if (result == null)
      if (SoLockManager.isNativeLoaded())
        result=getValueNativ(pref);
      else
        result=System.getenv(pref);
    return result;
  }

  /**
   * Native counterpart of the table lookup. It is only called after SoLockManager reports the
   * native library loaded.
   */
  private native static String getValueNativ(String pref);

  /** Retrieves the value associated with the specified key.
   * @param pref the key that identifies a value.
   * @param def the default value to be used if pref is not found.
   * @return the value associated with the specified key.
   */
  public static String getValue(String pref, String def) {
    // Uses the full lookup chain above. The default applies only when every source returns null,
    // not for an empty string.
    String result = getValue(pref);
    if (result==null) result = def;
    return result;
  }

  /** Obtains the boolean value associated to the specified key.
   * @param key the key that identifies a value
   * @param def the default value to be used if key is not found
   * @return custom or default value
   */
  public static boolean getBoolean(String key, boolean def) {
    boolean result = def;
    String value = getValue( key );
    if( value != null ) {
      // true and false are matched without regard to case, while 1 and 0 must match exactly. Any
      // other text keeps the default: for example "yes", " true" or "2" all return def.
      if( value.toLowerCase().equals( "true" ) ) {
        result = true;
      } else if( value.toLowerCase().equals( "false" ) ) {
        result = false;
      } else if( value.equals( "1" ) ) {
        result = true;
      } else if( value.equals( "0" ) ) {
        result = false;
      }
    }
    return result;
  }

  /** Obtains the integer value associated to the specified key.
   * @param key the key that identifies a value
   * @param def the default value to be used if key is not found
   * @return custom or default value
   */
  public static int getInteger(String key, int def) {
    int result = def;
    String value = getValue( key );
    if( value != null ) {
      // The text is not trimmed or checked first. A value such as "12.5" or "abc" throws
      // NumberFormatException to the caller instead of returning def.
      result = Integer.parseInt( value );
    }
    return result;
  }

  /** Obtains the long value associated to the specified key.
   * @param key the key that identifies a value
   * @param def the default value to be used if key is not found
   * @return custom or default value
   */
  public static long getLong(String key, long def) {
    long result = def;
    String value = getValue( key );
    if( value != null ) {
      // Same rule as getInteger. Text that is not a plain decimal long throws
      // NumberFormatException rather than giving the default.
      result = Long.parseLong( value );
    }
    return result;
  }

  /** Obtains the float value associated to the specified key.
   * @param key the key that identifies a value
   * @param def the default value to be used if key is not found
   * @return custom or default value
   */
  public static float getFloat(String key, float def) {
    float result = def;
    String value = getValue( key );
    if( value != null ) {
      // Any value that Float.parseFloat rejects ends in a NumberFormatException for the caller.
      // The default is used only when no value is found.
      result = Float.parseFloat( value );
    }
    return result;
  }

  /** Obtains the double value associated to the specified key.
   * @param key the key that identifies a value
   * @param def the default value to be used if key is not found
   * @return custom or default value
   */
  public static double getDouble(String key, double def) {
    double result = def;
    String value = getValue( key );
    if( value != null ) {
      // Same as getFloat but with double precision. Unparseable text throws rather than falling
      // back to def.
      result = Double.parseDouble( value );
    }
    return result;
  }

  public static void setValue(String key, String value) {
    // The table is updated first, so later getValue calls see the new value even before native
    // code loads. A null key or value throws here, before anything reaches native code.
    m_properties.setProperty(key,value);
    // Before the native library loads, the change stays in the table only. The native side
    // receives it later only if initNativeEnvironment is called afterwards.
    if (SoLockManager.isNativeLoaded()) setValueNativ(key,value);
  }

  /**
   * Native setter used both by setValue and by initNativeEnvironment.
   */
  private native static void setValueNativ(String key, String value);

}
