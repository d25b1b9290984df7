package app.inject.module

import app.credit.PaymentsRepositoryImpl
import app.creditdetails.args.CreditDetailsFragmentArgs
import app.livedata.ServiceFactory
import app.paging.PagingSource
import interactors.OperationListInteractor
import interactors.OperationListInteractorImpl
import operations2.CardOperationListApi
import product.details.di.FragmentHost
import ru.raldeto.businessmobile.personal.product.operations.impl.operationslist.view.OperationListViewModelImpl
import app.questions.QuestionRepositoryImpl
import app.questions.ui.QuestionsFragmentArgs
import offers.domain.OffersUseCaseImpl
import securityquestions.SecurityQuestionsApi
import javax.inject.Provider

/**
 * One of the screens' hand-numbered providers that bind an implementation to the interface the next
 * link takes, or make a screen's API: [kind] picks which, for the screen's [module], from what
 * [provider] gives.
 */
class ModuleProviderFactory(
    val module: Any,
    val provider: Provider<*>,
    val kind: Int
) : Provider<Any> {

    override fun get(): Any = when (kind) {
        // the credit payments tab: its payments repository
        21 -> {
            module as CreditDetailsFragmentArgs
            provider.get() as PaymentsRepositoryImpl
        }
        // the security questions screen: its API, from the user's service factory
        12 -> (provider.get() as ServiceFactory).createService(SecurityQuestionsApi::class.java)
        // the security questions screen: its questions repository
        6 -> {
            module as QuestionsFragmentArgs
            provider.get() as QuestionRepositoryImpl
        }
        // the security questions screen: the questions' use case
        7 -> {
            module as QuestionsFragmentArgs
            provider.get() as OffersUseCaseImpl
        }
        // the card operations tab: the card operations API, from the user's service factory
        28 -> {
            module as FragmentHost
            (provider.get() as ServiceFactory).createService(CardOperationListApi::class.java)
        }
        // the card operations tab: the list's pages from the card's paging source
        2 -> {
            module as FragmentHost
            OperationListInteractorImpl(provider.get() as PagingSource)
        }
        // the card operations tab: its list's view model
        3 -> {
            module as FragmentHost
            OperationListViewModelImpl(provider.get() as OperationListInteractor)
        }
        else -> throw AssertionError(kind)
    }
}
