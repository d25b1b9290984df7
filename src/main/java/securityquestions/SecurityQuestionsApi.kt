/*
 * Retrofit endpoints and Gson models for security questions: listing and saving the question set,
 * fetching the question to answer, submitting an answer, and an update PUT with no body. The paths
 * have no leading slash, so Retrofit resolves them against the base URL's path.
 */
package securityquestions

import com.google.gson.annotations.SerializedName
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

interface SecurityQuestionsApi {

    @GET("securityquestions")
    fun getQuestions(): Single<QuestionsResponse>

    @POST("securityquestions")
    fun saveQuestions(@Body request: QuestionsRequest): Completable

    @GET("securityquestions/answer")
    fun getCurrentQuestion(): Single<Question>

    @POST("securityquestions/answer")
    fun submitAnswer(@Body request: AnswerRequest): Single<AnswerResponse>

    @PUT("securityquestions")
    fun updateQuestions(): Completable

    /**
     * Gson fills the private-set fields by reflection. Absent keys leave questions null and
     * pmCanSkip false.
     */
    class QuestionsResponse {
        @SerializedName("questions")
        var questions: List<Question>? = null
            private set

        @SerializedName("pmCanSkip")
        var pmCanSkip = false
            private set
    }

    /**
     * An absent questionId stays 0, while text and type stay null.
     */
    class Question {
        @SerializedName("questionId")
        var questionId: Long = 0
            private set

        @SerializedName("text")
        var text: String? = null
            private set

        @SerializedName("type")
        var type: String? = null
            private set
    }

    /**
     * Saving reuses AnswerRequest, so each entry pairs a question id with its answer.
     */
    class QuestionsRequest(
        @field:SerializedName("questions") private val questions: List<AnswerRequest>,
    )

    class AnswerRequest(
        @field:SerializedName("questionId") private val questionId: Long,
        @field:SerializedName("answer") private val answer: String,
    )

    class AnswerResponse {
        @SerializedName("result")
        var result: String? = null
            private set

        /**
         * Accepts the login key in either lowercase or capitalised form.
         */
        @SerializedName(value = "login", alternate = ["Login"])
        var login: String? = null
            private set

        @SerializedName("userMessage")
        var userMessage: String? = null
            private set
    }

}
