package app.items3

import app.dictionary.holder.DictionaryLookup
import io.reactivex.rxjava3.core.Single

/**
 * Supplies the dictionary lookup as a single asynchronous value.
 */
interface ItemsSource {
    fun items(): Single<DictionaryLookup>
}
