package factory

import app.selection2.SingletonProvider
import javax.inject.Provider
import ru.raldeto.businessmobile.common.utils.misc.DaggerViewModelFactory

/**
 * The details screen's name for the view-model switch whose case 0 builds its
 * ZenlaRelDetailsViewModelImpl (credit id, application list, credit source, shared selection).
 */
typealias ApprovedCreditDetailsViewModelImplFactory = app.selection2.CreditViewModelFactory

/**
 * Gives the view-model factory of the selection that the approved credit screens share (the
 * SelectionViewModel), which the details screen's module switch reads the selection through.
 */
class ApprovedCreditDetailsDependencyFactory : Provider<DaggerViewModelFactory> {
    override fun get(): DaggerViewModelFactory = DaggerViewModelFactory(SingletonProvider.InstanceHolder.instance)

    object InstanceHolder {
        @JvmField
        val INSTANCE = ApprovedCreditDetailsDependencyFactory()
    }
}
