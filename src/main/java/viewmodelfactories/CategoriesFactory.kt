package viewmodelfactories

import app.sber.SberCategoriesApi
import io.reactivex.rxjava3.core.Scheduler
import javax.inject.Provider
import ru.raldeto.businessmobile.personal.payments.api.categories.SberCategoriesArgs
import ru.raldeto.businessmobile.personal.payments.impl.categories.view.SberCategoriesViewModelImpl

/**
 * Builds the Sber hub categories screen's view model from its arguments, its interactor and the
 * scheduler. The index is the one the screen passes (unused).
 */
class CategoriesFactory(
    private val args: Provider<*>,
    private val interactor: Provider<*>,
    private val scheduler: Provider<*>,
    private val index: Int
) : Provider<SberCategoriesViewModelImpl> {
    override fun get(): SberCategoriesViewModelImpl = SberCategoriesViewModelImpl(
        args.get() as SberCategoriesArgs,
        interactor.get() as SberCategoriesApi,
        scheduler.get() as Scheduler
    )
}
