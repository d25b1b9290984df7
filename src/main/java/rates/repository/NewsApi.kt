/*
 * Retrofit endpoints for the general and personal news feeds. Each returns a Gson-filled
 * NewsItemDto list in a Single, which NewsRepositoryImpl converts.
 */
package rates.repository

import com.google.gson.annotations.SerializedName
import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET

interface NewsApi {

    /**
     * A relative path, so it resolves under the base URL's path, unlike CurrencyApi's leading
     * slash.
     */
    @GET("news")
    fun getNews(): Single<List<NewsItemDto>>

    @GET("news/personal")
    fun getPersonalNews(): Single<List<NewsItemDto>>

    class NewsItemDto {

        @SerializedName("pubDate")
        val pubDate: Long = 0

        @SerializedName("title")
        val title: String = ""

        @SerializedName("description")
        val description: String = ""

        @SerializedName("link")
        val link: String = ""

    }

}
