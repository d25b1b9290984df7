package app.banks

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable. A key missing from the JSON stays null, not an empty list.
 */
class BankDirectory {

    @SerializedName("ourBank")
    var ourBank: Bank? = null

    @SerializedName("defaultBank")
    var defaultBank: Bank? = null

    @SerializedName("banks")
    var banks: List<Bank>? = null

    @SerializedName("recentBanks")
    var recentBanks: List<Bank>? = null
}
