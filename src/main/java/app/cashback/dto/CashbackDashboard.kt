/*
 * Top-level Gson model that nests PointsInfo, BoostedCategories and CashbackParameters. Each block
 * is nullable, so consumers must handle any part being absent.
 */
package app.cashback.dto

import com.google.gson.annotations.SerializedName

/**
 * Представление ответа от сервера при визуалиации дашборда кэшбека
 */
class CashbackDashboard {

    @SerializedName("points")
    val points: PointsInfo? = null

    @SerializedName("boostedCategories")
    val boostedCategories: BoostedCategories? = null

    @SerializedName("parameters")
    val parameters: CashbackParameters? = null

    @SerializedName("termsPdfUrl")
    val termsPdfUrl: String? = null
}
