/*
 * Gson-mapped flag telling whether confirmation is needed; it is false when the field is absent.
 */
package payment

import com.google.gson.annotations.SerializedName

class ConfirmationInfo {
    @SerializedName("needConfirm")
    val needConfirm: Boolean = false
}
