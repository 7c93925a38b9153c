package com.calnedor.inventor.actions;

import com.calnedor.internal.NativeTypeMap;
import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.IntegerValuedEnum;
import com.calnedor.inventor.IntegerValuedEnumHelper;
import com.calnedor.inventor.SoPath;
import com.calnedor.inventor.internal.JniInitializer;
import com.calnedor.inventor.nodes.SoNode;

/**
 * SoSearchAction is a subclass of SoAction used to search for a particular
 * instance, name or class of node. You indicate what to search for, via
 * setNode(), setName() or setNodeClass(), and then call the applyTo() methods
 * to start the action.
 *
 * You can specify that the paths to all nodes that satisfy the search criterion
 * are to be returned using setInterest(ALL). This is also the only way that
 * the method getPaths() can return more than one path.
 *
 * You can ask for just the first matching node by specifying FIRST.
 *
 * You can then call isFound() to determine if a match was found, and use
 * getNode(), getPath(), or getPaths() to get access to the found node(s).
 *
 * If the interest is ALL, use getPaths() to return more than one
 * match. Using getPath() in this case will return the first path found.
 *
 * You can restrict the results to a given path by using addPath().
 */
public class SoSearchAction extends SoAction {

    /**
     * The native constructor takes no arguments; every search criterion is set afterwards through
     * the setters.
     */
    public SoSearchAction() {
        this(ConstructorCommand.CreateInstance, ctorImpl());
    }

    /**
     * Sets the node to be searched for
     */
    public void setNode(SoNode newNode) {
        // A null node is sent to native as ZeroHandle.
        setNodeImpl(getNativeResourceHandle(), (newNode != null ? newNode.getNativeResourceHandle() : ZeroHandle));
    }

    /**
     * Sets the name to be searched for
     */
    public void setName(String newName) {
        setNameImpl(getNativeResourceHandle(), newName);
    }

    /**
     * Sets the class of the nodes to be searched for. Any node that is
     * derived from the specified class will also be found.
     */
    public void setNodeClass(java.lang.Class<? extends com.calnedor.inventor.Inventor> classId) {
        // extended defaults to true, so nodes of classes derived from classId also match.
        setNodeClass(classId, true);
    }

    /**
     * Sets the class of the nodes to be searched for. If extended is true, any
     * node that is derived from the specified class will be found.
     */
    public void setNodeClass(java.lang.Class<? extends com.calnedor.inventor.Inventor> classId, boolean extended) {
        String classTypeId = NativeTypeMap.getNativeTypeName(classId);
        // An unmapped class throws here before the native call, so the criterion set earlier stays
        // in place.
        if (classTypeId == null) throw new IllegalArgumentException();
        setNodeClassImpl(getNativeResourceHandle(), classTypeId, extended);
    }

    /**
     * Determines which of the nodes (or paths) matching the search criteria
     * will be returned: just the first one found, the last one found, or all of
     * them.
     */
    public void setInterest(SoSearchAction.Interests interest) {
        // A null interest throws NullPointerException from getValue() before native is reached.
        setInterestImpl(getNativeResourceHandle(), interest.getValue());
    }

    /**
     * Sets the find mode for this action; the find mode determines which
     * members of the search predicate determine the nodes found. This can be
     * any combination of NODE, TYPE, and NAME.
     */
    public void setFind(int mode) {
        // mode is a raw bitmask. Build it by OR-ing LookFors getValue() results, because those
        // numbers come from native and are not fixed in Java.
        setFindImpl(getNativeResourceHandle(), mode);
    }

    /**
     * If you set pathOfInterest to some path, search results will be returned
     * only if they are somewhere on that path.
     *
     * This lets you start the search from partway down the graph when you
     * already have a path to a certain node, but you need to find an instance
     * of that node elsewhere in the graph.
     *
     * If path is NULL, the pathOfInterest is reset.
     */
    public void addPath(SoPath newPath) {
        // A null path is sent as ZeroHandle, the case described above that resets the path of
        // interest.
        addPathImpl(getNativeResourceHandle(), (newPath != null ? newPath.getNativeResourceHandle() : ZeroHandle));
    }

    /**
     * Indicates to the search action that a search has succeeded without the
     * corresponding path having to match a certain path of interest.
     */
    public void setFound() {
        setFoundImpl(getNativeResourceHandle());
    }

    /**
     * Resets the action; clears out all find criteria.
     */
    public void reset() {
        resetImpl(getNativeResourceHandle());
    }

    //
    // Return the node of interest
    //
    public SoNode getNode() {
        // The wrapper is looked up from the native node handle on every call.
        return ObjectManager.getManagedObjectFor(SoNode.class, getNodeImpl(getNativeResourceHandle()));
    }

    /**
     * Return the first path found.
     */
    public SoPath getPath() {
        // With interest ALL this is still a single path, the first one found.
        return ObjectManager.getManagedObjectFor(SoPath.class, getPathImpl(getNativeResourceHandle()));
    }

    /**
     * Return a vector of paths that were found
     */
    public java.util.Vector<SoPath> getPaths() {
        // Native path handles are wrapped in the order native returns them. Only interest ALL can
        // yield more than one.
        return toVector(SoPath.class, getPathsImpl(getNativeResourceHandle()));
    }

    /**
     * Get the class type of the node we are interested in
     */
    public java.lang.Class<? extends com.calnedor.inventor.Inventor> getNodeClass() {
        // Reverses the NativeTypeMap lookup done in setNodeClass, going from native type name back
        // to a Java class.
        return NativeTypeMap.getJavaClass(getNodeClassImpl(getNativeResourceHandle()));
    }

