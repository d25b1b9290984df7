/*
 * Declares the operations on one credit application. Reading and updating a JSON body each yield a
 * CreditApplicationWrapper, while a document upload and the final submit each report their own
 * outcome type.
 */
package creditapplication

import app.questions.model.FormDocument
import app.questions.model.FormError
import com.google.gson.JsonObject
import io.reactivex.rxjava3.core.Single
import java.io.UnsupportedEncodingException

/**
 * Every call takes the application id and returns a Single.
 */
interface CreditApplicationDataSource {

    fun getCreditApplication(
        creditApplicationId: String
    ): Single<CreditApplicationWrapper>

    fun updateCreditApplication(
        creditApplicationId: String,
        body: JsonObject
    ): Single<CreditApplicationWrapper>

    /**
     * Java callers of uploadDocument must handle the declared UnsupportedEncodingException.
     */
    @Throws(UnsupportedEncodingException::class)
    fun uploadDocument(
        creditApplicationId: String,
        item: FormDocument
    ): Single<FormError>

    fun submitCreditApplication(
        creditApplicationId: String,
        body: JsonObject
    ): Single<ResultState>
}
