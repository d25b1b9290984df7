package app.personal.tabs

import app.cashback3.CashbackRepositoryImpl
import javax.inject.Provider
import personal.main.fragment.FragmentHolder

/**
 * The main screen's module bindings by case number (the screen's graph builds case 2): 2, the
 * cashback repository that the provider builds, handed out as CashbackRepository.
 */
class TabsProviderFactory(
    private val module: FragmentHolder,
    private val provider: Provider<*>,
    private val id: Int
) : Provider<Any> {

    override fun get(): Any = when (id) {
        2 -> provider.get() as CashbackRepositoryImpl
        else -> throw AssertionError(id)
    }
}
