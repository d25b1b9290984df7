/*
 * A form field that Gson fills with the accounts a user may choose from. Each AvailableAccount
 * carries an id, amount, background URL, product name, masked number, type and payment system.
 */
package form.dto

import com.google.gson.annotations.SerializedName
import dto.Money

/**
 * Use 'AccountSelectField' for choose account
 */
class AccountSelectField : FormField() {
    @SerializedName("availableAccounts")
    var availableAccounts: List<AvailableAccount>? = null
        private set

    class AvailableAccount {
        /**
         * Primitive Int fields default to 0, so an account with no accountId or accountType in the
         * JSON reads as 0, not null.
         */
        @SerializedName("accountId")
        var accountId = 0
            private set

        @SerializedName("amount")
        var amount: Money? = null
            private set

        @SerializedName("backgroundUrl")
        var backgroundUrl: String? = null
            private set

        @SerializedName("productName")
        var productName: String? = null
            private set

        @SerializedName("maskedNumber")
        var maskedNumber: String? = null
            private set

        @SerializedName("accountType")
        var accountType = 0
            private set

        @SerializedName("paymentSystem")
        var paymentSystem: String? = null
            private set
    }
}