    /**
     * Return true if we are searching an extended class
     */
    public boolean isSearchingExtendedClass() {
        // A one-element array serves as an out parameter because Java cannot pass a boolean by
        // reference. It starts false, so false is the result if native writes nothing.
        boolean[] extendedClass = new boolean[1];
        isSearchingExtendedClassImpl(getNativeResourceHandle(), extendedClass);
        return extendedClass[0];
    }

    /**
     * Set searching all to true if you want to search all objects,
     * not only the visible ones.
     */
    public void setSearchingAll(boolean newState) {
        setSearchingAllImpl(getNativeResourceHandle(), newState);
    }

    /**
     * true if searching in all objects. false if pick only visible objects. 
     */
    public boolean isSearchingAll() {
        return isSearchingAllImpl(getNativeResourceHandle());
    }

    /**
     * Return a bitmask indicating what type of things we will search for
     */
    public int getFind() {
        return getFindImpl(getNativeResourceHandle());
    }

    /**
     * true if a node has been found with restrictions set.
     */
    public boolean isFound() {
        return isFoundImpl(getNativeResourceHandle());
    }

    /**
     * Return interest (see setInterest)
     */
    public SoSearchAction.Interests getInterest() {
        return IntegerValuedEnumHelper.fromIntValue(SoSearchAction.Interests.class, getInterestImpl(getNativeResourceHandle()));
    }

    /**
     * Get the name we are looking for
     */
    public String getName() {
        return getNameImpl(getNativeResourceHandle());
    }

    /**
     * Same rule as the other enableElement methods: an unmapped class throws before the native
     * call.
     */
    public static void enableElement(java.lang.Class<? extends com.calnedor.inventor.Inventor> classId, int index) {
        String classTypeId = NativeTypeMap.getNativeTypeName(classId);
        if (classTypeId == null) throw new IllegalArgumentException();
        enableElementImpl(classTypeId, index);
    }

    /**
     * Used by the public constructor and by subclasses. initializeFields has to run after super
     * has taken the handle.
     */
    protected SoSearchAction(ConstructorCommand command, long handle) {
        super(command, handle);
        initializeFields();
    }



    private static native void setNodeClassImpl(long instance, String classTypeId, boolean extended);
    private static native void setSearchingAllImpl(long instance, boolean newState);
    private static native void setNameImpl(long instance, String newName);
    private static native String getNameImpl(long instance);
    private static native void isSearchingExtendedClassImpl(long instance, boolean[] res);
    private static native boolean isFoundImpl(long instance);
    private static native void setFindImpl(long instance, int mode);
    private static native void setInterestImpl(long instance, int interest);
    private static native int getFindImpl(long instance);
    private static native void addPathImpl(long instance, long newPath);
    private static native String getNodeClassImpl(long instance);
    private static native void setFoundImpl(long instance);
    private static native int getInterestImpl(long instance);
    private static native long getPathImpl(long instance);
    private static native void resetImpl(long instance);
    private static native void setNodeImpl(long instance, long newNode);
    private static native long getNodeImpl(long instance);
    private static native boolean isSearchingAllImpl(long instance);
    private static native long[] getPathsImpl(long instance);
    private static native long ctorImpl();
    private static native void enableElementImpl(String classType, int elementIndex);
    static native String getClassTypeId();

    /**
     * Interests values are read from native. Send getValue() to native, never ordinal().
     */
    public enum Interests implements IntegerValuedEnum {
        FIRST(getFIRST()),
        LAST(getLAST()),
        ALL(getALL());
        
        private Interests(int value) {
            this.value = value;
        }
        
        private int value;
        
        private static native int getALLNative();
        /**
         * checkInit comes before each native getter because these getters run while the enum class
         * initializes.
         */
        private static int getALL() { JniInitializer.checkInit(); return getALLNative(); }
        private static int getLAST() { JniInitializer.checkInit(); return getLASTNative(); }
        private static native int getFIRSTNative();
        private static int getFIRST() { JniInitializer.checkInit(); return getFIRSTNative(); }
        private static native int getLASTNative();
        
        /**
         * Finds the constant whose native value equals value.
         */
        public static Interests valueOf(int value) {
            return IntegerValuedEnumHelper.fromIntValue(Interests.class, value);
        }

        @Override
        public int getValue() {
            return value;
        }
    }

    /**
     * These values are the bits that setFind combines and getFind returns.
     */
    public enum LookFors implements IntegerValuedEnum {
        NODE(getNODE()),
        TYPE(getTYPE()),
        NAME(getNAME());
        
        private LookFors(int value) {
            this.value = value;
        }
        
        private int value;
        
        private static native int getNAMENative();
        private static int getNAME() { JniInitializer.checkInit(); return getNAMENative(); }
        /**
         * checkInit comes before each native getter for the same class-initialization reason as in
         * Interests.
         */
        private static int getTYPE() { JniInitializer.checkInit(); return getTYPENative(); }
        private static native int getNODENative();
        private static int getNODE() { JniInitializer.checkInit(); return getNODENative(); }
        private static native int getTYPENative();
        
        public static LookFors valueOf(int value) {
            return IntegerValuedEnumHelper.fromIntValue(LookFors.class, value);
        }

        @Override
        public int getValue() {
            return value;
        }
    }
}
