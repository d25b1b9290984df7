/*
 * Describes four cashback GET endpoints as Retrofit calls, each returning an RxJava Single of a
 * Gson-mapped response. The paths have no leading slash, so they resolve under the base URL's
 * path. The response classes have no constructor parameters and initialise every field, so a key
 * missing from the JSON keeps the shown default. CashbackRepositoryImpl combines the shops,
 * categories and info responses, and TopShopMapper reads the top-shop response.
 */
package app.cashback3

import com.google.gson.annotations.SerializedName
import retrofit2.http.GET
import io.reactivex.rxjava3.core.Single

interface CashbackApi {
    
    @GET("personal/cashback/topshop")
    fun getTopShop(): Single<TopShopResponse>
    
    @GET("personal/cashback/info")
    fun getInfo(): Single<InfoResponse>
    
    @GET("personal/cashback/shops")
    fun getShops(): Single<ShopsResponse>
    
    @GET("personal/cashback/categories")
    fun getCategories(): Single<CategoriesResponse>
    
    /**
     * showPartnerCashback decides whether TopShopMapper uses topShop at all; when it is false, the
     * shop data is ignored.
     */
    class TopShopResponse {
        @SerializedName("topShop") val topShop: TopShop = TopShop()
        @SerializedName("showPartnerCashback") val showPartnerCashback: Boolean = false
    }
    
    class TopShop {
        @SerializedName("shopId") val shopId: Int = 0
        @SerializedName("shopName") val shopName: String = ""
        @SerializedName("shopsCount") val shopsCount: Int = 0
        @SerializedName("maxPercent") val maxPercent: String = ""
        @SerializedName("redirectUrl") val redirectUrl: String = ""
        @SerializedName("imageUrl") val imageUrl: String = ""
    }
    
    class InfoResponse {
        @SerializedName("htmlDescription") val htmlDescription: String = ""
    }
    
    class ShopsResponse {
        @SerializedName("shops") val shops: List<Shop> = emptyList()
    }
    
    /**
     * The keys here are imageURL and redirectURL, unlike imageUrl and redirectUrl in TopShop. When
     * categoriesIds or rules is null, the repository maps it to an empty list.
     */
    class Shop {
        @SerializedName("id") val id: Long = 0L
        @SerializedName("name") val name: String = ""
        @SerializedName("categoriesIds") val categoriesIds: List<Long>? = null
        @SerializedName("imageURL") val imageUrl: String = ""
        @SerializedName("cashback") val cashback: String = ""
        @SerializedName("cashbackIsRange") val cashbackIsRange: Boolean = false
        @SerializedName("redirectURL") val redirectUrl: String = ""
        @SerializedName("rules") val rules: List<CashbackRule>? = null
        @SerializedName("detailsText") val detailsText: String = ""
    }
    
    class CashbackRule {
        @SerializedName("name") val name: String = ""
        @SerializedName("paymentSize") val paymentSize: String = ""
        @SerializedName("ruleDetails") val ruleDetails: List<RuleDetail>? = null
    }
    
    class RuleDetail {
        @SerializedName("name") val name: String = ""
        @SerializedName("rate") val rate: String = ""
    }
    
    class CategoriesResponse {
        @SerializedName("categories") val categories: List<ShopItem> = emptyList()
    }
    
    /**
     * The repository drops a category whose id is 0, which includes one sent without an id, and
     * uses name when shortName is null.
     */
    class ShopItem {
        @SerializedName("id") val id: Long = 0L
        @SerializedName("name") val name: String = ""
        @SerializedName("shortName") val shortName: String? = null
    }
}
