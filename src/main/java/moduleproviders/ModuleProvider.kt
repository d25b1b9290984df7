package moduleproviders

import app.fragment.FragmentContextHolder
import javax.inject.Provider

/**
 * One of the screens' hand-numbered providers that give a value their [module] holds (the form the
 * generated graphs give them), written from its caller, inquiries.InquiriesListFragment: [kind] 11
 * is the id of the saving account whose operations the screen lists, read from its arguments.
 */
class ModuleProvider(
    @JvmField val kind: Int,
    @JvmField val module: Any
) : Provider<Any> {

    override fun get(): Any = when (kind) {
        11 -> (module as FragmentContextHolder).fragment.accountId.value
        else -> throw AssertionError(kind)
    }
}
