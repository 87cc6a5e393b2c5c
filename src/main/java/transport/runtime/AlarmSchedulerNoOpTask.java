/*
 * A shared Runnable singleton whose run does nothing; reuse INSTANCE.
 */
package transport.runtime;

public final class AlarmSchedulerNoOpTask implements Runnable {
  public static final AlarmSchedulerNoOpTask INSTANCE = new AlarmSchedulerNoOpTask();

  @Override
  public final void run() {
  }
}
