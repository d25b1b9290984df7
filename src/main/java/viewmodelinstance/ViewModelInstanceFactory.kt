package viewmodelinstance

import javax.inject.Provider
import ru.raldeto.businessmobile.jalrirex.viewmodel.MainScreenViewModelImpl
import ru.raldeto.businessmobile.jalrirex.viewmodel.WizardViewModel

/**
 * One of the pre-approved credit screen's numbered links: case 26 is the main screen's view model
 * over the wizard view model that [provider] gives.
 */
class ViewModelInstanceFactory(
    val provider: Provider<*>,
    val caseIndex: Int
) : Provider<Any> {

    override fun get(): Any = when (caseIndex) {
        26 -> MainScreenViewModelImpl(provider.get() as WizardViewModel)
        else -> throw AssertionError(caseIndex)
    }
}
