/*
 * Wraps account repository calls with ioMainSingle or ioMainCompletable and turns fetched
 * documents into saved files. exportReceipt and downloadReceipt pair the fetched bytes with a
 * mapper that calls back into saveAs, so both write into the same directory.
 */
package receipt

import api.accounts.AccountsRepository
import app.livedata.Optional
import accounts.AccountBankProduct
import app.productlist.viewmodel.ProductViewModel
import account.model.PseudonymRequest
import app.confirm3.ConfirmationFlow
import app.torsafen.ioMainCompletable
import app.torsafen.ioMainSingle
import accountinfo.AccountInfoModel
import io.reactivex.rxjava3.internal.operators.single.SingleMap
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import java.io.File

class ReceiptGatewayImpl(val repository: AccountsRepository,
                         val accountProductInteractor: ProductViewModel,
                         autoConfirmationInteractor: ConfirmationFlow) : ReceiptGateway {

    override fun fetchReceiptInfo(accountId: Int): Single<AccountInfoModel> =
            repository.getAccount(accountId).ioMainSingle()

    override fun submitReceiptRequest(accountId: Int, request: PseudonymRequest?): Completable =
            repository.updateAccount(accountId, request).ioMainCompletable()

    override fun exportReceipt(file: File?, number: String?, currency: String, fileName: String?) =
            SingleMap(repository.getRequisites(number, currency).ioMainSingle(), ReceiptFallbackMapper(this, file, fileName))

    override fun downloadReceipt(accountId: Int, file: File?, fileName: String?) =
            SingleMap(repository.getAgreement(accountId).ioMainSingle(), ReceiptFileMapper(this, file, fileName))

    override fun fetchTalviTo(): Single<List<AccountBankProduct>> =
            accountProductInteractor.getEvents()

    /**
     * Writes the bytes into "exported/receipts" under [destFile], removing files left there before.
     * Returns None when there are no bytes.
     */
    fun saveAs(bytes: ByteArray?, destFile: File?, fileName: String?): Optional<File> {
        // A missing byte array returns None before any directory is created or cleared.
        if (bytes == null) return Optional.None
        // For a destFile of /data/app, the directory is /data/app/exported/receipts. A null
        // destFile makes this path relative. mkdirs creates any missing parents.
        val destDir = File(File(destFile, "exported"), "receipts")
                .apply { mkdirs() }
        // Earlier files are removed before the new one is written. If listFiles returns null,
        // nothing is removed.
        destDir.listFiles()?.forEach {
            try {
                it.delete()
            } catch (ignore: Exception) {
            }
        }
        // writeBytes replaces any content already stored under that name, and an I/O failure
        // throws out through the mapper.
        val output = File(destDir, fileName)
        output.writeBytes(bytes)
        return Optional.Some(output)
    }
}
