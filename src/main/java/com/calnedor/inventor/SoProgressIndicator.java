/*
 * Wraps a native progress-indicator object and exposes its five progress notifications as public
 * SbEventHandler fields that clients subscribe to. Each field is backed by a private inner handler
 * class that, when asked, registers itself with native code through a static JNI method, using the
 * enclosing indicator's native handle. It keeps the returned native token so the matching remove
 * call can unregister it. Three nested argument classes, TaskEventArg, SubTaskEventArg and
 * StepEventArg, wrap native event payloads; their getters read each value through the native
 * handle on every call. Every class here picks its handle wrapper in
 * createHandleForNativeResource, using a deletable nested handle only for CreateInstance.
 */
package com.calnedor.inventor;

import com.calnedor.internal.AbstractNativeResourceHandle;
import com.calnedor.internal.DeletableNativeResourceHandle;
import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.internal.JniInitializer;
import com.calnedor.inventor.nodes.SoNode;

/*!
 * 
 * SoProgressIndicator provides an observer/observable pattern for progress events.
 * Interested clients can register handlers to be notified of events.
 * 
 * Events occur in the following sequence.  
 * onBeginTask is triggered indicating the number of tasks.
 * For each task:
 * - onBeginSubTask is triggered for each task indicating the number of SubTasks
 * - for each sub task:
 *      - for each step:
 *          - onEndStep is triggered for each step
 *      - end for each step
 *      - onEndSubTask
 *- end for each task
 * onEndTask when task is done.
 */

public class SoProgressIndicator extends Inventor {

    /*!
     * Constructor
     */
    public SoProgressIndicator() {
        // ctorImpl allocates the native indicator and returns its handle. Passing CreateInstance
        // makes createHandleForNativeResource wrap it in the nested deletable handle.
        this(ConstructorCommand.CreateInstance, ctorImpl());
    }
    private static native long ctorImpl();

    /**
     * The five handler fields are final, so every constructor must assign them exactly once. The
     * public constructor chains here, which keeps that assignment in one place, and any new
     * constructor should also chain through this one.
     */
    protected SoProgressIndicator(
            ConstructorCommand invClassCommand,
            long nativeHandle) {
        super(invClassCommand, nativeHandle);
        initializeFields();
        // The handlers are built after super and initializeFields. Their add and remove methods
        // read SoProgressIndicator.this.getNativeResourceHandle(), so they depend on the base
        // object being set up first.
        onBeginTask = new OnBeginTaskEventHandler();
        onEndTask = new OnEndTaskEventHandler();
        onBeginSubTask = new OnBeginSubTaskEventHandler();
        onEndSubTask = new OnEndSubTaskEventHandler();
        onEndStep = new OnEndStepEventHandler();
    }

    /**
     * Chooses the handle wrapper from the command. CreateInstance gets this class's nested
     * DeletableNativeResourceHandle, whose deleteNativeHandle calls the native delete for this
     * type. Every other command gets the generic com.calnedor.internal.NativeResourceHandle.
     */
    @Override
    protected AbstractNativeResourceHandle createHandleForNativeResource(
            ConstructorCommand cmd,
            long nativeHandle) {
        if (cmd != ConstructorCommand.CreateInstance) {
            return new com.calnedor.internal.NativeResourceHandle(this, nativeHandle, cmd);
        }
        else {
            return new com.calnedor.inventor.SoProgressIndicator.NativeResourceHandle(
                    this,
                    nativeHandle,
                    cmd);
        }
    }

    /*!
     * This event is triggered when a task begins, indicating the number of tasks.
     */
    public final SbEventHandler<TaskEventArg> onBeginTask;

    /**
     * It is a non-static inner class, so it can reach the owning indicator's native handle through
     * SoProgressIndicator.this. It stores the token returned by the native add in
     * m_nativeEventHandler. removeNativeEventHandler passes that token back, so add must have run
     * before remove.
     */
    private class OnBeginTaskEventHandler extends SbEventHandler<TaskEventArg> {

        @Override
        protected void addNativeEventHandler() {
            // Hands the native side the binary name of the argument class; for this nested class,
            // getName yields "com.calnedor.inventor.SoProgressIndicator$TaskEventArg", with a
            // dollar sign before the nested name.
            String className = TaskEventArg.class.getName();
            // The handler object itself is passed along with the class name, and the long result
            // is the token that removal needs later.
            m_nativeEventHandler = addOnBeginTaskEventHandler(SoProgressIndicator.this.getNativeResourceHandle(), this, className);
        }

