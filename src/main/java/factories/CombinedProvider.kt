package factories

import app.savingaccounts.OperationsDataSourceFactory
import app.savingaccounts.SavingAccountApi
import javax.inject.Provider

/**
 * One of the screens' hand-numbered providers that build an object from two providers (the form
 * the generated graphs give them), written from its caller, inquiries.InquiriesListFragment:
 * [kind] 12 is the saving account's operation pages, for the account id [first] gives over the
 * API [second] gives. Each get() builds a new one.
 */
class CombinedProvider(
    @JvmField val first: Provider<*>,
    @JvmField val second: Provider<*>,
    @JvmField val kind: Int
) : Provider<Any> {

    override fun get(): Any = when (kind) {
        12 -> OperationsDataSourceFactory((first.get() as Number).toInt(), second.get() as SavingAccountApi)
        else -> throw AssertionError(kind)
    }
}
