package com.calnedor.meshviz.graph;

import com.calnedor.inventor.fields.SoMFFloat;
import com.calnedor.inventor.fields.SoMFString;
import com.calnedor.inventor.fields.SoSFEnum;
import com.calnedor.inventor.fields.SoSFFloat;
import com.calnedor.inventor.fields.SoSFString;
import com.calnedor.inventor.fields.SoSFUShort;
import com.calnedor.meshviz.internal.JarInitializer;
import com.calnedor.meshviz.internal.JniInitializer;

/**
 *  Multiple histogram node.
 *  <br>
 *  Node that represents a multiple histogram. Each element is made of
 *  several values, which can be represented either juxtaposed, accumulated
 *  or as a percentage. Names for rows and columns can be displayed, as well
 *  as the sum of each row and each column.
 *  <br>
 *  Fields defined for this node :
 *  <dl>
 *    <dt> <b>numRows </b></dt>
 *  <dd>the number of rows;</dd>
 *    <dt> <b>numColumns </b></dt>
 *  <dd>the number of columns;</dd>
 *    <dt> <b>value </b></dt>
 *  <dd>the values of the histogram;</dd>
 *    <dt> <b>rowName </b></dt>
 *  <dd>name of each row of the histogram;</dd>
 *    <dt> <b>columnName </b></dt>
 *  <dd>name of each column of the histogram;</dd>
 *    <dt> <b>representation </b></dt>
 *  <dd>the representation used for this histogram: JUXTAPOSED,
 *  ACCUMULATED or PERCENTAGE;</dd>
 *    <dt> <b>barHeight </b></dt>
 *  <dd>the height of the histogram bars;</dd>
 *    <dt> <b>histogPath </b></dt>
 *  <dd>the way to read the histogram, ROW_COLUMN or COLUMN_ROW;</dd>
 *    <dt> <b>sumVisibility </b></dt>
 *  <dd>how the sums are displayed;</dd>
 *    <dt> <b>sumPosition </b></dt>
 *  <dd>the position of the sums;</dd>
 *    <dt> <b>sumPath </b></dt>
 *  <dd>the text path of the sums;</dd>
 *    <dt> <b>sumFontSize </b></dt>
 *  <dd>font size used to draw the sums;</dd>
 *    <dt> <b>sumFontName </b></dt>
 *  <dd>font name used to draw the sums.</dd>
 *  </dl>
 * 
 */
public class PoMultipleHistogram extends  PoHistogram {
    static {
        // Runs once when the class is first loaded, before any enum constant or native method
        // below is reached.
        JarInitializer.checkInit();
    }

    /**
     * Order in which the histogram is read: by rows then columns, or the reverse.
     */
    public enum HistogPaths implements com.calnedor.inventor.IntegerValuedEnum
    {
       /**
        * Each constant's integer is fetched from the native library while the enum initializes, so
        * the Java ordinal and the stored value need not match.
        */
       ROW_COLUMN(getROWCOLUMN()),

       COLUMN_ROW(getCOLUMNROW());

        private int value;

        /**
         * Keeps the native integer so getValue can pass it back across the native boundary
         * unchanged.
         */
        HistogPaths(int value) {
            this.value = value;
        }
        /**
         * Maps a native integer back to its constant; the lookup is done by the shared helper, not
         * by ordinal.
         */
        public static HistogPaths valueOf(int value) {
            return (HistogPaths) com.calnedor.inventor.IntegerValuedEnumHelper.fromIntValue(HistogPaths.class, value);
        }

        public int getValue() { return this.value; }

        /**
         * The native layer is initialized first because this runs during enum class
         * initialization, possibly before any node exists.
         */
        private static int getROWCOLUMN() {
            JniInitializer.checkInit();
            return getROWCOLUMNNative();
        }

        private static native int getROWCOLUMNNative();

        private static int getCOLUMNROW() {
            JniInitializer.checkInit();
            return getCOLUMNROWNative();
        }

        private static native int getCOLUMNROWNative();
    }

    /**
     * How the several values of one element are drawn: side by side, stacked, or as a share of
     * their total.
     */
    public enum Representations implements com.calnedor.inventor.IntegerValuedEnum
    {
       /**
        * As with HistogPaths, the integer behind each constant comes from the native side at class
        * initialization.
        */
       JUXTAPOSED(getJUXTAPOSED()),

       ACCUMULATED(getACCUMULATED()),

       PERCENTAGE(getPERCENTAGE());

