package app.auth

import com.google.gson.annotations.SerializedName

/**
 * Запрос с номером карты и датой рождения.
 */
 class CardRequest(
    @SerializedName("cardNumber") private var cardNumber: String,
    @SerializedName("birthday") private var birthday: Long
 )
