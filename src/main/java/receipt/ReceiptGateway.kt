/*
 * Declares account reads and updates, the export and download of documents saved as local files,
 * and a product list fetch. Both file calls return a SingleMap whose mapper writes the received
 * bytes and yields an Optional file.
 */
package receipt

import app.livedata.Optional
import accounts.AccountBankProduct
import account.model.PseudonymRequest
import accountinfo.AccountInfoModel
import bytes.ByteArrayHolder
import io.reactivex.rxjava3.internal.operators.single.SingleMap
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import java.io.File

interface ReceiptGateway {
    /**
     * Returns the account's receipt info as a Single for the given account id.
     */
    fun fetchReceiptInfo(accountId: Int): Single<AccountInfoModel>
    fun submitReceiptRequest(accountId: Int, request: PseudonymRequest?): Completable
    fun exportReceipt(file: File?, number: String?, currency: String, fileName: String?): SingleMap<ByteArrayHolder, Optional<File>>
    fun downloadReceipt(accountId: Int, file: File?, fileName: String?): SingleMap<ByteArrayHolder, Optional<File>>
    fun fetchTalviTo(): Single<List<AccountBankProduct>>
}
