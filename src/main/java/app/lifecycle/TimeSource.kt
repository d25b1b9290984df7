package app.lifecycle

/**
 * Provides the current wall-clock time in milliseconds.
 */
object TimeSource {
    /**
     * A function reference rather than a fixed value, so each call reads the clock again.
     */
    val currentTimeProvider: () -> Long = System::currentTimeMillis
}
