package com.calnedor.inventor.viewercomponents.awt;

import com.calnedor.inventor.sensors.SoSystemTimer;
import com.calnedor.inventor.sensors.SoSystemTimerTask;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * System timer for AWT and Swing applications: the task runs on the AWT event dispatch thread,
 * after the delay, and again after each delay while repeat is set.
 */
public class Timer extends SoSystemTimer {

  private SoSystemTimerTask m_task;
  private final javax.swing.Timer m_timer;

  public Timer() {
    super();
    m_task = null;
    m_timer = new javax.swing.Timer(0, new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        // The task is read when the timer fires, so setTask affects the next trigger. A null task
        // makes a trigger do nothing.
        if (m_task != null)
          m_task.run();
      }
    });
    m_timer.setRepeats(false);
  }

  @Override
  public void setTask(SoSystemTimerTask task) {
    m_task = task;
  }

  @Override
  public void setDelay(int delayMS) {
    // Both delays are set so the first trigger and each repeat wait the same time.
    m_timer.setInitialDelay(delayMS);
    m_timer.setDelay(delayMS);
  }

  @Override
  public void setRepeat(boolean r) {
    m_timer.setRepeats(r);
  }

  /**
   * Cancels a pending trigger and counts the delay again from now.
   */
  @Override
  public void start() {
    m_timer.restart();
  }

  @Override
  public void stop() {
    m_timer.stop();
  }

  @Override
  public boolean isPending() {
    return m_timer.isRunning();
  }
}
