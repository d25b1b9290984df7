package inquirydi

import app.fragment.FragmentContextHolder
import app.livedata.ServiceFactory
import app.savingaccounts.SavingAccountApi
import app.util3.AppUtils
import javax.inject.Provider

/**
 * One of the screens' hand-numbered providers that make a screen's API (the form the generated
 * graphs give them), written from its caller, inquiries.InquiriesListFragment: [kind] 1 makes the
 * saving accounts' API, whose operation pages factories.CombinedProvider 12 reads, from the user's
 * service factory that [provider] gives, for the screen's [module].
 */
class ModuleBindingProvider(
    @JvmField val module: Any,
    @JvmField val provider: Provider<*>,
    @JvmField val kind: Int
) : Provider<Any> {

    override fun get(): Any = when (kind) {
        1 -> {
            module as FragmentContextHolder
            AppUtils.checkProvidesReturn((provider.get() as ServiceFactory).createService(SavingAccountApi::class.java))
        }
        else -> throw AssertionError(kind)
    }
}
