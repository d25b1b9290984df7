package creditapplication

import app.questions.model.FormDocument
import app.questions.model.FormError
import com.google.gson.JsonObject
import sa.w_2
import java.io.UnsupportedEncodingException

/**
 * Every call takes the application id and returns a w_2.
 */
interface CreditApplicationDataSource {

    fun getCreditApplication(
        creditApplicationId: String
    ): w_2<CreditApplicationWrapper>

    fun updateCreditApplication(
        creditApplicationId: String,
        body: JsonObject
    ): w_2<CreditApplicationWrapper>

    @Throws(UnsupportedEncodingException::class)
    fun uploadDocument(
        creditApplicationId: String,
        item: FormDocument
    ): w_2<FormError>

    /**
     * Reports the outcome as ResultState, not as CreditApplicationWrapper.
     */
    fun submitCreditApplication(
        creditApplicationId: String,
        body: JsonObject
    ): w_2<ResultState>
}
