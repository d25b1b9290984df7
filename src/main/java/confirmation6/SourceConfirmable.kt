package confirmation6

import java.io.Serializable

/**
 * secure decides whether a confirmed info reports level 1 or 2.
 */
abstract class SourceConfirmable(val sourceCode: Int, val secure: Boolean) : Serializable