        @Override
        protected void removeNativeEventHandler() {
            // The native remove runs outside the assert, so it still happens when assertions are
            // disabled. Only the check of its boolean result is skipped in that case.
            boolean ok = removeOnBeginTaskEventHandler(SoProgressIndicator.this.getNativeResourceHandle(), m_nativeEventHandler);
            assert ok;
        }
    }
    /**
     * Declared with the concrete inner handler type rather than SbEventHandler, so only this
     * event's handler can be passed to this registration entry point.
     */
    private static native long addOnBeginTaskEventHandler(
            long nativeHandle,
            OnBeginTaskEventHandler handler,
            String className);
    private static native boolean removeOnBeginTaskEventHandler(
            long nativeHandle,
            long nativeEventHandler);

    /*!
     * This event is triggered when task is done.
     */
    public final SbEventHandler<TaskEventArg> onEndTask;

    /**
     * Has the same shape as the begin-task handler and also uses TaskEventArg, but registers
     * through its own native add and remove pair, so the two subscriptions stay separate.
     */
    private class OnEndTaskEventHandler extends SbEventHandler<TaskEventArg> {

        @Override
        protected void addNativeEventHandler() {
            String className = TaskEventArg.class.getName();
            m_nativeEventHandler = addOnEndTaskEventHandler(SoProgressIndicator.this.getNativeResourceHandle(), this, className);
        }

        @Override
        protected void removeNativeEventHandler() {
            boolean ok = removeOnEndTaskEventHandler(SoProgressIndicator.this.getNativeResourceHandle(), m_nativeEventHandler);
            assert ok;
        }
    }
    private static native long addOnEndTaskEventHandler(
            long nativeHandle,
            OnEndTaskEventHandler handler,
            String className);
    private static native boolean removeOnEndTaskEventHandler(
            long nativeHandle,
            long nativeEventHandler);

    /**
     * Event for the start of a sub task; its payload is a SubTaskEventArg carrying sub-task and
     * step counts.
     */
    public final SbEventHandler<SubTaskEventArg> onBeginSubTask;

    /**
     * Registers with SubTaskEventArg's class name and keeps the native token in
     * m_nativeEventHandler for the matching remove call.
     */
    private class OnBeginSubTaskEventHandler extends SbEventHandler<SubTaskEventArg> {

        @Override
        protected void addNativeEventHandler() {
            String className = SubTaskEventArg.class.getName();
            m_nativeEventHandler = addOnBeginSubTaskEventHandler(SoProgressIndicator.this.getNativeResourceHandle(), this, className);
        }

        @Override
        protected void removeNativeEventHandler() {
            boolean ok = removeOnBeginSubTaskEventHandler(SoProgressIndicator.this.getNativeResourceHandle(), m_nativeEventHandler);
            assert ok;
        }
    }
    private static native long addOnBeginSubTaskEventHandler(
            long nativeHandle,
            OnBeginSubTaskEventHandler handler,
            String className);
    private static native boolean removeOnBeginSubTaskEventHandler(
            long nativeHandle,
            long nativeEventHandler);

    /**
     * Event for the end of a sub task; it carries the same SubTaskEventArg payload type as
     * onBeginSubTask.
     */
    public final SbEventHandler<SubTaskEventArg> onEndSubTask;

    /**
     * Shares SubTaskEventArg with the begin-sub-task handler, but uses its own native add and
     * remove methods, so each event keeps its own token.
     */
    private class OnEndSubTaskEventHandler extends SbEventHandler<SubTaskEventArg> {

        @Override
        protected void addNativeEventHandler() {
            String className = SubTaskEventArg.class.getName();
            m_nativeEventHandler = addOnEndSubTaskEventHandler(SoProgressIndicator.this.getNativeResourceHandle(), this, className);
        }

        @Override
        protected void removeNativeEventHandler() {
            boolean ok = removeOnEndSubTaskEventHandler(SoProgressIndicator.this.getNativeResourceHandle(), m_nativeEventHandler);
            assert ok;
        }
    }
    private static native long addOnEndSubTaskEventHandler(
            long nativeHandle,
            OnEndSubTaskEventHandler handler,
            String className);
    private static native boolean removeOnEndSubTaskEventHandler(
            long nativeHandle,
            long nativeEventHandler);