        private int value;

        Representations(int value) {
            this.value = value;
        }
        public static Representations valueOf(int value) {
            return (Representations) com.calnedor.inventor.IntegerValuedEnumHelper.fromIntValue(Representations.class, value);
        }

        public int getValue() { return this.value; }

        /**
         * Each getter initializes the native layer before its native call, since constants may be
         * built before any other native use.
         */
        private static int getJUXTAPOSED() {
            JniInitializer.checkInit();
            return getJUXTAPOSEDNative();
        }

        private static native int getJUXTAPOSEDNative();

        private static int getACCUMULATED() {
            JniInitializer.checkInit();
            return getACCUMULATEDNative();
        }

        private static native int getACCUMULATEDNative();

        private static int getPERCENTAGE() {
            JniInitializer.checkInit();
            return getPERCENTAGENative();
        }

        private static native int getPERCENTAGENative();
    }

    /**
     * SoSFUShort - number of rows.
     */
    public final com.calnedor.inventor.fields.SoSFUShort numRows;

    /**
     * SoSFUShort - number of columns.
     */
    public final com.calnedor.inventor.fields.SoSFUShort numColumns;

    /**
     * SoMFFloat - values.
     */
    public final com.calnedor.inventor.fields.SoMFFloat value;

    /**
     * SoMFString - names for rows.
     */
    public final com.calnedor.inventor.fields.SoMFString rowName;

    /**
     * SoMFString - names for columns.
     */
    public final com.calnedor.inventor.fields.SoMFString columnName;

    /**
     * SoSFEnum - type of representation.
     */
    public final com.calnedor.inventor.fields.SoSFEnum<Representations> representation;

    /**
     * SoSFFloat - bar height.
     */
    public final com.calnedor.inventor.fields.SoSFFloat barHeight;

    /**
     * SoSFEnum - histogram path.
     */
    public final com.calnedor.inventor.fields.SoSFEnum<HistogPaths> histogPath;

    /**
     * SoSFEnum - sum visibility.
     */
    public final com.calnedor.inventor.fields.SoSFEnum<com.calnedor.meshviz.graph.PoHistogram.Visibilities> sumVisibility;

    /**
     * SoSFEnum - sum position.
     */
    public final com.calnedor.inventor.fields.SoSFEnum<com.calnedor.meshviz.graph.PoHistogram.Positions> sumPosition;

    /**
     * SoSFEnum - sum path.
     */
    public final com.calnedor.inventor.fields.SoSFEnum<com.calnedor.meshviz.graph.PoHistogram.TextPaths> sumPath;

    /**
     * SoSFFloat - sum font size.
     */
    public final com.calnedor.inventor.fields.SoSFFloat sumFontSize;

    /**
     * SoSFString - sum font name.
     */
    public final com.calnedor.inventor.fields.SoSFString sumFontName;







    /**
     * Returns a raw native pointer; getClassNodekitCatalog wraps it in a managed Java object.
     */
    private static native long getClassNodekitCatalogImpl();

    /**
     * Get the nodekit catalog for this class.
     */
    public static com.calnedor.inventor.nodekits.SoNodekitCatalog getClassNodekitCatalog() {
        // Wraps the native catalog handle through the object manager rather than building a new
        // Java object directly.
        return  com.calnedor.internal.ObjectManager.getManagedObjectFor(com.calnedor.inventor.nodekits.SoNodekitCatalog.class, 
                                             PoMultipleHistogram.getClassNodekitCatalogImpl());
    }

    /**
     * Type identifier of the native node class, resolved natively.
     */
    static native String getClassTypeId();

    private static native long ctorImpl();

    /**
     * Creates a multiple histogram node with default settings.
     */
    public PoMultipleHistogram() {
        // Builds the native node first, then hands its handle to the protected constructor that
        // binds the fields.
        this(com.calnedor.inventor.Inventor.ConstructorCommand.CreateInstance, ctorImpl());
    }



    /**
     * Vectors cross the native boundary as plain float arrays; a null array stands for a null
     * vector.
     */
    private static native long ctorImpl1(float[] newPosition, float newBarHeight, int histogType, int newNRows, int newNColumns, float[] newValues, String[] newRowNames, String[] newColumnNames);

