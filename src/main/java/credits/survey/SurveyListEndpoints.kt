/*
 * Retrofit GET call for the credit survey list, with each entry decoded by Gson into an id and a
 * title.
 */
package credits.survey

import com.google.gson.annotations.SerializedName
import retrofit2.http.GET
import io.reactivex.rxjava3.core.Single

interface SurveyListEndpoints {
    @GET("personal/credits/survey/list")
    fun loadSurveys(): Single<List<SurveyItem>>


    class SurveyItem(
        @SerializedName("id") val id: String,
        @SerializedName("title") val title: String
    )
}
