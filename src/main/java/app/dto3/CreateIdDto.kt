/*
 * Gson model whose createId is read from the JSON key of the same name.
 */
package app.dto3

import com.google.gson.annotations.SerializedName

class CreateIdDto(
    @SerializedName("createId") val createId: Int
)
