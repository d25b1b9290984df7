/*
 * Wraps each AccountsApi Single in a SingleMap with its converter: AccountDtoMapper for the
 * account, RequisitesMapper for requisites and AgreementDecoder for the agreement. The request
 * runs only when the returned Single is subscribed.
 */
package api.accounts

import account.model.AccountDto
import account.model.PseudonymRequest
import accountinfo.AccountInfoModel
import bytes.ByteArrayHolder
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.internal.operators.single.SingleMap
import mapping.RequisitesMapper
import savings.api.AgreementDecoder
import profile.DataResponse

class AccountsRepositoryImpl(private val api: AccountsApi) : AccountsRepository {

    override fun getAccount(accountId: Int): SingleMap<AccountDto, AccountInfoModel> =
        SingleMap(api.getAccount(accountId), AccountDtoMapper(this))

    override fun updateAccount(accountId: Int, request: PseudonymRequest?): Completable =
        api.updateAccount(accountId, request)

    override fun getRequisites(productId: String?, currency: String): SingleMap<DataResponse, ByteArrayHolder> =
        SingleMap(api.getRequisites(productId, currency), RequisitesMapper)

    override fun getAgreement(accountId: Int): SingleMap<DataResponse, ByteArrayHolder> =
        SingleMap(api.getAgreement(accountId), AgreementDecoder)

}
