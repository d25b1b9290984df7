/*
 * Serializable pair of an integer result type and optional text.
 */
package app.inquire

import java.io.Serializable

internal class ResultTypeArgs(
    val resultType: Int,
    val text: String?
) : Serializable
