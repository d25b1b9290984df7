package servicefactory

import creditmodule.CreditInteractorModule
import javax.inject.Provider
import ui.drarotia.ScreenPresenter
import ui.drarotia.UploadScreenPresenter

/** The pre-approved credit screen's form presenter, bound by its module to the ScreenPresenter interface. */
class ServiceFactory(
    private val module: CreditInteractorModule,
    private val presenter: Provider<*>
) : Provider<ScreenPresenter> {

    override fun get(): ScreenPresenter = module.provideScreenPresenter(presenter.get() as UploadScreenPresenter)

    companion object {
        @JvmStatic
        fun create(module: CreditInteractorModule, presenter: Provider<*>) = ServiceFactory(module, presenter)
    }
}
