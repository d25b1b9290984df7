package app.dictionary

import fb.q_2

/**
 * Each call pairs a request with the mapper that turns its response into dictionary data.
 */
interface DictionaryRepository {
    fun loadDictionary(id: Int): q_2<*, *>
    fun loadDictionaryFiltered(id: Int, text: String?): q_2<*, *>
}
