package app.processing

import java.io.Serializable

/**
 * Результат обработки запроса [NavigationKey].
 */
abstract class ProcessResult : Serializable {

    /**
     * Failed and Cancelled carry no data, so the shared instances can be reused.
     */
    class Failed : ProcessResult() {
        companion object {
            val instance = Failed()
        }
    }

    class Cancelled : ProcessResult() {
        companion object {
            val instance = Cancelled()
        }
    }
}
