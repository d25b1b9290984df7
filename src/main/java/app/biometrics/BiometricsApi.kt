/*
 * Retrofit endpoint that fetches the personal biometrics resource as one IdDto.
 */
package app.biometrics

import app.json.IdDto
import retrofit2.http.GET
import io.reactivex.rxjava3.core.Single

interface BiometricsApi {

    @GET("personal/biometrics/")
    fun fetchBiometrics(): Single<IdDto>
}
