package app.items3

import app.dictionary.holder.DictionaryLookup
/**
 * Supplies the dictionary lookup as a single asynchronous value.
 */
interface ItemsSource {
    fun items(): io.reactivex.rxjava3.core.Single<DictionaryLookup>

    /** [items], as the credit request's first step reads it. */
    val items: io.reactivex.rxjava3.core.Single<DictionaryLookup> get() = items()
}
