package api2

import model.dto.NamedKeyItem
import retrofit2.http.GET
import sa.w_2

interface DictionaryApi {
    @GET("personal/elmaDictionary")
    fun fetchDictionary(): w_2<Map<String, List<NamedKeyItem>>>
}
