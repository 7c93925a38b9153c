/*
 * Loads the native libraries for this Java layer once, in the static initializer, and forwards the
 * license unlock string to and from native code. Class initialization reads the verbosity and
 * debug preferences, picks a loader by the "os.name" property, and splits the optional
 * OIV_LIBRARY_PATH preference into directories. It then loads a fixed, platform-specific list of
 * libraries in order, ending with the JNI library. The Windows loader retries each failed load
 * against those directories. Any call to a static method first triggers this initialization, so
 * the native methods are bound before they run.
 */
package com.calnedor.inventor.lock;

import com.calnedor.inventor.SoPreferences;
import com.calnedor.inventor.errors.SoLibraryError;

import java.io.File;
import java.security.AccessController;
import java.security.PrivilegedAction;

public class SoLockManager {
  /**
   * Holds the OIV_LIBRARY_PATH directories, split on the platform path separator. For example,
   * "C:\a;C:\b" on Windows gives two entries. It stays null when the preference is unset or empty,
   * and only the Windows loader reads it.
   */
  static String[] s_OivLibPath = null;
  private static final int VERBOSE_LEVEL;
  private static final boolean NATIVE_DEBUG;
  /**
   * Set only at the very end of the static initializer. If any load fails, the error escapes class
   * initialization before the assignment, so this never becomes true.
   */
  private static boolean s_loaded = false;
  private static OivLibraryLoader s_libraryLoader;

  public static boolean isNativeLoaded() { return s_loaded; }
  
  /**
   * Loads a native library through the platform library loader.
   * @param libraryName Name of the sub library
   */
  public static void loadLibrary(String libraryName) {
    // Uses the loader picked during class initialization, which has always run before this method.
    // On Windows this includes the directory fallback, and a failure surfaces as
    // UnsatisfiedLinkError.
    s_libraryLoader.loadLibrary(libraryName);
  }

