package app.dictionary.holder

import app.model.KeyNameValue

import java.io.Serializable

/**
 * Serializable so it can be passed as screen arguments; search is off unless requested.
 */
class DictionaryHolder(
        val title: String?,
        val subtitle: String?,
        val hint: String?,
        val dictionary: List<KeyNameValue>,
        val searchable: Boolean = false
) : Serializable
