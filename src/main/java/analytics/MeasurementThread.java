/*
 * Worker thread that drops its own priority to the background level before running its task.
 */
package analytics;

public final class MeasurementThread extends Thread {
    public MeasurementThread(final Runnable runnable, final String s) {
        super(runnable, s);
    }

    @Override
    public final void run() {
        android.os.Process.setThreadPriority(10);
        super.run();
    }
}
