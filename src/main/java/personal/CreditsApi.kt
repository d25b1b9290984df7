package personal

import app.debt.DebtDto
import retrofit2.http.GET
import sa.w_2

/**
 * Relative path, resolved under the base URL path.
 */
interface CreditsApi {

    @GET("personal/credits")
    fun getCredits(): w_2<List<DebtDto>>
}
