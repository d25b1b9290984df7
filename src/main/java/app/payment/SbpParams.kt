/*
 * Serializable pair of an optional string value and an integer type.
 */
package app.payment

import java.io.Serializable

class SbpParams(val value: String?, val sbpType: Int) : Serializable
