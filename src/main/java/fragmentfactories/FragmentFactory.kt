package fragmentfactories

import app.card.repository.CardRepositoryContract
import app.card.repository.CardRepositoryImpl
import app.providers3.SbpMainFragmentHolder
import javax.inject.Provider

/**
 * A module binding switch of the SBP main screen's graph, written from its one caller: kind 10
 * binds the card repository [provider] builds (app.factory3.ViewModelFactory kind 5) to
 * [CardRepositoryContract], the view model's first argument.
 */
class FragmentFactory(
    private val module: SbpMainFragmentHolder,
    private val provider: Provider<*>,
    private val kind: Int
) : Provider<Any> {

    override fun get(): Any = when (kind) {
        10 -> provider.get() as CardRepositoryImpl
        else -> throw IllegalStateException("FragmentFactory: unknown kind $kind")
    }
}
