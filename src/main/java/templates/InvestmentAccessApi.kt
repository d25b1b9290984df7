package templates

import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.QueryMap
import templatemodels.TemplatesResponse

/**
 * The server's side of the BCS investment web page: the page's address with the access token
 * posted to it, and the id of the payment template that a page's link names by its query
 * parameters.
 */
interface InvestmentAccessApi {

    @GET("/api/v1/personal/investment/bcs/access")
    fun getAccess(): Single<TemplatesResponse>

    @GET("/api/v1/personal/investment/bcs/template")
    fun findTemplateId(@QueryMap params: Map<String, String?>): Single<String>
}
