/*
 * Gson request body holding a PIN and its confirmation as given. birthDate is fixed at 0 and still
 * serialized. A null PIN is left out of the JSON, because Gson omits nulls by default.
 */
package app.pin.model

import com.google.gson.annotations.SerializedName

public class PinCodeRequest(pinCode: String?, confirmPinCode: String?) {
    @SerializedName("birthDate")
    private val birthDate = 0L

    @SerializedName("pinCode")
    private val pinCode: String?

    @SerializedName("confirmPinCode")
    private val confirmPinCode: String?

    init {
        this.pinCode = pinCode
        this.confirmPinCode = confirmPinCode
    }
}
