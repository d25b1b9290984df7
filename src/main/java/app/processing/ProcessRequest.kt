package app.processing

import app.navigation2.NavigationKey
import java.io.Serializable

/**
 * Serializable, so resultHandler must be serializable too, which ResultListener guarantees by
 * extending Serializable.
 */
class ProcessRequest(
    val request: NavigationKey?,
    val tag: String?,
    val resultHandler: ResultListener
) : Serializable {

    /** The result handler under the name the result screen reads it by. */
    val handler: ResultListener get() = resultHandler
}
