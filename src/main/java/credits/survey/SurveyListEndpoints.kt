package credits.survey

import com.google.gson.annotations.SerializedName
import retrofit2.http.GET
import sa.w_2

interface SurveyListEndpoints {
    /**
     * Returns the available surveys, whose ids become product keys in SurveyListMapper.
     */
    @GET("personal/credits/survey/list")
    fun loadSurveys(): w_2<List<SurveyItem>>


    class SurveyItem(
        @SerializedName("id") val id: String,
        @SerializedName("title") val title: String
    )
}
