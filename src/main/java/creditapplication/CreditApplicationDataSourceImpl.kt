package creditapplication

import app.torsafen.ioMainSingle
import app.credit.documents.CreditDocumentsRepository
import app.productlist.viewmodel.SettingsViewModel
import app.questions.model.FormDocument
import app.questions.model.FormError
import biometrics.auth.FunctionDispatcher
import callbacks.CreditApplicationCallback
import com.google.gson.JsonObject
import mappers.CustomResultStateMapper
import io.reactivex.rxjava3.core.Single
import java.io.UnsupportedEncodingException

class CreditApplicationDataSourceImpl(
    val repository: CreditDocumentsRepository,
    val creditApplicationListInteractor: SettingsViewModel
) : CreditApplicationDataSource {

    override fun getCreditApplication(creditApplicationId: String): Single<CreditApplicationWrapper> {
        // ioMainSingle is applied to every repository call before it is returned.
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

    @Throws(UnsupportedEncodingException::class)
    override fun uploadDocument(
        creditApplicationId: String,
        item: FormDocument
    ): Single<FormError> {
        // fb.s_2 with FunctionDispatcher(1) turns the upload result into Single<FormError>.
        return fb.s_2(repository.uploadDocument(creditApplicationId, item), FunctionDispatcher(1))
            .ioMainSingle()
    }

    override fun submitCreditApplication(
        creditApplicationId: String,
        body: JsonObject
    ): Single<ResultState> {
        // CustomResultStateMapper(2) maps the result first, then fb.e_2 adds
        // CreditApplicationCallback(4, this). ioMainSingle wraps the whole chain last.
        return fb.e_2(
            fb.s_2(repository.submitDocuments(creditApplicationId, body), CustomResultStateMapper(2)),
            CreditApplicationCallback(4, this)
        ).ioMainSingle()
    }


    companion object {
        /**
         * Both handlers discard their input. Use them where a handler is required but nothing
         * should happen.
         */
        val IgnoreErrorHandler = { it: Throwable -> }
        val IgnoreListErrorHandler = { it: List<FormError> -> }
    }
}
