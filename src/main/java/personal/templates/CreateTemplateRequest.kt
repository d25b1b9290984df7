/*
 * Request body for creating a template. Gson writes the private fields under the keys name and
 * requestId.
 */
package personal.templates

import com.google.gson.annotations.SerializedName

data class CreateTemplateRequest(
    @SerializedName("name") private val name: String,
    @SerializedName("requestId") private val requestId: Int
) {
    override fun toString(): String =
        "CreateTemplateFromConfirmableRequestRequest(name=$name, requestId=$requestId)"
}
