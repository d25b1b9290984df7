package app.inject.args

import javax.inject.Provider
import product.details.di.FragmentHost

/**
 * One of the screens' hand-numbered providers that give a value their [module] holds: [kind] picks
 * which (only the kinds the screens build).
 */
class ModuleArgumentFactory(
    val kind: Int,
    val module: Any,
) : Provider<Any> {

    override fun get(): Any = when (kind) {
        // the card operations tab: the id of its card (0 without one, as no card has it)
        14 -> (module as FragmentHost).fragment.productArgument.value?.id ?: 0
        else -> throw AssertionError(kind)
    }
}
