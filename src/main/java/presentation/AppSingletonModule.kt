package presentation

import app.selection2.SingletonProvider
import ru.raldeto.businessmobile.common.utils.misc.DaggerViewModelFactory

/**
 * The approved credit screens' shared module, as the credit details subsection screen names it: it
 * holds the one view-model factory of the selection the details screens share (the
 * SelectionViewModel that app.di.factory.SecondarySwitchProvider case 0 takes from the credit
 * graph's back stack entry through it).
 */
object AppSingletonModule {
    object InstanceHolder {
        @JvmField
        val INSTANCE = DaggerViewModelFactory(SingletonProvider.InstanceHolder.instance)
    }
}
