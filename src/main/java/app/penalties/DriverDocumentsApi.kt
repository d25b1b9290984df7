package app.penalties

import penalties.dto.CreatePayPenaltiesRequestDto
import penalties.dto.CreatePayPenaltiesRequestResultDto
import penalties.dto.GetDriverDocumentsResultItemDto
import penalties.dto.GetPenaltiesResultDto
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import io.reactivex.rxjava3.core.Single

/**
 * Retrofit endpoints for driver documents and penalties; each call returns a Single that carries the
 * parsed response body.
 */
interface DriverDocumentsApi {

    /**
     * This path has no leading slash, so Retrofit resolves it against the base URL's path; the
     * other two are absolute from the host root.
     */
    @GET("personal/drivers/documents")
    fun fetchDocuments(): Single<MutableList<GetDriverDocumentsResultItemDto?>>

    @GET("/api/v2/personal/drivers/documents/penalties")
    fun fetchPenalties(): Single<GetPenaltiesResultDto>

    /**
     * The request body may be null; payment results come back as a nullable DTO.
     */
    @POST("/api/v2/personal/drivers/documents/penalties/payments")
    fun payPenalties(@Body createPayPenaltiesRequestDto: CreatePayPenaltiesRequestDto?): Single<CreatePayPenaltiesRequestResultDto>
}
