/*
 * Adds a 2D pie chart on top of PoPieChart, with one extra center field bound by name after the
 * parent's fields. Both public constructors create the native node first and pass its handle to
 * the protected constructor.
 */
package com.calnedor.meshviz.graph;

import com.calnedor.meshviz.internal.JarInitializer;

public class PoPieChart2D extends com.calnedor.meshviz.graph.PoPieChart
{
   public final com.calnedor.inventor.fields.SoSFVec2f center;

   private native static long getClassNodekitCatalogImpl();

   private native static long ctorImpl();

   private native static long ctorImpl1(float[] centerArray, float initialRadius, short numSlice, String[] initialText, float[] initialValue, int colorLength, Object[] initialColor);

   protected PoPieChart2D(com.calnedor.inventor.Inventor.ConstructorCommand constructorCommand, long resourceHandle)
   {
      super(constructorCommand, resourceHandle);

      initializeFields();

      this.center = com.calnedor.internal.ObjectManager.getManagedObjectFor(com.calnedor.inventor.fields.SoSFVec2f.class, getFieldHandle(getNativeResourceHandle(), "center"));
   }

   native static String getClassTypeId();

   public PoPieChart2D(com.calnedor.inventor.SbVec2f centerPoint, float initialRadius, String[] initialText, float[] initialValue, com.calnedor.inventor.SbColor[] initialColor)
   {
      // initialText.length is passed as the slice count after a cast to short, so 40000 texts
      // would pass -25536. initialText and initialColor are dereferenced for their lengths, while
      // a null centerPoint is sent as a null array.
      this(com.calnedor.inventor.Inventor.ConstructorCommand.CreateInstance, ctorImpl1(centerPoint == null ? null : centerPoint.array, initialRadius, (short)initialText.length, initialText, initialValue, initialColor.length, initialColor));
   }

   public PoPieChart2D()
   {
      this(com.calnedor.inventor.Inventor.ConstructorCommand.CreateInstance, ctorImpl());
   }

   public static com.calnedor.inventor.nodekits.SoNodekitCatalog getClassNodekitCatalog()
   {
      return com.calnedor.internal.ObjectManager.getManagedObjectFor(com.calnedor.inventor.nodekits.SoNodekitCatalog.class, getClassNodekitCatalogImpl());
   }

   static
   {
      JarInitializer.checkInit();
   }
}
