package usecasebindings

import app.lookup.DetailsSource
import catalog.CatalogSourceImpl
import javax.inject.Provider

/**
 * One of the screens' hand-numbered switching providers that build a use case over what
 * [provider] gives: [caseIndex] picks which.
 */
class UseCaseFactory(
    val provider: Provider<*>,
    val caseIndex: Int
) : Provider<Any> {

    override fun get(): Any = when (caseIndex) {
        // the inquiries catalogue: its source over the reference types (biometrics.ui.IndexedFactory 19)
        11 -> CatalogSourceImpl(provider.get() as DetailsSource)
        else -> throw AssertionError(caseIndex)
    }
}
