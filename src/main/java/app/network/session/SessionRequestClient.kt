package app.network.session

import app.dto6.CreateRequestDto
import io.reactivex.rxjava3.core.Single
import templates2.PersonalTemplatesApi
import java.util.HashMap

/**
 * SessionRequestApi over the templates endpoint: the parameters go as the body of the POST
 * (TemplateNameDialogFragment hands it the PersonalTemplatesApi service).
 */
class SessionRequestClient(private val api: PersonalTemplatesApi) : SessionRequestApi {

    override fun request(params: HashMap<String, String>): Single<CreateRequestDto> =
        api.fetchTemplates(params)
}
