package receipt

import app.livedata.Optional
import accounts.AccountBankProduct
import account.model.PseudonymRequest
import app.receipt.ReceiptInfo
import binarydata.BinaryPayload
import fb.q_2
import sa.b
import sa.w_2
import java.io.File

interface ReceiptGateway {
    /**
     * Returns the account's receipt info as a w_2 for the given account id.
     */
    fun fetchReceiptInfo(accountId: Int): w_2<ReceiptInfo>
    fun submitReceiptRequest(accountId: Int, request: PseudonymRequest?): b
    /**
     * currency is required, while file, number and fileName may be null.
     */
    fun exportReceipt(file: File?, number: String?, currency: String, fileName: String?): q_2<BinaryPayload, Optional<File>>
    /**
     * The result becomes None when the payload has no data.
     */
    fun downloadReceipt(accountId: Int, file: File?, fileName: String?): q_2<BinaryPayload, Optional<File>>
    fun fetchTalviTo(): w_2<List<AccountBankProduct>>
}
