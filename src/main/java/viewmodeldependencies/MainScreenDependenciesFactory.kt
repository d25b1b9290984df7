package viewmodeldependencies

import app.files.ShareFileInteractor
import credit.application.CreditApplicationSource
import javax.inject.Provider
import ru.raldeto.businessmobile.jalrirex.viewmodel.JalriRexViewModel
import ui.drarotia.ScreenPresenter

/**
 * One of the pre-approved credit screen's numbered links: case 4 is the wizard view model over the
 * form presenter, the credit application source and the share file interactor the providers give.
 */
class MainScreenDependenciesFactory(
    val first: Provider<*>,
    val second: Provider<*>,
    val third: Provider<*>,
    val caseIndex: Int
) : Provider<Any> {

    override fun get(): Any = when (caseIndex) {
        4 -> JalriRexViewModel(
            first.get() as ScreenPresenter,
            second.get() as CreditApplicationSource,
            third.get() as ShareFileInteractor
        )
        else -> throw AssertionError(caseIndex)
    }
}
