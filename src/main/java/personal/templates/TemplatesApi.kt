/*
 * Declares the Retrofit endpoints for personal payment templates: list, fetch, delete, create from
 * a request id, and attach a request to a template. Single calls emit the parsed body; Completable
 * calls signal only completion.
 */
package personal.templates

import app.message.MessageResponse
import payment.forms.PaymentTemplate
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

interface TemplatesApi {
    @GET("/api/v3/personal/templates")
    fun getTemplates(): Single<List<PaymentTemplate>>

    @DELETE("/api/v1/personal/templates/{templateId}")
    fun deleteTemplate(@Path("templateId") templateId: Int): Single<MessageResponse>

    /**
     * Retrofit resolves paths with a leading slash from the host root; this one has none, so it is
     * appended to the base URL's own path.
     */
    @POST("personal/templates")
    fun createTemplate(@Body body: CreateTemplateRequest): Completable

    @PUT("personal/templates/{templateId}/requests/{requestId}")
    fun addRequestToTemplate(
        @Path("templateId") templateId: Int,
        @Path("requestId") requestId: Int
    ): Completable

    @GET("/api/v1/personal/templates/{templateId}")
    fun getTemplate(@Path("templateId") templateId: Int): Single<PaymentTemplate>
}
