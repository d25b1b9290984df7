/*
 * Declares Retrofit GET endpoints that return news items, banners and branch offices as RxJava
 * Singles.
 */
package profile

import dto.Banner
import dto.BranchOffice
import dto.FeedItem
import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET

/**
 * API интерфейс для получение новостной ленты пользователя
 *
 */
interface ContentApi {
    // Новости
    @GET("news")
    fun getNews(): Single<ArrayList<FeedItem>>

    /**
     * The leading slash makes Retrofit resolve this path from the host root instead of the base
     * URL path.
     */
    @GET("/api/v2/personal/banners")
    fun getBanners(): Single<List<Banner>>

    @GET("personal/locations")
    fun getLocations(): Single<List<BranchOffice>>
}
