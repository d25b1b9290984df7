/*
 * Builds each call from the matching CreditDocumentsRepository Single and applies ioMainSingle to
 * it. Upload and submit failures become values instead of errors: upload gives a FormError and
 * submit gives a ResultState. Submit also runs a CreditApplicationCallback once its mapped Single
 * has signalled.
 */
package creditapplication

import app.torsafen.ioMainSingle
import app.credit.documents.CreditDocumentsRepository
import app.productlist.viewmodel.SettingsViewModel
import app.questions.model.FormDocument
import app.questions.model.FormError
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.internal.operators.single.SingleDoAfterTerminate
import io.reactivex.rxjava3.internal.operators.single.SingleOnErrorReturn
import callbacks.CreditApplicationCallback
import com.google.gson.JsonObject
import mappers.CustomResultStateMapper
import io.reactivex.rxjava3.core.Single
import java.io.UnsupportedEncodingException

class CreditApplicationDataSourceImpl(
    val repository: CreditDocumentsRepository,
    val creditApplicationListInteractor: SettingsViewModel
) : CreditApplicationDataSource {

    /**
     * No error mapping is added for load or update, unlike upload and submit, so repository
     * failures are not turned into values here.
     */
    override fun getCreditApplication(creditApplicationId: String): Single<CreditApplicationWrapper> {
        return repository.getDocumentList(creditApplicationId)
            .ioMainSingle()
    }

    override fun updateCreditApplication(
        creditApplicationId: String,
        body: JsonObject
    ): Single<CreditApplicationWrapper> {
        return repository.postDocumentList(creditApplicationId, body)
            .ioMainSingle()
    }

    /**
     * The null third argument to SingleOnErrorReturn is its fixed fallback value, which the
     * operator ignores because a function is given.
     */
    @Throws(UnsupportedEncodingException::class)
    override fun uploadDocument(
        creditApplicationId: String,
        item: FormDocument
    ): Single<FormError> {
        // A failed upload becomes its form error, with the failure's text, instead of failing the call.
        return SingleOnErrorReturn<FormError>(repository.uploadDocument(creditApplicationId, item), Function<Throwable, FormError> { FormError.FormErrorMessage(it.message) }, null)
            .ioMainSingle()
    }

    /**
     * The callback runs once after the mapped Single signals. That covers success, and also a
     * failure that CustomResultStateMapper itself could not turn into a result.
     */
    override fun submitCreditApplication(
        creditApplicationId: String,
        body: JsonObject
    ): Single<ResultState> {
        // CustomResultStateMapper(2) maps a failure to its result first, then SingleDoAfterTerminate adds
        // CreditApplicationCallback(4, this). ioMainSingle wraps the whole chain last.
        return SingleDoAfterTerminate<ResultState>(
            SingleOnErrorReturn<ResultState>(repository.submitDocuments(creditApplicationId, body), CustomResultStateMapper(2), null),
            CreditApplicationCallback(4, this)
        ).ioMainSingle()
    }


    /**
     * Shared no-op handlers: one takes a Throwable and the other a list of FormError, and each
     * does nothing with its argument.
     */
    companion object {
        val IgnoreErrorHandler = { it: Throwable -> }
        val IgnoreListErrorHandler = { it: List<FormError> -> }
    }
}
