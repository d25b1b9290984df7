/*
 * Retrofit endpoint returning the credits as one emitted list of DebtDto.
 */
package personal

import app.debt.DebtDto
import retrofit2.http.GET
import io.reactivex.rxjava3.core.Single

interface CreditsApi {

    @GET("personal/credits")
    fun getCredits(): Single<List<DebtDto>>
}
