/*
 * Retrofit GET of account limits; without a leading slash the path resolves against the base URL's
 * path.
 */
package limits4

import app.limits3.Limits

import retrofit2.http.GET

import io.reactivex.rxjava3.core.Single

interface LimitsApi {
    @GET("personal/accounts/limits")
    fun getLimits(): Single<Limits>
}
