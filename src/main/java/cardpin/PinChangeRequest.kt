/*
 * Gson-serialized body of the PIN change PUT: the PIN, its confirmation, and the birth date.
 */
package cardpin

import com.google.gson.annotations.SerializedName

class PinChangeRequest(
        @SerializedName("pinCode") private val pinCode: String?,
        @SerializedName("birthDate") private val birthDate: Long,
        @SerializedName("confirmPinCode") private val confirmPinCode: String?)
