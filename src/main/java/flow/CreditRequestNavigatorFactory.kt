package flow

import app.creditrequest2.CreditRequestSharedViewModel
import javax.inject.Provider

/**
 * Builds the credit request the steps share (a new, empty CreditRequestSharedViewModel); one instance serves
 * every graph, as the step screens' `CreditRequestNavigatorFactory.InstanceHolder.INSTANCE` reads it.
 */
class CreditRequestNavigatorFactory : Provider<CreditRequestSharedViewModel> {

    override fun get(): CreditRequestSharedViewModel = CreditRequestSharedViewModel()

    object InstanceHolder {
        @JvmField
        val INSTANCE = CreditRequestNavigatorFactory()
    }
}
