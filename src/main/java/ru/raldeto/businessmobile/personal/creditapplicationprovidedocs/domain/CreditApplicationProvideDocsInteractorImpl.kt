/*
 * Adapts the credit documents repository to the documents screen's interactor. Load and accept
 * both pass the repository's wrapper through toScreen, which unwraps the form. Upload and submit
 * return the repository's answer as it is, only widened to the interface's type. Every call ends
 * in ioMainSingle.
 */
package ru.raldeto.businessmobile.personal.creditapplicationprovidedocs.domain

import app.credit.documents.CreditDocumentsRepository
import app.questions.model.FormError
import app.questions.model.UploadRequest
import com.google.gson.JsonObject
import creditapplication.CreditApplicationWrapper
import creditapplication.ResultState
import app.torsafen.ioMainSingle
import io.reactivex.rxjava3.core.Single
import ru.raldeto.businessmobile.personal.creditapplicationprovidedocs.domain.CreditApplicationProvideDocsInteractor.ProvideDocsScreen

/**
 * Runs the documents screen's calls through the credit documents repository, answering on the main
 * thread; an answer without a form fails the call, so the screen shows its load error.
 */
class CreditApplicationProvideDocsInteractorImpl(
    private val repository: CreditDocumentsRepository
) : CreditApplicationProvideDocsInteractor {

    /**
     * flatMap rather than map, because toScreen can turn a formless answer into an error Single.
     */
    override fun load(creditApplicationId: String): Single<ProvideDocsScreen> =
        repository.getDocumentList(creditApplicationId).flatMap(::toScreen).ioMainSingle()

    override fun accept(creditApplicationId: String, data: JsonObject): Single<ProvideDocsScreen> =
        repository.postDocumentList(creditApplicationId, data).flatMap(::toScreen).ioMainSingle()

    /**
     * A null request fails at once with IllegalArgumentException and never reaches the repository.
     */
    override fun upload(creditApplicationId: String, request: UploadRequest?): Single<FormError> =
        if (request == null) Single.error(IllegalArgumentException("no file to upload"))
        else repository.uploadDocument(creditApplicationId, request).map<FormError> { it }.ioMainSingle()

    override fun submit(creditApplicationId: String, data: JsonObject): Single<ResultState> =
        repository.submitDocuments(creditApplicationId, data).map<ResultState> { it }.ioMainSingle()

    private fun toScreen(wrapper: CreditApplicationWrapper): Single<ProvideDocsScreen> {
        // A wrapper whose data is null fails the Single with IllegalStateException, so the
        // subscriber's error path runs instead of receiving a screen.
        val form = wrapper.data ?: return Single.error(IllegalStateException("the answer holds no form"))
        return Single.just(ProvideDocsScreen(form))
    }
}