    /**
     * Sets up a new multiple histogram.
     */
    public PoMultipleHistogram( com.calnedor.inventor.SbVec2f newPosition,  float newBarHeight,  com.calnedor.meshviz.graph.PoHistogram.Types histogType,  int newNRows,  int newNColumns,  float[] newValues,  String[] newRowNames,  String[] newColumnNames) {
        // A null position is passed on as a null array, but a null histogType throws
        // NullPointerException here, before the native node is built. Row, column, value and name
        // arguments are passed on unchecked.
        this(com.calnedor.inventor.Inventor.ConstructorCommand.CreateInstance, ctorImpl1(( newPosition == null) ? null : newPosition.array , newBarHeight, histogType.getValue(), newNRows, newNColumns, newValues, newRowNames, newColumnNames));
    }







        /**
         * Common path for every constructor: wraps the native handle, then binds each public field
         * to the native field of the same name.
         */
        protected PoMultipleHistogram(com.calnedor.inventor.Inventor.ConstructorCommand cmd, long newHandle) {
            super(cmd, newHandle);

            // Fields are set up before the lookups below, which resolve each public field by its
            // name on the native node.
            this.initializeFields();

    // Each string must match the native field name exactly, because the lookup is by name.
    this.numRows =
            com.calnedor.internal.ObjectManager.getManagedObjectFor(SoSFUShort.class , 
        getFieldHandle(getNativeResourceHandle(), "numRows")
      );
    this.numColumns =
            com.calnedor.internal.ObjectManager.getManagedObjectFor(SoSFUShort.class , 
        getFieldHandle(getNativeResourceHandle(), "numColumns")
      );
    this.value =
            com.calnedor.internal.ObjectManager.getManagedObjectFor(SoMFFloat.class , 
        getFieldHandle(getNativeResourceHandle(), "value")
      );
    this.rowName =
            com.calnedor.internal.ObjectManager.getManagedObjectFor(SoMFString.class , 
        getFieldHandle(getNativeResourceHandle(), "rowName")
      );
    this.columnName =
            com.calnedor.internal.ObjectManager.getManagedObjectFor(SoMFString.class , 
        getFieldHandle(getNativeResourceHandle(), "columnName")
      );
    // Enum fields also pass the Java enum class so the wrapper can map native integers to
    // constants.
    this.representation =
            (SoSFEnum<Representations>) com.calnedor.internal.ObjectManager.getManagedObjectFor(SoSFEnum.class , 
        getFieldHandle(getNativeResourceHandle(), "representation"), new Class[] { Representations.class }
      );
    this.barHeight =
            com.calnedor.internal.ObjectManager.getManagedObjectFor(SoSFFloat.class , 
        getFieldHandle(getNativeResourceHandle(), "barHeight")
      );
    this.histogPath =
            (SoSFEnum<HistogPaths>) com.calnedor.internal.ObjectManager.getManagedObjectFor(SoSFEnum.class , 
        getFieldHandle(getNativeResourceHandle(), "histogPath"), new Class[] { HistogPaths.class }
      );
    this.sumVisibility =
            (SoSFEnum<com.calnedor.meshviz.graph.PoHistogram.Visibilities>) com.calnedor.internal.ObjectManager.getManagedObjectFor(SoSFEnum.class , 
        getFieldHandle(getNativeResourceHandle(), "sumVisibility"), new Class[] { com.calnedor.meshviz.graph.PoHistogram.Visibilities.class }
      );
    this.sumPosition =
            (SoSFEnum<com.calnedor.meshviz.graph.PoHistogram.Positions>) com.calnedor.internal.ObjectManager.getManagedObjectFor(SoSFEnum.class , 
        getFieldHandle(getNativeResourceHandle(), "sumPosition"), new Class[] { com.calnedor.meshviz.graph.PoHistogram.Positions.class }
      );
    this.sumPath =
            (SoSFEnum<com.calnedor.meshviz.graph.PoHistogram.TextPaths>) com.calnedor.internal.ObjectManager.getManagedObjectFor(SoSFEnum.class , 
        getFieldHandle(getNativeResourceHandle(), "sumPath"), new Class[] { com.calnedor.meshviz.graph.PoHistogram.TextPaths.class }
      );
    this.sumFontSize =
            com.calnedor.internal.ObjectManager.getManagedObjectFor(SoSFFloat.class , 
        getFieldHandle(getNativeResourceHandle(), "sumFontSize")
      );
    this.sumFontName =
            com.calnedor.internal.ObjectManager.getManagedObjectFor(SoSFString.class , 
        getFieldHandle(getNativeResourceHandle(), "sumFontName")
      );

         }

} // PoMultipleHistogram
