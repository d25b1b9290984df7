package ru.raldeto.businessmobile.personal.creditapplicationprovidedocs.domain

import app.questions.model.FormError
import app.questions.model.FormSerializer
import app.questions.model.UploadRequest
import com.google.gson.JsonObject
import creditapplication.ResultState
import io.reactivex.rxjava3.core.Single

/**
 * The credit application's documents screen: its form, the answers sent back, the files uploaded
 * and the final submit, for one credit application id.
 */
interface CreditApplicationProvideDocsInteractor {

    fun load(creditApplicationId: String): Single<ProvideDocsScreen>

    fun accept(creditApplicationId: String, data: JsonObject): Single<ProvideDocsScreen>

    fun upload(creditApplicationId: String, request: UploadRequest?): Single<FormError>

    fun submit(creditApplicationId: String, data: JsonObject): Single<ResultState>

    /** The form the server answered with. */
    class ProvideDocsScreen(val screen: FormSerializer)
}
