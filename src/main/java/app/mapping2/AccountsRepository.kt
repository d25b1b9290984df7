/*
 * Source of the dictionary lookup, exposed as a mapped Single.
 */
package app.mapping2

import app.dictionary.holder.DictionaryLookup
interface AccountsRepository {
    fun source(): io.reactivex.rxjava3.internal.operators.single.SingleMap<*, DictionaryLookup>
}
