package storage

import app.creditrequest.di.CreditRequestModule
import app.creditrequest2.CreditRequestHost
import app.creditrequest2.StepOneStateHolder
import javax.inject.Provider

/** What step 2's loan repository keeps the request's state in: the request the steps share. */
object StorageFactory {
    @JvmStatic
    fun create(module: CreditRequestModule, host: Provider<CreditRequestHost>): Provider<StepOneStateHolder> =
        Provider { host.get() }
}
