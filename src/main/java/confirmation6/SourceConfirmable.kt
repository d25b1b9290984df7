package confirmation6

import java.io.Serializable

/**
 * secure decides whether a confirmed info reports level 1 or 2.
 */
abstract class SourceConfirmable(val sourceCode: Int, val secure: Boolean) : Serializable {
    /** The source's code, under the name the penalty list's presenter reads it by. */
    val id: Int get() = sourceCode
}
