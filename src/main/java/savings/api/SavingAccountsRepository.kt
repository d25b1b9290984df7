package savings.api

import app.message.Quantity
import app.tariff.TariffDetails
import bytes.ByteArrayHolder
import io.reactivex.rxjava3.internal.operators.single.SingleMap
import finance.account.PseudonymRequest
import profile.DataResponse

/**
 * Saving account operations returning SingleMap wrappers that pair a call with a mapper to domain types.
 */
interface SavingAccountsRepository {

    fun fetchSavingAccount(accountId: Int): SingleMap<*, TariffDetails>

    fun setSmsInforming(accountId: Int, enabled: Boolean): SingleMap<*, Quantity>

    fun updateSavingAccount(accountId: Int, request: PseudonymRequest?): SingleMap<*, TariffDetails>

    fun fetchRequisites(productId: String?, currency: String): SingleMap<*, ByteArrayHolder>

    /**
     * The agreement arrives as Base64 text and is decoded into raw bytes.
     */
    fun fetchAgreement(productId: Int): SingleMap<*, ByteArrayHolder>
}
