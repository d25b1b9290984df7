package app.settings

import app.livedata.ServiceFactory
import credits.survey.SurveyEndpoints
import javax.inject.Provider

/**
 * One of the screens' hand-numbered switching providers: [caseIndex] picks what it builds for the
 * screen's [module] from what [provider] gives.
 */
class SettingsProviderFactory(
    val module: Any,
    val provider: Provider<*>,
    val caseIndex: Int
) : Provider<Any> {

    override fun get(): Any = when (caseIndex) {
        // the startup survey: its API, from the user component's service factory
        13 -> (provider.get() as ServiceFactory).createService(SurveyEndpoints::class.java) as Any
        else -> throw AssertionError(caseIndex)
    }
}
