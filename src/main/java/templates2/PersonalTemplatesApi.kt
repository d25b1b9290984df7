/*
 * A Retrofit POST that sends a string map as the JSON body to personal/templates, relative to the
 * base URL, returning CreateRequestDto.
 */
package templates2

import app.dto6.CreateRequestDto
import java.util.HashMap
import retrofit2.http.Body
import retrofit2.http.POST
import io.reactivex.rxjava3.core.Single

interface PersonalTemplatesApi {

    @POST("personal/templates")
    fun fetchTemplates(
        @Body body: HashMap<String, String>
    ) : Single<CreateRequestDto>

}
