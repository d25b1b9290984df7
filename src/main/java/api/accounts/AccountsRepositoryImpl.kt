package api.accounts

import account.model.AccountDto
import account.model.PseudonymRequest
import details.AccountSnapshot
import io.reactivex.rxjava3.internal.operators.single.SingleMap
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
    override fun getAccount(accountId: Int): SingleMap<AccountDto, AccountSnapshot> =
        SingleMap(api.getAccount(accountId), AccountDtoMapper(this))

    override fun updateAccount(accountId: Int, request: PseudonymRequest?): sa.b =
        api.updateAccount(accountId, request)

    override fun getRequisites(productId: String?, currency: String): SingleMap<DataResponse, *> =
        SingleMap(api.getRequisites(productId, currency), RequisitesMapper)

    override fun getAgreement(accountId: Int): SingleMap<DataResponse, *> =
        SingleMap(api.getAgreement(accountId), AgreementMapper)

}
