/*
 * Retrofit endpoint fetching the next certificate as a MaintenanceCertificateDto.
 */
package app.maintenance

import retrofit2.http.GET
import io.reactivex.rxjava3.core.Single

interface NextCertificateApi {
    @GET("/api/v1/nextcertificate")
    fun getNextCertificate(): Single<MaintenanceCertificateDto>
}
