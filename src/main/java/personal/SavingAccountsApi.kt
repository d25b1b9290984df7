package personal

import com.google.gson.annotations.SerializedName
import app.permissions.AccountPermissionsResponse
import dto.Money
import retrofit2.http.GET
import io.reactivex.rxjava3.core.Single

/**
 * This path has no leading slash, so Retrofit resolves it against the base URL path. The absolute
 * paths in the other APIs replace that base path.
 */
interface SavingAccountsApi {

    @GET("personal/savingAccounts")
    fun getSavingAccounts(): Single<List<SavingAccount>>

    /**
     * The JSON names are in the annotations, so renaming a property keeps the wire format.
     * nextPaymentDate is the only nullable field, and the others are declared non-null.
     */
    class SavingAccount(
        @SerializedName("id") val id: Int,
        @SerializedName("name") val name: String,
        @SerializedName("amount") val amount: Money,
        @SerializedName("rateInfo") val rateInfo: RateInfo,
        @SerializedName("nextPayment") val nextPayment: Money,
        @SerializedName("nextPaymentDate") val nextPaymentDate: Long?,
        @SerializedName("backgroundLogoUrl") val backgroundLogoUrl: String,
        @SerializedName("accountNumber") val accountNumber: String,
        @SerializedName("constraints") val constraints: AccountPermissionsResponse,
        @SerializedName("tariff") val tariff: String,
        @SerializedName("isLimitsVisible") val isLimitsVisible: Boolean,
        @SerializedName("amountHint") val amountHint: String
    )

    /**
     * The rate comes as a Double together with its own currency string.
     */
    class RateInfo(
        @SerializedName("rate") val amount: Double,
        @SerializedName("currency") val currency: String
    )
}
