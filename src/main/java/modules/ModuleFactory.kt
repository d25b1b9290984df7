package modules

import bcs.BcsAccountSource
import bcsdi.BcsLaunchModule

/**
 * One of the screens' hand-numbered providers that read a value off a screen's [module]: [caseIndex]
 * picks which. 7: the BCS launch screen's arguments (the terms its opener passed), null when it was
 * opened with none.
 */
class ModuleFactory(
    val caseIndex: Int,
    val module: Any
) : javax.inject.Provider<Any?> {

    override fun get(): Any? = when (caseIndex) {
        7 -> (module as BcsLaunchModule).fragment.arguments?.getSerializable(ARGS) as? BcsAccountSource
        else -> throw AssertionError(caseIndex)
    }

    companion object {
        /** The key the BCS launch screen's arguments stand under in its bundle. */
        const val ARGS = "args"
    }
}
