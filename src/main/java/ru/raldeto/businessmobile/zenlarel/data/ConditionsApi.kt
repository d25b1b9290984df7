/*
 * Declares the Retrofit calls that fetch or decline the conditions of an approved credit by its
 * id, each returning an RxJava Single, together with the Gson DTOs they parse into. A
 * ConditionsResponse holds sections, each section holds cells, and amount and text cells hold
 * sections again, so the tree can nest to any depth. Which ConditionCell subclass is built is
 * decided per cell by ZenlaRelDetailsCellDeserializer. A lateinit field that the JSON leaves out
 * throws when it is first read.
 */
package ru.raldeto.businessmobile.zenlarel.data

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import dto.Money
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import io.reactivex.rxjava3.core.Single

/**
 * Данные об одобренной заявке = условия принятия решения
 */
interface ConditionsApi {
    /**
     * Получить условия принятия решения
     */
    @GET("personal/credits/approved/{creditId}/conditions")
    fun getConditions(@Path("creditId") creditId: String): Single<ConditionsResponse>

    /**
     * Отказаться от условий = от заявки
     */
    @POST("personal/credits/approved/{creditId}/conditions/decline")
    fun declineConditions(@Path("creditId") creditId: String): Single<DeclineConditionsResponse>

    /**
     * A titled group of cells; both the list and its entries may be null, and the mapper skips
     * null entries.
     */
    class ConditionSection {
        @SerializedName("title")
        lateinit var title: String
        @SerializedName("cells")
        var cells: List<ConditionCell?>? = null
    }

    /**
     * Every ConditionCell, including each entry of a cells list, is parsed by this adapter, which
     * picks the subclass from the cell's type field.
     */
    @JsonAdapter(ZenlaRelDetailsCellDeserializer::class)
    sealed class ConditionCell {
        /**
         * Stands for a cell with a missing or unrecognised type; mapSection drops it.
         */
        object UnknownCell : ConditionCell()
        class AmountCell : ConditionCell() {
            @SerializedName("title")
            lateinit var title: String
            @SerializedName("sections")
            var sections: List<ConditionSection?>? = null
            @SerializedName("value")
            lateinit var value: Money
        }
        class TextCell : ConditionCell() {
            @SerializedName("title")
            lateinit var title: String
            @SerializedName("sections")
            var sections: List<ConditionSection?>? = null
            @SerializedName("value")
            lateinit var value: String
        }
        class AgreeCheckboxCell : ConditionCell() {
            @SerializedName("title")
            lateinit var title: String
            /**
             * Stays false when the JSON has no value, because the no-arg constructor runs this
             * initializer.
             */
            @SerializedName("value")
            var value: Boolean = false
            @SerializedName("declineMessage")
            lateinit var declineMessage: String
        }
    }

    /**
     * DTO ответа на запрос получения условий принятия решения
     */
    class ConditionsResponse {
        @SerializedName("id")
        lateinit var id: String
        @SerializedName("title")
        lateinit var title: String

        @SerializedName("sections")
        var sections: List<ConditionSection?>? = null
    }

    /**
     * DTO ответа при отмене условий
     */
    class DeclineConditionsResponse {
        @SerializedName("title")
        lateinit var title: String
        @SerializedName("message")
        lateinit var message: String
    }
}
