package app.rendato.list

import app.livedata.ServiceFactory
import javax.inject.Provider
import personal.main.fragment.FragmentHolder

/**
 * The main screen's module providers by case number (the screen's graph builds case 13): 13, the
 * cashback API, made by the service factory that the provider yields.
 */
class ListProvider(
    private val module: FragmentHolder,
    private val provider: Provider<*>,
    private val id: Int
) : Provider<Any> {

    override fun get(): Any = when (id) {
        13 -> {
            val factory = provider.get() as ServiceFactory
            factory.create(app.cashback3.CashbackApi::class.java)
        }
        else -> throw AssertionError(id)
    }
}
