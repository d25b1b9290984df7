package finance.account

import com.google.gson.annotations.SerializedName

/**
 * Pseudonym change request.
 */
class PseudonymRequest(newName: String) {

    /**
     * Account name.
     */
    @SerializedName("pseudonym")
    private val pseudonym: String = newName

}
