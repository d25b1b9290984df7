/*
 * Gson model that pairs a list of accounts with a LimitRange; either is null when its key is
 * absent.
 */
package limits.api

import com.google.gson.annotations.SerializedName
import transferdto.Account

class AccountLimits {

    @SerializedName("accounts")
    val accounts: List<Account>? = null

    @SerializedName("limitRange")
    val limitRange: LimitRange? = null

}
