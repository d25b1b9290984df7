/*
 * Supplies the penalty payment's interactor as a Provider: the companion's create builds this
 * provider from a module and two providers. Each get() asks both providers again and wraps what
 * they give in a new ConfirmationInteractor inside a new PenaltyInteractorImpl.
 */
package factories

import app.confirmation.events.ConfirmationInteractor
import app.confirmation.events.ConfirmationRepository
import app.productlist.viewmodel.ProductsSource
import interactor.PenaltyInteractor
import interactor.PenaltyInteractorImpl
import modules.CommonModule
import javax.inject.Provider

/**
 * Provides the penalty payment's interactor: it confirms through a confirmation interactor over
 * the repository, which reloads the user's products afterwards.
 */
class ViewModelImplFactory(
    private val module: CommonModule,
    private val repository: Provider<out ConfirmationRepository>,
    private val products: Provider<out ProductsSource>
) : Provider<PenaltyInteractor> {

    /**
     * Nothing is cached, so two calls give two interactors, each over what the providers hand out
     * at that moment.
     */
    override fun get(): PenaltyInteractor =
        PenaltyInteractorImpl(ConfirmationInteractor(repository.get(), products.get()))

    /**
     * The static create only forwards its three arguments to the constructor, in the same order.
     */
    companion object {
        @JvmStatic
        fun create(
            module: CommonModule,
            repository: Provider<out ConfirmationRepository>,
            products: Provider<out ProductsSource>
        ) = ViewModelImplFactory(module, repository, products)
    }
}
