package app.mapping2

import api2.DictionaryApi
import reactive.operators.SingleMap

class ApiServiceProvider(
    val api: DictionaryApi,
) : AccountsRepository {
    /**
     * Runs the dictionary fetch result through ListMapper into a DictionaryLookup.
     */
    override fun source() =
        SingleMap(api.fetchDictionary(), ListMapper)
}
