package remote

import loader.Loader
import model.DtoModel
import request.Request

/**
 * Source of remote confirmation data, delivered through a Loader of DtoModel.
 */
interface Fetcher {
    fun fetch(request: Request): Loader<DtoModel>
}
