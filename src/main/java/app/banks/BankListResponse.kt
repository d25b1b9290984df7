package app.banks

import com.google.gson.annotations.SerializedName

/**
 * Gson fills these fields by reflection, so a missing key leaves mineRelOperation false.
 */
class BankListResponse {

    @SerializedName("isMineRelOperation")
    var mineRelOperation = false

    @SerializedName("banks")
    var banks: BankDirectory? = null
}
