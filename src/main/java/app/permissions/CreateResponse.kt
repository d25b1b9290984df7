/*
 * Holds a creation reply parsed by Gson; only createId has a getter, and it stays 0 when the reply
 * lacks it.
 */
package app.permissions

import com.google.gson.annotations.SerializedName

/**
 * DTO ответа на создание
 */
class CreateResponse {
    @SerializedName("createId")
    private var createId = 0

    @SerializedName("request")
    private var request: String? = null

    @SerializedName("userMessage")
    private var userMessage: String? = null
    fun getCreateId(): Int {
        return createId
    }
}
