/*
 * Looks up dictionary item lists by key, and returns an empty list for a null or unknown key.
 */
package app.dictionary.holder

import app.model.KeyNameValue

class DictionaryLookup(dictionaries: LinkedHashMap<String, List<KeyNameValue>>) {

    val dictionaries: Map<String, List<KeyNameValue>> = dictionaries

    fun findItems(key: String?): List<KeyNameValue> {
        // Only for registrationType, a missing entry falls back to the workType list before going
        // empty.
        return if (key == "registrationType") {
            // registration type falls back to the work type dictionary
            dictionaries[key] ?: dictionaries["workType"] ?: emptyList()
        } else {
            dictionaries[key] ?: emptyList()
        }
    }
}
