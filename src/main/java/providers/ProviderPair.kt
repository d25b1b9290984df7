package providers

import app.counter.Counter
import app.statement4.StatementRepository
import composition.CombinedFactory
import javax.inject.Provider
import ru.raldeto.businessmobile.personal.drarenex.details.impl.info.view.DrareNexInfoViewModelImpl

/**
 * One of the screens' hand-numbered switching providers that build a view model from two
 * providers: [caseIndex] picks which.
 */
class ProviderPair(
    val first: Provider<*>,
    val second: Provider<*>,
    val caseIndex: Int
) : Provider<Any> {

    override fun get(): Any = when (caseIndex) {
        // the accumulation account info: its interactor and the screen's arguments
        7 -> DrareNexInfoViewModelImpl(first.get() as StatementRepository, second.get() as Counter)
        else -> throw AssertionError(caseIndex)
    }

    companion object {
        /** A screen graph's confirmation flow, from the confirmation interactor and its error handler. */
        @JvmStatic
        fun create(interactor: Provider<*>, handler: Provider<*>) = CombinedFactory.create(interactor, handler)
    }
}
