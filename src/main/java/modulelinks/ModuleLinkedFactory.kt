package modulelinks

import app.inquiries.ui.InquiriesFragmentHolder
import app.timesheet.data.TimesheetRepositoryImpl
import javax.inject.Provider

/**
 * One of the screens' hand-numbered switching providers that bind an implementation to the
 * interface the next link takes, for the screen's [module], written from its callers: 22 hands the
 * inquiry form's repository on as TimesheetRepository.
 */
class ModuleLinkedFactory(
    private val module: Any,
    private val provider: Provider<*>,
    private val caseIndex: Int
) : Provider<Any> {

    override fun get(): Any = when (caseIndex) {
        22 -> {
            module as InquiriesFragmentHolder
            provider.get() as TimesheetRepositoryImpl
        }
        else -> throw AssertionError(caseIndex)
    }
}
