package app.creditrequest.di

import androidx.lifecycle.ViewModelProvider
import app.creditrequest2.CreditRequestHost
import app.creditrequest2.CreditRequestSharedViewModel
import ru.raldeto.businessmobile.common.utils.misc.DaggerViewModelFactory
import javax.inject.Provider

/**
 * Provides the credit request the steps share (CreditRequestHost: the request data, the step-one state and the
 * selected dictionaries): the CreditRequestSharedViewModel of the step screen's activity, built by the
 * navigator factory the provider hands in. The step screens call it (`create`, `provideNavigator`), and
 * biometrics.ui.IndexedFactory kind 28 hands it on.
 */
class CreditRequestHostProvider(
    private val module: CreditRequestModule,
    private val factory: Provider<out Provider<*>>
) : Provider<CreditRequestHost> {

    override fun get(): CreditRequestHost = provideNavigator(module, DaggerViewModelFactory(factory.get()))

    companion object {
        @JvmStatic
        fun create(module: CreditRequestModule, factory: Provider<out Provider<*>>) = CreditRequestHostProvider(module, factory)

        /** The activity's shared request, created through the factory the first time a step asks. */
        @JvmStatic
        fun provideNavigator(module: CreditRequestModule, factory: ViewModelProvider.Factory): CreditRequestHost =
            ViewModelProvider(module.fragment.requireActivity(), factory).get(CreditRequestSharedViewModel::class.java)
    }
}
