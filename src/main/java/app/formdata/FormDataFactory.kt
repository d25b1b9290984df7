package app.formdata

import credits.survey.SurveyDataSource
import javax.inject.Provider

/**
 * One of the screens' hand-numbered switching providers that bind an implementation to the
 * interface the next link takes: [caseIndex] picks which, for the screen's [module], from what
 * [provider] gives.
 */
class FormDataFactory(
    val module: Any,
    val provider: Provider<*>,
    val caseIndex: Int
) : Provider<Any> {

    override fun get(): Any = when (caseIndex) {
        // the startup survey: its repository, as the data source the survey service reads
        19 -> provider.get() as SurveyDataSource
        else -> throw AssertionError(caseIndex)
    }
}
