package app.model

import java.io.Serializable

/**
 * Пара ключ-значение.
 */
data class KeyNameValue(
    val key: String,
    val name: String,
) : Serializable
