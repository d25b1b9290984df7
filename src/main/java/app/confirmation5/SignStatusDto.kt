/*
 * Gson-mapped holder for a confirmation type read from JSON.
 */
package app.confirmation5

import com.google.gson.annotations.SerializedName

class SignStatusDto {
    @SerializedName("confirmationType")
    val confirmationType: String? = null
}
