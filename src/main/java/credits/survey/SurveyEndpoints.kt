/*
 * Retrofit interface for the credit survey service, with each call returned as an RxJava Single.
 * Two GET calls fetch a question screen, and a POST sends an answer. The nested classes are the
 * Gson shapes of the JSON replies, and their property names sometimes differ from the JSON keys.
 */
package credits.survey

import app.drarotia.dto.DraroTiaLegacyDto
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import io.reactivex.rxjava3.core.Single

interface SurveyEndpoints {
    @GET("personal/credits/survey/{surveyId}/init")
    fun loadInit(@Path("surveyId") surveyId: String): Single<QuestionScreen>

    /**
     * Both ids fill path segments of the URL.
     */
    @GET("personal/credits/survey/{surveyId}/continue/{questionId}")
    fun loadContinue(@Path("surveyId") surveyId: String, @Path("questionId") questionId: String): Single<QuestionScreen>


    /**
     * The JSON object is sent as the request body unchanged.
     */
    @POST("personal/credits/survey/{surveyId}/answer")
    fun postAnswer(@Path("surveyId") surveyId: String, @Body answer: JsonObject?): Single<AnswerResult>


    class QuestionScreen(
        @SerializedName("id") val id: String,
        @SerializedName("screen") val screen: DraroTiaLegacyDto
    )

    /**
     * The JSON key isSuccess is read into success. AnswerMapper uses this flag to choose a success
     * or failure outcome.
     */
    class AnswerStatus(
        @SerializedName("isSuccess") val success: Boolean,
        @SerializedName("title") val title: String,
        @SerializedName("message") val message: String
    )

    /**
     * AnswerMapper reads only the field that the resultType needs: nextQuestionId for
     * NextQuestion, operationStatus for EndQuestion. The other field may be null.
     */
    class AnswerResult(
        @SerializedName("resultType") val resultType: String,
        @SerializedName("nextQuestionId") val nextQuestionId: String?,
        @SerializedName("operationStatus") val operationStatus: AnswerStatus?
    )
}
