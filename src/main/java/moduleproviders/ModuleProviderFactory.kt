package moduleproviders

import app.core.di.CreditCardStep5Holder
import app.history.HistoryRepository
import app.limits.LimitRepository
import enterpassdi.RegistrationEnterPassModule
import app.di.network.SurveyScreenArgs
import app.livedata.ServiceFactory
import credits.survey.SurveyDataSource
import credits.survey.SurveyEndpoints
import app.order.OrderRepository
import javax.inject.Provider
import survey.SurveyService

/**
 * One of the screens' hand-numbered switching providers that bind an implementation to the
 * interface the next link takes: [caseIndex] picks which, for the screen's [module], from what
 * [provider] gives.
 */
class ModuleProviderFactory(
    val module: Any,
    val provider: Provider<*>,
    val caseIndex: Int
) : Provider<Any> {

    override fun get(): Any = when (caseIndex) {
        // the credit card request's fifth step: its delivery data source
        10 -> {
            module as CreditCardStep5Holder
            provider.get() as OrderRepository
        }
        // the startup survey: its service, as the interface its view model takes
        11 -> {
            module as SurveyScreenArgs
            provider.get() as SurveyService
        }
        // the startup survey: its API, from the user component's service factory
        13 -> {
            module as SurveyScreenArgs
            (provider.get() as ServiceFactory).createService(SurveyEndpoints::class.java)
        }
        // the set-password screen: the repository of its API, as the interface the history
        // repository takes
        16 -> {
            module as RegistrationEnterPassModule
            provider.get() as LimitRepository
        }
        19 -> when (module) {
            // the set-password screen: the history repository, as the interactor its view model takes
            is RegistrationEnterPassModule -> provider.get() as HistoryRepository
            // the startup survey: its repository, as the data source the survey service reads
            else -> {
                module as SurveyScreenArgs
                provider.get() as SurveyDataSource
            }
        }
        else -> throw AssertionError(caseIndex)
    }
}