  static {
    VERBOSE_LEVEL = SoPreferences.getInteger("OIV_JAVA_VERBOSE_LEVEL",0);
    NATIVE_DEBUG = SoPreferences.getBoolean("OIV_JAVA_LOAD_DEBUG_NATIVE_LIBRARIES",false);
    // load the native library.
    final String osname = System.getProperty("os.name");
    // Only a "Windows" prefix selects the Windows loader. Mac and every other system use the base
    // behaviour, which is a plain System.loadLibrary call.
    if (osname.startsWith("Windows")) {
      s_libraryLoader = new Win32OivLibraryLoader();
    } else {
      s_libraryLoader = new UnixOivLibraryLoader();
    }
    // This must be read before the loads below, because the Windows fallback consults s_OivLibPath
    // while loading.
    String oivLibPath = SoPreferences.getValue("OIV_LIBRARY_PATH");
    if (oivLibPath != null && oivLibPath.length() != 0)
       s_OivLibPath = oivLibPath.split(File.pathSeparator);
    
    if(VERBOSE_LEVEL>0)System.out.println("Loading Open Inventor Java Native Interface library...");
    // Runs the loads inside AccessController.doPrivileged, so they are checked against this
    // class's own permissions when a security manager is active.
    AccessController.doPrivileged(new PrivilegedAction<Object>()
    {
      public Object run()
      {
        try
        {
          // On Mac, only the JNI library itself is loaded.
          if (osname.startsWith("Mac")) {
            s_libraryLoader.loadLibrary("com.calnedor.inventor");
          } else if (osname.startsWith("Windows")) {
            // On Windows, NATIVE_DEBUG swaps the whole list for names carrying debug suffixes.
            // Loads run strictly in the listed order, and the first failure stops the rest.
            if (NATIVE_DEBUG) {
              s_libraryLoader.loadLibrary("fei_boost_system-mt-gd");
              s_libraryLoader.loadLibrary("fei_boost_chrono-mt-gd");
              s_libraryLoader.loadLibrary("fei_boost_thread-mt-gd");
              s_libraryLoader.loadLibrary("fei_inventor_baseD");
              s_libraryLoader.loadLibrary("fei_boost_date_time-mt-gd");
              s_libraryLoader.loadLibrary("fei_boost_filesystem-mt-gd");
              s_libraryLoader.loadLibrary("fei_boost_log-mt-gd");
              s_libraryLoader.loadLibrary("fei_glewD");
              s_libraryLoader.loadLibrary("fei_inventor_renderengineD");
              s_libraryLoader.loadLibrary("fei_inventor_glD");
              s_libraryLoader.loadLibrary("fei_inventor_imageD");
              s_libraryLoader.loadLibrary("fei_imageAccessD");
              s_libraryLoader.loadLibrary("fei_boost_regex-mt-gd");
              s_libraryLoader.loadLibrary("fei_inventorD");
              s_libraryLoader.loadLibrary("fei_inventor_computing_algorithmsD");
              s_libraryLoader.loadLibrary("fei_scalevizD");
              s_libraryLoader.loadLibrary("fei_inventor_uiD");
              s_libraryLoader.loadLibrary("com.calnedor.inventorD");
            } else {
              s_libraryLoader.loadLibrary("fei_boost_system-mt");
              s_libraryLoader.loadLibrary("fei_boost_chrono-mt");
              s_libraryLoader.loadLibrary("fei_boost_thread-mt");
              s_libraryLoader.loadLibrary("fei_inventor_base");
              s_libraryLoader.loadLibrary("fei_boost_date_time-mt");
              s_libraryLoader.loadLibrary("fei_boost_filesystem-mt");
              s_libraryLoader.loadLibrary("fei_boost_log-mt");
              s_libraryLoader.loadLibrary("fei_glew");
              s_libraryLoader.loadLibrary("fei_inventor_renderengine");
              s_libraryLoader.loadLibrary("fei_inventor_gl");
              s_libraryLoader.loadLibrary("fei_inventor_image");
              s_libraryLoader.loadLibrary("fei_imageAccess");
              s_libraryLoader.loadLibrary("fei_boost_regex-mt");
              s_libraryLoader.loadLibrary("fei_inventor");
              s_libraryLoader.loadLibrary("fei_inventor_computing_algorithms");
              s_libraryLoader.loadLibrary("fei_scaleviz");
              s_libraryLoader.loadLibrary("fei_inventor_ui");
              s_libraryLoader.loadLibrary("com.calnedor.inventor");
            }
          } else {
            // On other systems, NATIVE_DEBUG changes only the boost names. The Inventor libraries
            // that follow, including fei_inventor_license, load under the same names in both
            // modes, and the JNI library comes last.
            if (NATIVE_DEBUG) {
              s_libraryLoader.loadLibrary("fei_boost_system-mt-d");
              s_libraryLoader.loadLibrary("fei_boost_chrono-mt-d");
              s_libraryLoader.loadLibrary("fei_boost_thread-mt-d");
              s_libraryLoader.loadLibrary("fei_boost_date_time-mt-d");
              s_libraryLoader.loadLibrary("fei_boost_filesystem-mt-d");
              s_libraryLoader.loadLibrary("fei_boost_atomic-mt-d");
              s_libraryLoader.loadLibrary("fei_boost_regex-mt-d");
              s_libraryLoader.loadLibrary("fei_boost_log-mt-d");
              s_libraryLoader.loadLibrary("fei_boost_random-mt-d");
              s_libraryLoader.loadLibrary("fei_boost_serialization-mt-d");
            } else {
              s_libraryLoader.loadLibrary("fei_boost_system-mt");
              s_libraryLoader.loadLibrary("fei_boost_chrono-mt");
              s_libraryLoader.loadLibrary("fei_boost_thread-mt");
              s_libraryLoader.loadLibrary("fei_boost_date_time-mt");
              s_libraryLoader.loadLibrary("fei_boost_filesystem-mt");
              s_libraryLoader.loadLibrary("fei_boost_atomic-mt");
              s_libraryLoader.loadLibrary("fei_boost_regex-mt");
              s_libraryLoader.loadLibrary("fei_boost_log-mt");
              s_libraryLoader.loadLibrary("fei_boost_random-mt");
              s_libraryLoader.loadLibrary("fei_boost_serialization-mt");
            }
            s_libraryLoader.loadLibrary("fei_inventor_base");
            s_libraryLoader.loadLibrary("fei_glew");
            s_libraryLoader.loadLibrary("fei_inventor_renderEngine");
            s_libraryLoader.loadLibrary("fei_inventor_gl");
            s_libraryLoader.loadLibrary("fei_inventor_image");
            s_libraryLoader.loadLibrary("fei_imageAccess");
            s_libraryLoader.loadLibrary("fei_inventor");
            s_libraryLoader.loadLibrary("fei_inventor_computing_algorithms");
            s_libraryLoader.loadLibrary("fei_scaleViz");
            s_libraryLoader.loadLibrary("fei_inventor_ui");
            s_libraryLoader.loadLibrary("fei_inventor_license");
            s_libraryLoader.loadLibrary("com.calnedor.inventor");
          } // end not windows
        }
        catch (UnsatisfiedLinkError e)
        {
          // Wraps the first link failure in SoLibraryError. The new message adds
          // java.library.path, or "<not defined>", to help find where the lookup searched.
          String separator = System.getProperty("line.separator");
          throw new SoLibraryError(e.getMessage() + separator
                                   + "Native library of \"Open Inventor Java\" cannot be loaded." + separator
                                   + "java.library.path = " + SoPreferences.getValue("java.library.path", "<not defined>"));
        } // end catch
        return null;
      }  // end run
    });



    // Reached only when run returned normally, meaning every library in the chosen list loaded.
    s_loaded = true;
  }
  
