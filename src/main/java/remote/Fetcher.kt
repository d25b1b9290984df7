/*
 * Turns an auth request into a Loader that yields a RequestResult.
 */
package remote

import loader.Loader
import app.requestresult.RequestResult as DtoModel
import app.authrequest.AuthRequest as Request

interface Fetcher {
    fun fetch(request: Request): Loader<*, DtoModel>
}
