package remote

import dto.LoginRequest
import loader.Loader
import model.DtoModel
import app.registration2.RegistrationApi
import request.Request

/**
 * Remote Fetcher that sends every request as a login call.
 */
class RemoteFetcher(val api: RegistrationApi) : Fetcher {
    /**
     * request.value must be a String; any other type throws ClassCastException here.
     */
    override fun fetch(request: Request): Loader<DtoModel> = Loader(api.login(LoginRequest(request.value as String)), DtoMapper)
}