  /**
   * Manage the loading of the native libraries on each platform apart for "os.*" properties.
   * On Unix-like platform, it uses system defaults
   * On Win32 like platform, it may use default too but when it fails, it use user specified path when possible.
   */
  abstract static class OivLibraryLoader {
    protected OivLibraryLoader() {}
   
    /**
     * System.loadLibrary maps the bare name to the platform file name and searches
     * java.library.path. It throws UnsatisfiedLinkError when the library is not found.
     */
    void loadLibrary(String  libraryName) throws UnsatisfiedLinkError {
      if (VERBOSE_LEVEL > 0) System.out.println("Loading " + libraryName + "...");
      System.loadLibrary(libraryName);
    }   
  }

  static class UnixOivLibraryLoader  extends OivLibraryLoader {

  }
  
  static class Win32OivLibraryLoader  extends OivLibraryLoader {
    private final String m_extension;
    Win32OivLibraryLoader() { 
      super();
      m_extension =  ".dll";
    }
    
    @Override
    void loadLibrary(String  libraryName) throws UnsatisfiedLinkError {
      // Tries the standard lookup first. Only if that throws does it try each OIV_LIBRARY_PATH
      // directory in order, with the name plus ".dll", and it stops at the first successful
      // System.load.
      try {
          super.loadLibrary(libraryName);
      } catch (UnsatisfiedLinkError initial) {
        // The message starts as the standard lookup's error, and each failed directory appends its
        // own error on a new line. With two directories that both fail, the final error therefore
        // carries three messages.
        String message = initial.getMessage();
        boolean succeeded = false;
        if (s_OivLibPath != null) {
          String filename = libraryName + m_extension;
          for (int i = 0 ; i< s_OivLibPath.length; ++i) {
            String absolutePath = s_OivLibPath[i] + File.separator + filename;
            if (VERBOSE_LEVEL > 0) System.out.println("Loading " + absolutePath + "...");
            try {
              System.load(absolutePath);
              succeeded = true;
              break;
            } catch (UnsatisfiedLinkError e) {
              message = message 
                  + System.getProperty("line.separator")
                  + e.getMessage();
              if (VERBOSE_LEVEL > 0) System.out.println("Fail to load " + absolutePath + ".");
            }            
          }
        }
        // If no directory was configured, or all of them failed, a new UnsatisfiedLinkError with
        // the combined message is thrown, so the caller sees every attempt.
        if (!succeeded) {
          throw new UnsatisfiedLinkError(message);
        }
      }
    }
  }

  /**
   * Sets the unlock string of the license package.
   */
  public static void setUnlockString(String unlockString) {
    // Forwards to native code, which is bound because class initialization loaded the libraries
    // before any static method can run.
    setUnlockStringNativ(unlockString);
  }

  private native static void setUnlockStringNativ(String unlockString);

  /**
   * Gets the unlock string of the license package.
   */
  public static String getUnlockString() {
    // Returns whatever string the native side reports. This Java code neither caches nor validates
    // it.
    return getUnlockStringNativ();
  }

  private native static String getUnlockStringNativ();
}
