package app.formproviders

import javax.inject.Provider
import survey.SurveyService

/**
 * One of the screens' hand-numbered switching providers that bind an implementation to the
 * interface the next link takes: [caseIndex] picks which, for the screen's [module], from what
 * [provider] gives.
 */
class FormProviderFactory(
    val module: Any,
    val provider: Provider<*>,
    val caseIndex: Int
) : Provider<Any> {

    override fun get(): Any = when (caseIndex) {
        // the startup survey: its service, as the interface its view model takes
        11 -> provider.get() as SurveyService
        else -> throw AssertionError(caseIndex)
    }
}
