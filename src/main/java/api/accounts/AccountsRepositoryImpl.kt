package api.accounts

import account.model.AccountDto
import account.model.PseudonymRequest
import details.AccountSnapshot
import fb.q_2
import mappers.AgreementMapper
import mappers.RequisitesMapper
import profile.DataResponse

/**
 * Each method wraps the matching AccountsApi call. Only getAccount uses a mapper that holds this
 * repository.
 */
class AccountsRepositoryImpl(private val api: AccountsApi) : AccountsRepository {

    /**
     * A new AccountDtoMapper is made per call.
     */
    override fun getAccount(accountId: Int): q_2<AccountDto, AccountSnapshot> =
        q_2(api.getAccount(accountId), AccountDtoMapper(this))

    override fun updateAccount(accountId: Int, request: PseudonymRequest?): sa.b =
        api.updateAccount(accountId, request)

    override fun getRequisites(productId: String?, currency: String): q_2<DataResponse, *> =
        q_2(api.getRequisites(productId, currency), RequisitesMapper)

    override fun getAgreement(accountId: Int): q_2<DataResponse, *> =
        q_2(api.getAgreement(accountId), AgreementMapper)

}
