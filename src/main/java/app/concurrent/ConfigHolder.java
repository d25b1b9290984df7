/*
 * Holds one process-wide HandlerScheduledExecutor in a volatile static field.
 */
package app.concurrent;

public final class ConfigHolder {

    public static volatile HandlerScheduledExecutor instance = null;
}
