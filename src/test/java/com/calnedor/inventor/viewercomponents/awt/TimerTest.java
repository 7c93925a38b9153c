/*
 * Checks that the AWT Timer runs its task after the set delay and keeps repeating until stopped.
 * It counts the runImpl calls in NativeStandIn's record whose first argument is the task's handle.
 */
package com.calnedor.inventor.viewercomponents.awt;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.calnedor.inventor.Inventor.ConstructorCommand;
import com.calnedor.inventor.sensors.SoSystemTimerTask;

import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

import standin.NativeStandIn;

class TimerTest {

  /**
   * Passed to the task's constructor and matched against the first argument of each runImpl.
   */
  private static final long TASK_HANDLE = 0x7E5700000001L;

  // Runs of the task as recorded by the stand-in, read on the event thread that makes them.
  private static int runs() throws Exception {
    final int[] n = new int[1];
    // invokeAndWait runs the count on the event thread and blocks until it finishes; the
    // one-element array lets the lambda write the result.
    SwingUtilities.invokeAndWait(() -> {
      for (NativeStandIn.Call c : NativeStandIn.calls())
        if (c.method.equals("runImpl") && Long.valueOf(TASK_HANDLE).equals(c.args[0]))
          n[0]++;
    });
    return n[0];
  }

  @Test
  void runsTaskAfterDelayAndRepeats() throws Exception {
    SoSystemTimerTask task = new SoSystemTimerTask(ConstructorCommand.CreateFromInstance, TASK_HANDLE) {};
    Timer timer = new Timer();
    timer.setTask(task);
    timer.setDelay(100);
    timer.setRepeat(true);
    NativeStandIn.reset();

    long start = System.nanoTime();
    timer.start();
    assertTrue(timer.isPending());
    assertEquals(0, runs());
    // Polls every 10 ms until three runs are seen or 5 s have passed.
    while (runs() < 3 && System.nanoTime() - start < 5_000_000_000L)
      Thread.sleep(10);
    long elapsedMs = (System.nanoTime() - start) / 1_000_000;
    timer.stop();

    assertTrue(runs() >= 3);
    // With a 100 ms delay, three runs cannot finish in less than 300 ms.
    assertTrue(elapsedMs >= 300, "three runs took " + elapsedMs + " ms");
    assertFalse(timer.isPending());
  }
}
