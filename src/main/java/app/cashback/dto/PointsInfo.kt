/*
 * Gson model of the points block. Text and Money fields default to null, while the amount and flag
 * fields default to 0.0 and false, so a missing key reads the same as a real zero or false.
 */
package app.cashback.dto

import com.google.gson.annotations.SerializedName
import dto.Money

/**
 * Парсинг информации о баллах
 */
class PointsInfo {

    @SerializedName("pointsAmountInfo")
    val pointsAmountInfo: String? = null

    @SerializedName("pointsAmount")
    val pointsAmount: Double = 0.toDouble()

    @SerializedName("rubAmount")
    val rubAmount: Money? = null

    @SerializedName("currentMonthInfo")
    val currentMonthInfo: String? = null

    /**
     * Both flags stay false unless the JSON sets them.
     */
    @SerializedName("isConvertButtonEnabled")
    val isConvertButtonEnabled: Boolean = false

    @SerializedName("showConvertPointsAlert")
    val showConvertPointsAlert: Boolean = false

    @SerializedName("convertPointsAlert")
    val convertPointsAlert: String? = null

    @SerializedName("burningPointsInfo")
    val burningPointsInfo: String? = null

    @SerializedName("burningPointsAlert")
    val burningPointsAlert: String? = null

    @SerializedName("cashbackIconUrl")
    val cashbackIconUrl: String? = null
}
