/*
 * Retrofit API with one body-less POST call that emits a single DocumentInfo.
 */
package app.sbp.bank

import document.DocumentInfo
import retrofit2.http.POST
import io.reactivex.rxjava3.core.Single

interface BankInfoApi {
    @POST("personal/sbp/bank")
    fun loadBankInfo(): Single<DocumentInfo>
}
