/*
 * Wraps a native HPGL vectorize action. ctorImpl creates the native object, and its handle flows
 * through the protected constructor to the superclass, then initializeFields runs.
 * getHPGLVectorOutput fetches the output handle from that object and returns the managed Java
 * object ObjectManager gives for it.
 */
package com.calnedor.hardcopy;

import com.calnedor.hardcopy.internal.JarInitializer;
import com.calnedor.internal.NativeTypeMap;
import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;

public class SoVectorizeHPGLAction extends SoVectorizeAction
{

   static
   {
      JarInitializer.checkInit();
   }

   static native String getClassTypeId();
   private static native long getHPGLVectorOutputImpl(long handle);
   private static native void enableElementImpl(String typeName, int slot);
   private static native long ctorImpl();

   public SoVectorizeHPGLAction()
   {
      this(ConstructorCommand.CreateInstance, ctorImpl());
   }

   protected SoVectorizeHPGLAction(ConstructorCommand command, long nativeResourceHandle) 
   {
      super(command, nativeResourceHandle);
      initializeFields();
   }
      
   
   public static void enableElement(Class<? extends Inventor> type, int elementId)
   {
      // A class with no native type name yields null here and is refused with
      // IllegalArgumentException.
      String typeName = NativeTypeMap.getNativeTypeName(type);
      if (typeName == null)
      {
         throw new IllegalArgumentException();
      }
      enableElementImpl(typeName, elementId);
   }

   public SoHPGLVectorOutput getHPGLVectorOutput() {
      return ObjectManager.getManagedObjectFor(SoHPGLVectorOutput.class, getHPGLVectorOutputImpl(getNativeResourceHandle()));
   }


}
