package loading

/**
 * The progress row at the end of a list while its next page loads (the operations tab adds it on
 * LoadingStatus.LoadingMore and removes it after, app.callbacks2.DispatchRunnable 13).
 */
object ProgressItem
