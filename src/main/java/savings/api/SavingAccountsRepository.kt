package savings.api

import app.message.Quantity
import app.tariff.TariffDetails
import bytes.ByteArrayHolder
import fb.q_2
import finance.account.PseudonymRequest
import profile.DataResponse

/**
 * Saving account operations returning q_2 wrappers that pair a call with a mapper to domain types.
 */
interface SavingAccountsRepository {

    fun fetchSavingAccount(accountId: Int): q_2<TariffDetails>

    fun setSmsInforming(accountId: Int, enabled: Boolean): q_2<Quantity>

    fun updateSavingAccount(accountId: Int, request: PseudonymRequest?): q_2<TariffDetails>

    fun fetchRequisites(productId: String?, currency: String): q_2<DataResponse>

    /**
     * The agreement arrives as Base64 text and is decoded into raw bytes.
     */
    fun fetchAgreement(productId: Int): q_2<ByteArrayHolder>
}
