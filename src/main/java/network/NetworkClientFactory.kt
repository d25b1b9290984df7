package network

import app.creditrequest2.StepOneStateHolder
import app.loan.application.ElmaCreditApi
import app.loan.application.ElmaCreditRepositoryImpl
import javax.inject.Provider

/** Step 2's loan repository over the credit API, keeping the request's state in the holder given. */
object NetworkClientFactory {
    @JvmStatic
    fun create(api: Provider<ElmaCreditApi>, holder: Provider<StepOneStateHolder>): Provider<ElmaCreditRepositoryImpl> =
        Provider { ElmaCreditRepositoryImpl(api.get(), holder.get()) }
}
