/*
 * Gson model holding a nullable list of CashbackValue entries, a SpentProgressBar and a title,
 * each null when absent.
 */
package app.cashback.dto

import com.google.gson.annotations.SerializedName

/**
 * Парсинг параметров кэшбэка
 */
class CashbackParameters {

    @SerializedName("values")
    val values: List<CashbackValue>? = null

    @SerializedName("spentProgressBar")
    val spentProgressBar: SpentProgressBar? = null

    @SerializedName("title")
    val title: String? = null
}
