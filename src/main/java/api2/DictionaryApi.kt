/*
 * Retrofit GET endpoint that returns, as an RxJava Single, string keys mapped to lists of
 * NamedKeyItem.
 */
package api2

import model.dto.NamedKeyItem
import retrofit2.http.GET
import io.reactivex.rxjava3.core.Single

interface DictionaryApi {
    @GET("personal/elmaDictionary")
    fun fetchDictionary(): Single<Map<String, List<NamedKeyItem>>>
}
