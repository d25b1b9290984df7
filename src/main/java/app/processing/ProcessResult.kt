package app.processing

import java.io.Serializable

/**
 * Результат обработки запроса [NavigationKey].
 */
abstract class ProcessResult : Serializable {

    /**
     * Failed and Cancelled carry no data: one instance each.
     */
    object Failed : ProcessResult()

    object Cancelled : ProcessResult()
}
