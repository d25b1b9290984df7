package api.accounts

import account.model.AccountDto
import account.model.PseudonymRequest
import details.AccountSnapshot
import fb.q_2
import profile.DataResponse

/**
 * Each read returns the raw call paired with its mapper. Only updateAccount returns the call as
 * is.
 */
interface AccountsRepository {

    fun getAccount(accountId: Int): q_2<AccountDto, AccountSnapshot>

    fun updateAccount(accountId: Int, request: PseudonymRequest?): sa.b

    /**
     * Currency is non-null here, even though the API accepts null.
     */
    fun getRequisites(productId: String?, currency: String): q_2<DataResponse, *>

    fun getAgreement(accountId: Int): q_2<DataResponse, *>

}
