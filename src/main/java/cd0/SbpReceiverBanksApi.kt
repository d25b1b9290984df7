package cd0

import app.banks.BankListResponse
import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The receiver's banks for a phone transfer over SBP: the banks in which the number typed on the
 * SBP screen can receive money (our bank, the receiver's default bank, the recent and the other
 * banks), and whether the number is the user's own (a me2me transfer). Written for
 * [CardDataSourceImpl]: the response class [BankListResponse] is in the tree, its request in no
 * file; the path sits beside the SBP phone transfer's accounts request
 * (app.sbp.api2.PaymentApi.getPhonePayAccounts).
 */
interface SbpReceiverBanksApi {

    @GET("/api/v1/personal/sbp/phonePay/banks")
    fun getReceiverBanks(@Query("phone") phone: String?): Single<BankListResponse>
}