    /*!
     * This event is triggered after one of the steps in a sub task is done.
     */
    public final SbEventHandler<StepEventArg> onEndStep;

    /**
     * The only handler whose payload is StepEventArg; it registers the step-argument class name
     * with native code.
     */
    private class OnEndStepEventHandler extends SbEventHandler<StepEventArg> {

        @Override
        protected void addNativeEventHandler() {
            String className = StepEventArg.class.getName();
            m_nativeEventHandler = addOnEndStepEventHandler(SoProgressIndicator.this.getNativeResourceHandle(), this, className);
        }

        @Override
        protected void removeNativeEventHandler() {
            // The token must be the one stored by addNativeEventHandler on this same handler
            // instance; the assert checks the boolean that the native remove returns.
            boolean ok = removeOnEndStepEventHandler(SoProgressIndicator.this.getNativeResourceHandle(), m_nativeEventHandler);
            assert ok;
        }
    }
    private static native long addOnEndStepEventHandler(
            long nativeHandle,
            OnEndStepEventHandler handler,
            String className);
    private static native boolean removeOnEndStepEventHandler(
            long nativeHandle,
            long nativeEventHandler);

    /**
     * Used only for indicators created with CreateInstance. When the base handle type decides to
     * delete, deleteNativeHandle forwards to this class's own native delete.
     */
    private static final class NativeResourceHandle extends DeletableNativeResourceHandle {

        public NativeResourceHandle(
                Inventor invObject, 
                long handle,
                ConstructorCommand cmd) {
            super(invObject, handle, cmd);
        }

        @Override
        protected void deleteNativeHandle(long handle) {
            deleteNativeHandleImpl(handle);
        }
        private static native void deleteNativeHandleImpl(long handle);

        // Force class initialization:
        static {
            // Runs once, when this nested class is first initialized, which happens no later than
            // the first handle construction. JniInitializer.checkInit therefore runs before
            // deleteNativeHandleImpl can be reached.
            JniInitializer.checkInit();
        }
    }

    /**
     * Wraps a native sub-task event payload. Its values live in the native object, and each getter
     * fetches them again through the handle.
     */
    public static class SubTaskEventArg extends Inventor implements SbEventArg {
        /*!
         * 
         * @param source Source node of event
         * @param eventName
         * @param numSteps Number of steps
         * @param numStepsDone Number of steps done
         * @param numSubTasks Number of subtask
         */
        public SubTaskEventArg(SoNode source, String eventName, int numSteps, int numStepsDone, int numSubTasks) {
            // A null source is passed to native code as Inventor.ZeroHandle instead of being
            // dereferenced, so a sub-task event without a source node can be built.
            this(ConstructorCommand.CreateInstance,
                    ctorImpl(source != null ? source.getNativeResourceHandle().longValue() : Inventor.ZeroHandle, eventName, numSteps, numStepsDone, numSubTasks));
        }
        private static native long ctorImpl(
                long sourceHandle,
                String eventName,
                int numSteps,
                int numStepsDone, 
                int numSubTasks);

        /*!
         * Copies contents of another event.
         */
        public void setValue(SubTaskEventArg other) {
            // Copies in native code from other's object into this one. Calling
            // other.getNativeResourceHandle() means a null argument throws NullPointerException
            // before any native call.
            setValueImpl(getNativeResourceHandle(), other.getNativeResourceHandle());
        }
        private static native void setValueImpl(long nativeHandle, long otherHandle);

        /**
         * Used by the public constructor with CreateInstance. The command it receives decides,
         * through createHandleForNativeResource, whether the handle is the deletable nested type.
         */
        protected SubTaskEventArg(
                ConstructorCommand invClassCommand, 
                long nativeHandle) {
            super(invClassCommand, nativeHandle);
            initializeFields();
        }

        @Override
        protected AbstractNativeResourceHandle createHandleForNativeResource(
                ConstructorCommand cmd,
                long nativeHandle) {
            // Same choice as in the indicator: only CreateInstance payloads get the nested handle
            // that calls this class's native delete.
            if (cmd != ConstructorCommand.CreateInstance) {
                return new com.calnedor.internal.NativeResourceHandle(this, nativeHandle, cmd);
            }
            else {
                return new SubTaskEventArg.NativeResourceHandle(
                        this,
                        nativeHandle,
                        cmd);
            }
        }

