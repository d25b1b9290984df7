/*
 * Retrofit interface for sign confirmation. A POST sends the code for a given sign id, a PUT
 * submits the entered code in its body, and each call returns a Single.
 */
package sign.api

import signconfirm.CodeSendResponse
import signconfirm.ConfirmCodeRequest
import signconfirm.ConfirmationResponse
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import io.reactivex.rxjava3.core.Single

interface SignApi {

    @POST("personal/sign/{signId}")
    fun sendCode(@Path("signId") signId: String): Single<CodeSendResponse>

    @PUT("personal/sign")
    fun confirmCode(@Body request: ConfirmCodeRequest): Single<ConfirmationResponse>
}
