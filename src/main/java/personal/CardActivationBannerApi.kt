/*
 * Retrofit endpoint returning the card activation banner's title, texts and background URL.
 */
package personal

import com.google.gson.annotations.SerializedName
import retrofit2.http.GET
import io.reactivex.rxjava3.core.Single

interface CardActivationBannerApi {
    /**
     * The leading slash makes Retrofit resolve this from the host root, dropping any path in the
     * base URL.
     */
    @GET("/api/v1/personal/banners/cardActivationWidget")
    fun getCardActivationBanner(): Single<CardActivationBanner>

    class CardActivationBanner(
        @SerializedName("title") val title: String,
        @SerializedName("text") val text: String,
        @SerializedName("buttonText") val buttonText: String,
        @SerializedName("backgroundUrl") val backgroundUrl: String
    )
}