        private static final class NativeResourceHandle extends DeletableNativeResourceHandle {

            public NativeResourceHandle(
                    Inventor invObject, 
                    long handle,
                    ConstructorCommand cmd) {
                super(invObject, handle, cmd);
            }

            @Override
            protected void deleteNativeHandle(long handle) {
                deleteNativeHandleImpl(handle);
            }
            private static native void deleteNativeHandleImpl(long handle);

            // Force class initialization:
            static {
                // Runs once, when this nested handle class is initialized, so the JNI setup check
                // happens before its native delete is reached.
                JniInitializer.checkInit();
            }
        }

        /*!
         * Source node of event.
         */
        @Override
        public SoNode getSource() {
            // Turns the native source handle into a Java SoNode through
            // ObjectManager.getManagedObjectFor. What comes back for a zero handle depends on
            // ObjectManager.
            return ObjectManager.getManagedObjectFor(
                    SoNode.class, 
                    getSourceImpl(getNativeResourceHandle()));
        }
        private static native long getSourceImpl(long nativeHandle);

        public String getEventName() {
            return getEventNameImpl(getNativeResourceHandle());
        }
        private static native String getEventNameImpl(long nativeHandle);

        /**
         * Read from the native payload on each call; nothing is cached on the Java side.
         */
        public int getNumSubTasksDone() {
            return getNumSubTasksDoneImpl(getNativeResourceHandle());
        }
        private static native int getNumSubTasksDoneImpl(long nativeHandle);

        public int getNumSubTasks() {
            return getNumSubTasksImpl(getNativeResourceHandle());
        }
        private static native int getNumSubTasksImpl(long nativeHandle);

        public int getNumSteps() {
            return getNumStepsImpl(getNativeResourceHandle());
        }
        private static native int getNumStepsImpl(long nativeHandle);
    }

    /**
     * Payload for onEndStep, holding a source node, an event name, the step total and the count of
     * steps done. A null source is again passed as Inventor.ZeroHandle.
     */
    public static class StepEventArg extends Inventor implements SbEventArg {

        public StepEventArg(SoNode source, String eventName, int numSteps, int numStepsDone) {
            this(ConstructorCommand.CreateInstance,
                    ctorImpl(source != null ? source.getNativeResourceHandle().longValue() : Inventor.ZeroHandle, eventName, numSteps, numStepsDone));
        }
        private static native long ctorImpl(long sourceHandle, String eventName, int numSteps, int numStepsDone);

        /*!
         * Copies contents of another event.
         */
        public void setValue(StepEventArg other) {
            // Copies the other payload natively; other must be non-null because its handle is read
            // first.
            setValueImpl(getNativeResourceHandle(), other.getNativeResourceHandle());
        }
        private static native void setValueImpl(long nativeHandle, long otherHandle);

        protected StepEventArg(
                ConstructorCommand invClassCommand, 
                long nativeHandle) {
            super(invClassCommand, nativeHandle);
            initializeFields();
        }

        @Override
        protected AbstractNativeResourceHandle createHandleForNativeResource(
                ConstructorCommand cmd,
                long nativeHandle) {
            // Only CreateInstance gets the nested deletable handle; payloads made with any other
            // command use the generic internal handle.
            if (cmd != ConstructorCommand.CreateInstance) {
                return new com.calnedor.internal.NativeResourceHandle(this, nativeHandle, cmd);
            }
            else {
                return new StepEventArg.NativeResourceHandle(
                        this,
                        nativeHandle,
                        cmd);
            }
        }

        private static final class NativeResourceHandle extends DeletableNativeResourceHandle {

            public NativeResourceHandle(
                    Inventor invObject, 
                    long handle,
                    ConstructorCommand cmd) {
                super(invObject, handle, cmd);
            }

            @Override
            protected void deleteNativeHandle(long handle) {
                deleteNativeHandleImpl(handle);
            }
            private static native void deleteNativeHandleImpl(long handle);

            // Force class initialization:
            static {
                // Runs once, when this nested class is initialized, so JniInitializer.checkInit
                // runs before this type's native delete can be reached.
                JniInitializer.checkInit();
            }
        }

        /*!
         * Source node of event.
         */
        @Override
        public SoNode getSource() {
            // Resolves the stored native source through ObjectManager, so callers get an SoNode
            // wrapper rather than a raw handle.
            return ObjectManager.getManagedObjectFor(
                    SoNode.class, 
                    getSourceImpl(getNativeResourceHandle()));
        }
        private static native long getSourceImpl(long nativeHandle);

