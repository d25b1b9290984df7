/*
 * Sorts a throwable as retryable, fatal or ignorable through three separate predicates.
 */
package app.message

interface ErrorClassifier {
    fun isRetryable(error: Throwable): Boolean
    fun isFatal(error: Throwable): Boolean
    fun isIgnorable(error: Throwable): Boolean
}
