/*
 * Gson DTO of boolean flags, each staying false when its key is missing from the JSON. Only
 * canProceed has a public getter; the other five are private to this class.
 */
package transferdto

import com.google.gson.annotations.SerializedName

class ActionFlags {
    @SerializedName("canProceed")
    val canProceed: Boolean = false

    @SerializedName(value = "needCvv")
    private var needCvv = false

    @SerializedName(value = "needExpiryDate")
    private var needExpiryDate = false

    @SerializedName(value = "needConversion")
    private var needConversion = false

    @SerializedName(value = "canTemplate")
    private var canTemplate = false

    @SerializedName(value = "allowCheck")
    private var allowCheck = false
}
