package sberservice

import app.livedata.ServiceFactory
import app.util3.AppUtils
import dagger.internal.Factory
import depositsberhub.DepositEvriRenApi
import javax.inject.Provider

/**
 * The Sber payment form's API binding in the numbered form the generated graph gives it, as
 * PelmeFenFragment builds it: binding 18 is the Sber hub's API, made by the signed-in user's
 * service factory (what app.providers4.ViewModelFactory 6 wraps into the hub's repository). The
 * module is the form's fragment holder, which this binding doesn't read.
 */
class PelmeFenServiceFactory(
    @JvmField val module: Any,
    @JvmField val provider: Provider<ServiceFactory>,
    @JvmField val id: Int
) : Factory<Any> {

    override fun get(): Any = when (id) {
        18 -> AppUtils.checkProvidesReturn(provider.get().create(DepositEvriRenApi::class.java))
        else -> throw AssertionError(id)
    }
}
