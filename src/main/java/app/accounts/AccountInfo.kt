package app.accounts

import com.google.gson.annotations.SerializedName
import dto.Money

/**
 * Filled by Gson from JSON; setters are private, so every field keeps what deserialization gave
 * it. accountNumber, amount and productName are required (reading one the JSON lacked throws);
 * backgroundUrl is null when the key is absent.
 */
class AccountInfo {

    @SerializedName("accountNumber")
    lateinit var accountNumber: String
        private set

    @SerializedName("amount")
    lateinit var amount: Money
        private set

    @SerializedName("productName")
    lateinit var productName: String
        private set

    @SerializedName("accountType")
    var accountType: Int = 0
        private set

    @SerializedName("accountId")
    private var accountId: Int = 0

    @SerializedName("backgroundUrl")
    var backgroundUrl: String? = null
        private set
}
