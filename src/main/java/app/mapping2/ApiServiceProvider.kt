/*
 * Builds the lookup by mapping the API's dictionary response through ListMapper.
 */
package app.mapping2

import api2.DictionaryApi
class ApiServiceProvider(
    val api: DictionaryApi,
) : AccountsRepository {
    override fun source() =
        io.reactivex.rxjava3.internal.operators.single.SingleMap(api.fetchDictionary(), ListMapper)
}
