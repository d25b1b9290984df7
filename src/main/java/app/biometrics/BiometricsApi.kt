package app.biometrics

import app.json.IdDto
import retrofit2.http.GET
import sa.w_2

/**
 * Retrofit interface for the personal biometrics endpoint.
 */
interface BiometricsApi {

    /**
     * Relative path, so it resolves against the configured base URL.
     */
    @GET("personal/biometrics/")
    fun fetchBiometrics(): w_2<IdDto>
}
