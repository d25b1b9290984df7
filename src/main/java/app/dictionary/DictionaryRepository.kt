/*
 * Loads a dictionary by id, with or without filter text, as mapped Singles.
 */
package app.dictionary

import io.reactivex.rxjava3.internal.operators.single.SingleMap

interface DictionaryRepository {
    fun loadDictionary(id: Int): SingleMap<*, *>
    fun loadDictionaryFiltered(id: Int, text: String?): SingleMap<*, *>
}
