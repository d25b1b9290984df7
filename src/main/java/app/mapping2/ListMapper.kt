/*
 * Converts the dictionary response's keyed item lists into a DictionaryLookup, keeping the keys in
 * their input order.
 */
package app.mapping2

import app.dictionary.holder.DictionaryLookup
import model.dto.NamedKeyItem
import app.model.KeyNameValue
import io.reactivex.rxjava3.functions.Function

/**
 * Преобразование ответа во внутреннюю модель
 */
object ListMapper :
    Function<Map<String, @JvmSuppressWildcards List<NamedKeyItem>?>, DictionaryLookup> {

    override fun apply(mapDto: Map<String, @JvmSuppressWildcards List<NamedKeyItem>?>): DictionaryLookup {
        // A null list becomes empty, and a null key or name becomes "". For example, {"a": [(null,
        // "X")], "b": null} gives {"a": [("", "X")], "b": []}.
        val data = mapDto.mapValuesTo(LinkedHashMap()) { (_, items) ->
            val keyNameList = items?.map { item ->
                KeyNameValue(item.key.orEmpty(), item.name.orEmpty())
            } ?: emptyList()

            keyNameList
        }

        return DictionaryLookup(data)
    }
}
