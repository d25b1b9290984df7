/*
 * Gson data holder for a create request: an id, a nested NamedRequestDto and an optional user
 * message.
 */
package app.dto6

import com.google.gson.annotations.SerializedName

class CreateRequestDto {
    @SerializedName("createId")
    private var createId = 0

    @SerializedName("request")
    private var request: NamedRequestDto? = null

    @SerializedName("userMessage")
    private var userMessage: String? = null
}
