/*
 * Clock that reads System.currentTimeMillis, the wall-clock time in milliseconds since the Unix
 * epoch.
 */
package app.scheduler;

public final class SystemClock2 implements Clock {
    @Override
    public final long now() {
        return System.currentTimeMillis();
    }
}
