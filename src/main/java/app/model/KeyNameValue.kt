package app.model

import java.io.Serializable

/**
 * Пара ключ-значение.
 */
data class KeyNameValue(
    val key: String,
    val name: String,
) : Serializable {
    /** The key, under the name the credit request's fifth step reads the selected value by. */
    val id: String get() = key
}
