package navargs

/**
 * The inquiry final screen's result type codes, as its arguments carry them and the screen reads
 * them: 1 success, 2 failed, 3 pending, 4 timeout.
 */
object ResultType {
    const val SUCCESS = 1
    const val FAILURE = 2
    const val PENDING = 3
    const val TIMEOUT = 4
}
