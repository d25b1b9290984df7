/*
 * Gson data holder pairing a request id with an optional name.
 */
package app.dto6

import com.google.gson.annotations.SerializedName

class NamedRequestDto {
    @SerializedName("requestId")
    private var requestId = 0

    @SerializedName("name")
    private var name: String? = null
}
