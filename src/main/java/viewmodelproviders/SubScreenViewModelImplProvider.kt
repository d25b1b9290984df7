package viewmodelproviders

import javax.inject.Provider
import ru.raldeto.businessmobile.jalrirex.viewmodel.SubScreenViewModelImpl
import ru.raldeto.businessmobile.jalrirex.viewmodel.WizardViewModel

/**
 * Builds the pre-approved credit wizard's sub-screen view model from the sub-screen's id and the
 * wizard's shared view model. The index is the one its caller passes (unused).
 */
internal class SubScreenViewModelImplProvider(
    private val subScreenId: Provider<*>,
    private val wizardViewModel: Provider<*>,
    private val index: Int
) : Provider<SubScreenViewModelImpl> {

    override fun get(): SubScreenViewModelImpl =
        SubScreenViewModelImpl(subScreenId.get() as String, wizardViewModel.get() as WizardViewModel)
}
