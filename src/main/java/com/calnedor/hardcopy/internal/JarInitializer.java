/*
 * Performs the hardcopy module's one-time setup when this class is first initialized. Native
 * libraries are loaded through JniInitializer, initNative receives the current time, and then each
 * action class is registered with NativeTypeMap. Calling the empty checkInit forces this to
 * happen.
 */
package com.calnedor.hardcopy.internal;

import com.calnedor.hardcopy.SoToPDFAction;
import com.calnedor.hardcopy.SoToU3DAction;
import com.calnedor.hardcopy.SoVectorizeAction;
import com.calnedor.hardcopy.SoVectorizeCGMAction;
import com.calnedor.hardcopy.SoVectorizeGDIAction;
import com.calnedor.hardcopy.SoVectorizeHPGLAction;
import com.calnedor.hardcopy.SoVectorizePSAction;
import com.calnedor.internal.NativeTypeMap;

public class JarInitializer 
{

   private static native void initNative(long moduleCookie);
   
   public static void checkInit()
   {
   }
   
   static 
   {
      // The libraries must be loaded before initNative, or that native call cannot be resolved.
      JniInitializer.checkInit();
      JarInitializer.initNative(System.currentTimeMillis());

      NativeTypeMap.addTypeMapping(SoToU3DAction.class);
      NativeTypeMap.addTypeMapping(SoToPDFAction.class);

      NativeTypeMap.addTypeMapping(SoVectorizeAction.class);
      NativeTypeMap.addTypeMapping(SoVectorizeCGMAction.class);
      // GDI is registered only where os.name, lowercased, starts with "win", matching the test in
      // its constructors.
      if (System.getProperty("os.name").toLowerCase().startsWith("win")) //$NON-NLS-1$
      {
         NativeTypeMap.addTypeMapping(SoVectorizeGDIAction.class);
      }
      NativeTypeMap.addTypeMapping(SoVectorizeHPGLAction.class);
      NativeTypeMap.addTypeMapping(SoVectorizePSAction.class);

   }

}