        public int getNumSteps() {
            return getNumStepsImpl(getNativeResourceHandle());
        }
        private static native int getNumStepsImpl(long nativeHandle);

        public String getEventName() {
            return getEventNameImpl(getNativeResourceHandle());
        }
        private static native String getEventNameImpl(long nativeHandle);

        /**
         * Each call crosses into native code to read the current count; it is not a snapshot taken
         * when the Java object was made.
         */
        public int getNumStepsDone() {
            return getNumStepsDoneImpl(getNativeResourceHandle());
        }
        private static native int getNumStepsDoneImpl(long nativeHandle);
    }

    /**
     * Payload for onBeginTask and onEndTask, holding the task total, the tasks done and the
     * sub-task count, all stored natively.
     */
    public static class TaskEventArg extends Inventor implements SbEventArg {

        public TaskEventArg(SoNode source, String eventName, int numTasks, int numTasksDone, int numSubTasks) {
            // A null source becomes Inventor.ZeroHandle here, the same as in the other argument
            // classes.
            this(ConstructorCommand.CreateInstance,
                    ctorImpl(source != null ? source.getNativeResourceHandle().longValue() : Inventor.ZeroHandle, eventName, numTasks, numTasksDone, numSubTasks));
        }
        private static native long ctorImpl(long sourceHandle, String eventName, int numTasks, int numTasksDone, int numSubTasks);

        protected TaskEventArg(
                ConstructorCommand invClassCommand, 
                long nativeHandle) {
            super(invClassCommand, nativeHandle);
            initializeFields();
        }

        /*!
         * Copies contents of another event.
         */
        public void setValue(TaskEventArg other) {
            // Natively copies another task payload into this one; a null other throws before the
            // native call because its handle is read first.
            setValueImpl(getNativeResourceHandle(), other.getNativeResourceHandle());
        }
        private static native void setValueImpl(long nativeHandle, long otherHandle);

        @Override
        protected AbstractNativeResourceHandle createHandleForNativeResource(
                ConstructorCommand cmd,
                long nativeHandle) {
            // Picks the nested deletable handle only for CreateInstance, in the same way as the
            // other wrappers in this file.
            if (cmd != ConstructorCommand.CreateInstance) {
                return new com.calnedor.internal.NativeResourceHandle(this, nativeHandle, cmd);
            }
            else {
                return new TaskEventArg.NativeResourceHandle(
                        this,
                        nativeHandle,
                        cmd);
            }
        }

        private static final class NativeResourceHandle extends DeletableNativeResourceHandle {

            public NativeResourceHandle(
                    Inventor invObject, 
                    long handle,
                    ConstructorCommand cmd) {
                super(invObject, handle, cmd);
            }

            @Override
            protected void deleteNativeHandle(long handle) {
                deleteNativeHandleImpl(handle);
            }
            private static native void deleteNativeHandleImpl(long handle);

            // Force class initialization:
            static {
                // Runs once, when this nested class is initialized, so the JNI setup check happens
                // before the native delete for task payloads can run.
                JniInitializer.checkInit();
            }
        }

        /*!
         * Source node
         */
        @Override
        public SoNode getSource() {
            // Maps the payload's native source handle to its managed SoNode through ObjectManager.
            return ObjectManager.getManagedObjectFor(
                    SoNode.class, 
                    getSourceImpl(getNativeResourceHandle()));
        }
        private static native long getSourceImpl(long nativeHandle);

        public int getNumTasks() {
            return getNumTasksImpl(getNativeResourceHandle());
        }
        private static native int getNumTasksImpl(long nativeHandle);

        public String getEventName() {
            return getEventNameImpl(getNativeResourceHandle());
        }
        private static native String getEventNameImpl(long nativeHandle);

        public int getNumTasksDone() {
            return getNumTasksDoneImpl(getNativeResourceHandle());
        }
        private static native int getNumTasksDoneImpl(long nativeHandle);

        /**
         * Reads the sub-task count carried by the task event from the native payload each time it
         * is called.
         */
        public int getNumSubTasks() {
            return getNumSubTasksImpl(getNativeResourceHandle());
        }
        private static native int getNumSubTasksImpl(long nativeHandle);
    }
}
