/*
 * A Serializable result record; @JvmOverloads gives Java callers a constructor without extra,
 * which then defaults to null.
 */
package results

import java.io.Serializable

class ResultDetails @JvmOverloads constructor(
    val resultType: Int,
    val primaryText: String?,
    val secondaryText: String?,
    val code: String?,
    val extra: String? = null
) : Serializable
