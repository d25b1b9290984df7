package pairproviders

import app.timesheet.data.TimesheetRepositoryImpl
import javax.inject.Provider

/**
 * One of the screens' hand-numbered switching providers that build an object from two providers,
 * written from its callers: 4 is the inquiry form's repository over the references API and the
 * URL template resolver.
 */
class PairProviderFactory(
    private val first: Provider<*>,
    private val second: Provider<*>,
    private val caseIndex: Int
) : Provider<Any> {

    override fun get(): Any = when (caseIndex) {
        4 -> TimesheetRepositoryImpl(first.get() as references.ReferencesApi, second.get() as app.livedata.ScreenDensityResolver)
        else -> throw AssertionError(caseIndex)
    }
}
