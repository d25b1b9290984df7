package usecases

import app.providers8.CategoriesFragmentWrapper
import app.sber.SberCategoriesApi
import javax.inject.Provider

/**
 * Binds the categories' interactor to the interface the view model takes. The index is the one
 * the screen passes (unused).
 */
class UseCaseBindingProvider(
    private val module: CategoriesFragmentWrapper,
    private val interactor: Provider<*>,
    private val index: Int
) : Provider<SberCategoriesApi> {
    override fun get(): SberCategoriesApi = interactor.get() as SberCategoriesApi
}
