package app.maintenance

import retrofit2.http.GET
import sa.w_2

/**
 * Returns the next certificate payload for maintenance checks.
 */
interface NextCertificateApi {
    @GET("/api/v1/nextcertificate")
    fun getNextCertificate(): w_2<MaintenanceCertificateDto>
}
