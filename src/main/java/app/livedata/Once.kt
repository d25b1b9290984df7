package app.livedata

/**
 * A value that is handed out once: the first [consume] returns it, every later one null. Used for the deposit
 * screen's downloaded file (DepositInfoViewModel.ViewAction.FileReady), which the screen shares once even when
 * the action is delivered again.
 */
class Once<T>(private var value: T?) {

    @Synchronized
    fun consume(): T? {
        val result = value
        value = null
        return result
    }
}
