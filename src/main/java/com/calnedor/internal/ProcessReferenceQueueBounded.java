/*
 * Drains the reference queue of AbstractNativeResourceHandle and releases each dequeued handle
 * that is not invalid. When DISPOSE_RESOURCE_ON_EVENT_DISPATCHING_THREAD is false, run drains at
 * once on the calling thread. When it is true, init must be called first to create a timer sensor
 * that fires about every 0.1 s; run then only schedules that sensor, and the task unschedules it
 * after each drain, so run on the other path does nothing until init has been called.
 */
package com.calnedor.internal;

import com.calnedor.inventor.SbTime;
import com.calnedor.inventor.sensors.SoTimerSensor;

import java.lang.ref.ReferenceQueue;

public final class ProcessReferenceQueueBounded
{
    private static class ProcessReferenceQueueTask implements Runnable
    {
        public ProcessReferenceQueueTask()
        {
        }

        @SuppressWarnings({ "unchecked", "rawtypes" })
        public void run()
        {
            // Raw type because the queue holds AbstractNativeResourceHandle instances that the
            // loop casts back.
            ReferenceQueue refQueue = AbstractNativeResourceHandle.referenceQueue();

            // Poll every pending handle from the reference queue
            AbstractNativeResourceHandle handle;

            // Loops until poll returns null, so all handles queued at that moment are handled in
            // one pass; invalid handles are still removed from the queue but not released.
            do
            {
                if ((handle = (AbstractNativeResourceHandle)refQueue.poll()) != null
                        && ! handle.isInvalid())
                {
                    // Callback the dealloc dispose method
                    handle.DangerousRelease();
                }
            }
            while(handle != null);

            // Stopping the periodic sensor after a drain means it fires again only after a later
            // run call schedules it.
            if (s_processRefQueueSensor != null)
                s_processRefQueueSensor.unschedule();
        }
    }

    private static final Runnable PROCESS_REF_QUEUE_TASK = new ProcessReferenceQueueTask();

    /**
     * Stays null unless init ran with the flag true; it is read and written without
     * synchronization.
     */
    private static SoTimerSensor s_processRefQueueSensor = null;

    public static void init()
    {
        if (! ObjectManager.DISPOSE_RESOURCE_ON_EVENT_DISPATCHING_THREAD)
            return;

        // Makes repeated init calls harmless, since the sensor is created only once.
        if (s_processRefQueueSensor != null)
            return;

        SbTime baseTime = new SbTime(0.0);
        SbTime timeInterval = new SbTime(0.1); // Run the process ref queue near 10 time a seconds to scan for pending references to dispose

        s_processRefQueueSensor = new SoTimerSensor(PROCESS_REF_QUEUE_TASK);

        s_processRefQueueSensor.setBaseTime(baseTime);
        s_processRefQueueSensor.setInterval(timeInterval);
    }

    public static void run()
    {
        if (! ObjectManager.DISPOSE_RESOURCE_ON_EVENT_DISPATCHING_THREAD)
        {
            // Immediate execution of the processReferenceQueue
            PROCESS_REF_QUEUE_TASK.run();
        }
        else
        {
            // Schedules only when not already scheduled, so several run calls before the sensor
            // fires share a single drain.
            if (s_processRefQueueSensor != null && ! s_processRefQueueSensor.isScheduled())
                s_processRefQueueSensor.schedule();
        }

    }
}
