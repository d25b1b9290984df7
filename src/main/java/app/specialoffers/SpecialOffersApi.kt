/*
 * Defines the Retrofit call that fetches advertisement widgets and the Gson DTO that each list
 * element is parsed into. Gson fills the fields by their @SerializedName keys, so the private
 * setters do not block parsing, while other code can only read the values. OffersMapper consumes
 * the list.
 */
package app.specialoffers

import com.google.gson.annotations.SerializedName
import retrofit2.http.GET
import io.reactivex.rxjava3.core.Single

interface SpecialOffersApi {
    
    /**
     * Returns the raw widget list; SpecialOffersRepository wraps it with OffersMapper to produce
     * typed offers.
     */
    @GET("/api/v6/personal/specialoffers/advertisement")
    fun fetchAdvertisements(): Single<List<SpecialOffersApi.AdvertisementDto>>
    
    class AdvertisementDto {
        @SerializedName("adImageUrl")
        var adImageUrl: String?= null
            private set
        
        @SerializedName("adPercentTitle")
        var adPercentTitle: String?= null
            private set
        
        @SerializedName("adTitle")
        var adTitle: String?= null
            private set
        
        @SerializedName("backgroundUrl")
        var backgroundUrl: String?= null
            private set
        
        // description is a list of strings, unlike the other text fields.
        @SerializedName("description")
        var description: List<String>?= null
            private set
        
        @SerializedName("imageUrl")
        private var imageUrl: String?= null
        
        @SerializedName("mainText")
        var mainText: String?= null
            private set
        
        @SerializedName("objectId")
        private var objectId: Int?= null
        
        @SerializedName("pageUrl")
        var pageUrl: String?= null
            private set
        
        // widgetId is a non-null Int initialised to 0, so when the key is absent the value stays
        // 0.
        @SerializedName("widgetId")
        private var widgetId: Int = 0
        
        @SerializedName("widgetName")
        var widgetName: String?= null
            private set
        
        @SerializedName("widgetPercent")
        var widgetPercent: String?= null
            private set
        
        @SerializedName("widgetSubTitle")
        var widgetSubTitle: String?= null
            private set
        
        @SerializedName("widgetSubType")
        var widgetSubType: String?= null
            private set
        
        @SerializedName("widgetTitle")
        var widgetTitle: String?= null
            private set
        
        // In OffersMapper, widgetType picks the offer class, and widgetSubType is read only for
        // Deposit widgets.
        @SerializedName("widgetType")
        var widgetType: String?= null
            private set
        
        @SerializedName("widgetUrl")
        var widgetUrl: String?= null
            private set
            }
}
