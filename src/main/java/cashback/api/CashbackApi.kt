package cashback.api

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

import io.reactivex.rxjava3.core.Single

import savings.dto.AccountCreationDto
import savings.dto.AccountsResponseDto
import savings.dto.ConvertPointsRequest

/**
 * Backend API for cashback feature.
 */
interface CashbackApi {

    /**
     * Returns cashback information for 'Convert points' screen.
     *
     * @param cardId Card ID.
     */
    @GET("/api/v1/personal/cashback/convertPoints/convertInfo")
    fun getConvertInfo(@Query("cardId") cardId: Int): Single<AccountsResponseDto>

    /**
     * Converts points.
     *
     * @param request Details about exchange operation.
     */
    @POST("/api/v2/personal/cashback/convertPoints")
    fun convertPoints(@Body request: ConvertPointsRequest): Single<AccountCreationDto>

}
