/*
 * Fetches by calling the registration API's login and mapping the response through DtoMapper.
 */
package remote

import wg0.RegistrationLoginRequest as LoginRequest
import loader.Loader
import app.requestresult.RequestResult as DtoModel
import app.registration2.RegistrationApi
import app.authrequest.AuthRequest as Request

class RemoteFetcher(val api: RegistrationApi) : Fetcher {
    /**
     * request.value must be a String, or the cast throws ClassCastException before the API is
     * called.
     */
    override fun fetch(request: Request): Loader<*, DtoModel> = Loader(api.login(LoginRequest(request.value as String)), DtoMapper)
}
