/*
 * Serializable wrapper around one integer profit code value.
 */
package app.codes.model

import java.io.Serializable

class ProfitCodeValue(val value: Int) : Serializable
