package app.inject.wrap

import app.credit.PaymentsApi
import app.credit.PaymentsRepositoryImpl
import javax.inject.Provider

/**
 * One of the screens' hand-numbered providers that build a link of the chain from what [provider]
 * gives: [kind] picks which (only the kinds the screens build).
 */
class SingleDependencyFactory(
    val provider: Provider<*>,
    val kind: Int
) : Provider<Any> {

    override fun get(): Any = when (kind) {
        // the credit payments tab: the payments repository over the payments API
        9 -> PaymentsRepositoryImpl(provider.get() as PaymentsApi)
        else -> throw AssertionError(kind)
    }
}
