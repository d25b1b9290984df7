package singleproviders

import app.timesheet.data.TimesheetRepository
import inquiries.InquiriesRepositoryImpl
import javax.inject.Provider

/**
 * One of the screens' hand-numbered switching providers that build an object from one provider,
 * written from its callers: 16 is the inquiry form's interactor over its repository.
 */
class SingleProviderFactory(
    private val provider: Provider<*>,
    private val caseIndex: Int
) : Provider<Any> {

    override fun get(): Any = when (caseIndex) {
        16 -> InquiriesRepositoryImpl(provider.get() as TimesheetRepository)
        else -> throw AssertionError(caseIndex)
    }
}
