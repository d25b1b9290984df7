/*
 * Retrofit contract and Gson models for issuing a card. getIndependentInfo loads an embossing
 * name, a conditions link and tariffs; each tariff nests currency rates, delivery flags, and
 * cities with their dates and branches. issueCard posts the chosen options and gets back a create
 * id and a user message. Response models give every field a null or primitive default, so a
 * missing JSON key leaves null, false, 0.0 or 0L.
 */
package app.cards.issue

import com.google.gson.annotations.SerializedName
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * API для оформления карты.
 */
interface CardIssueApi {

    /**
     * The leading slash makes Retrofit resolve this path from the host root and ignore any path in
     * the base URL; the same holds for issueCard.
     */
    @GET("/api/v3/personal/cards/new/independentInfo")
    fun getIndependentInfo(): Single<IndependentInfoDto>

    @POST("/api/v2/personal/cards/new/issue")
    fun issueCard(@Body request: IssueCardRequest): Single<IssueCardResponse>

    class IndependentInfoDto {

        @SerializedName("embossingName")
        val embossingName: String? = null

        @SerializedName("conditionsUrl")
        val conditionsUrl: String? = null

        @SerializedName("tariffs")
        val tariffs: List<TariffDto>? = null
    }

    /**
     * productId has the same name and type as the productId field of IssueCardRequest.
     */
    class TariffDto {

        @SerializedName("productId")
        val productId: String? = null

        @SerializedName("name")
        val name: String? = null

        @SerializedName("tariffUrl")
        val tariffUrl: String? = null

        @SerializedName("backgroundUrl")
        val backgroundUrl: String? = null

        @SerializedName("isDefault")
        val isDefault: Boolean = false

        @SerializedName("currencyRates")
        val currencyRates: List<CurrencyRateDto>? = null

        /**
         * Delivery flags at tariff level; each city also has its own DeliveryConstraintsDto with
         * the same two flags plus a defaultDelivery string.
         */
        @SerializedName("tariffConstraints")
        val tariffConstraints: TariffConstraintsDto? = null

        @SerializedName("cities")
        val cities: List<CardDeliveryCityDto>? = null

        @SerializedName("showEmbossingName")
        val showEmbossingName: Boolean = false
    }

    /**
     * maxRate and cashbackRate fall back to 0.0 when absent, which looks the same as a real zero
     * rate; the label fields are separate strings.
     */
    class CurrencyRateDto {

        @SerializedName("maxRate")
        val maxRate: Double = 0.0

        @SerializedName("cashbackRate")
        val cashbackRate: Double = 0.0

        @SerializedName("currencyCode")
        val currencyCode: String? = null

        @SerializedName("isDefaultCurrency")
        val isDefaultCurrency: Boolean = false

        @SerializedName("maxRateLabel")
        val maxRateLabel: String? = null

        @SerializedName("cashbackRateLabel")
        val cashbackRateLabel: String? = null
    }

    class TariffConstraintsDto {

        @SerializedName("branchDelivery")
        val branchDelivery: Boolean = false

        @SerializedName("courierDelivery")
        val courierDelivery: Boolean = false
    }

    class CardDeliveryCityDto {

        @SerializedName("id")
        val id: String? = null

        @SerializedName("name")
        val name: String? = null

        @SerializedName("deliveryDates")
        val deliveryDates: List<DeliveryDateDto>? = null

        /**
         * isDefault also appears on tariffs, currency rates and branches; nothing here limits how
         * many entries in a list carry true.
         */
        @SerializedName("isDefault")
        val isDefault: Boolean = false

        @SerializedName("cityConstraints")
        val cityConstraints: DeliveryConstraintsDto? = null

        @SerializedName("branches")
        val branches: List<CardBranchDto>? = null
    }

    /**
     * date is a Long like IssueCardRequest.deliveryDate, and each string in times has the type of
     * deliveryTime.
     */
    class DeliveryDateDto {

        @SerializedName("date")
        val date: Long = 0L

        @SerializedName("times")
        val times: List<String>? = null
    }

    class DeliveryConstraintsDto {

        @SerializedName("branchDelivery")
        val branchDelivery: Boolean = false

        @SerializedName("courierDelivery")
        val courierDelivery: Boolean = false

        @SerializedName("defaultDelivery")
        val defaultDelivery: String? = null
    }

    class CardBranchDto {

        @SerializedName("id")
        val id: String? = null

        @SerializedName("name")
        val name: String? = null

        @SerializedName("isDefault")
        val isDefault: Boolean = false

        @SerializedName("address")
        val address: String? = null
    }

    /**
     * Every field is private and the class has no body, so values go in only through the
     * constructor and are read only by reflection during serialization. currency, branch and city
     * take IdNameDto values, which the helpers in CardIssueMappers build or leave null.
     */
    class IssueCardRequest(
        @SerializedName("productId") private val productId: String?,
        @SerializedName("embossingName") private val embossingName: String?,
        @SerializedName("keyword") private val keyword: String?,
        @SerializedName("currency") private val currency: IdNameDto?,
        @SerializedName("branch") private val branch: IdNameDto?,
        @SerializedName("city") private val city: IdNameDto?,
        @SerializedName("deliveryAddress") private val deliveryAddress: AddressDto?,
        @SerializedName("deliveryDate") private val deliveryDate: Long?,
        @SerializedName("deliveryTime") private val deliveryTime: String?,
    )

    /**
     * The property buildingCase is written under the JSON key case. buildingCase and structure are
     * plain strings, while every other part of the address is an IdNameDto.
     */
    class AddressDto(
        @SerializedName("region") private val region: IdNameDto?,
        @SerializedName("city") private val city: IdNameDto?,
        @SerializedName("settlement") private val settlement: IdNameDto?,
        @SerializedName("area") private val area: IdNameDto?,
        @SerializedName("street") private val street: IdNameDto?,
        @SerializedName("house") private val house: IdNameDto?,
        @SerializedName("case") private val buildingCase: String?,
        @SerializedName("structure") private val structure: String?,
        @SerializedName("flat") private val flat: IdNameDto?,
        @SerializedName("postCode") private val postCode: IdNameDto?,
    )

    /**
     * Both parts may be null here, but the CardIssueMappers helpers never build one with both
     * parts null.
     */
    class IdNameDto(
        @SerializedName("id") private val id: String?,
        @SerializedName("name") private val name: String?,
    )

    /**
     * Both fields stay null when they are absent from the response.
     */
    class IssueCardResponse {

        @SerializedName("createId")
        val createId: String? = null

        @SerializedName("userMessage")
        val userMessage: String? = null
    }
}
