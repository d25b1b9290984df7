/*
 * Gson model for a response that carries one integer createId field.
 */
package savings.dto

import com.google.gson.annotations.SerializedName

data class AccountCreationDto(
        @SerializedName("createId") val createId: Int
)
