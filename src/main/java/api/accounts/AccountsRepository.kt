/*
 * Contract for account data. Each read returns a SingleMap that names both the raw response type
 * and the converted result type. The update passes straight through as a Completable.
 */
package api.accounts

import account.model.AccountDto
import account.model.PseudonymRequest
import accountinfo.AccountInfoModel
import bytes.ByteArrayHolder
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.internal.operators.single.SingleMap
import profile.DataResponse

interface AccountsRepository {

    fun getAccount(accountId: Int): SingleMap<AccountDto, AccountInfoModel>

    fun updateAccount(accountId: Int, request: PseudonymRequest?): Completable

    fun getRequisites(productId: String?, currency: String): SingleMap<DataResponse, ByteArrayHolder>

    fun getAgreement(accountId: Int): SingleMap<DataResponse, ByteArrayHolder>

}
