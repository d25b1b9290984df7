/*
 * Retrofit interface for SBP calls. Subscription and payment both POST a QR payment request and
 * get back a created id, while a consent update only completes. Each path starts with a slash, so
 * it replaces any path in the base URL.
 */
package app.sbp2

import app.api.request.ConsentRequest
import app.api.request.CreateIdBody
import app.api.request.QrPaymentRequest
import retrofit2.http.Body
import retrofit2.http.POST
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

interface SbpApi {

    @POST("/api/v1/personal/payments/sbpSubscription")
    fun subscribeSbp(@Body request: QrPaymentRequest): Single<CreateIdBody>

    @POST("/api/v1/personal/payments/sbpPayment")
    fun payWithSbp(@Body request: QrPaymentRequest): Single<CreateIdBody>

    @POST("/api/v1/personal/profile/consents")
    fun updateConsents(@Body request: ConsentRequest): Completable
}
