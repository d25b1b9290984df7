package app.mapping2

import app.dictionary.holder.DictionaryLookup
import reactive.operators.SingleMap

/**
 * Source of the dictionary lookup; the wrapped upstream type is left open.
 */
interface AccountsRepository {
    fun source(): SingleMap<*, DictionaryLookup>
}
