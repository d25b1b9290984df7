package confirmation6

import java.io.Serializable

/**
 * Ties the confirmation info to one source; Confirmation checks this source matches its own.
 */
abstract class SourceConfirmationInfo(val source: SourceConfirmable) : Serializable {
    abstract fun level() : Int

    /** The confirmation level, as the penalty list's presenter reads it. */
    val level: Int get() = level()
}
