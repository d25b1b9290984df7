/*
 * Retrofit endpoint fetching one personal message, with its id substituted into the path, as
 * NewsDto.
 */
package app.messages

import app.news.NewsDto
import retrofit2.http.GET
import retrofit2.http.Path
import io.reactivex.rxjava3.core.Single

interface MessagesApi {

    @GET("personal/messages/{messageId}")
    fun fetchMessage(@Path("messageId")messageId: String): Single<NewsDto>
}
