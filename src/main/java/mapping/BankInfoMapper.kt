package mapping

import app.codes.model.ProfitCodeValue
import document.DocumentInfo
import io.reactivex.rxjava3.functions.Function

/**
 * Maps the bank info response to the document id that the default bank confirmation signs.
 */
object BankInfoMapper : Function<DocumentInfo, ProfitCodeValue> {
    override fun apply(info: DocumentInfo): ProfitCodeValue = ProfitCodeValue(info.documentId)
}
