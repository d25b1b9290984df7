/*
 * A time source that returns a long; SystemClock2 gives wall-clock milliseconds.
 */
package app.scheduler;

public interface Clock {
    long now();
}
