package cardactions

import kotlin.jvm.functions.Function0

/**
 * Action that does nothing, for slots that require a callback.
 */
object EmptyAction : Function0<Unit> {

    override fun invoke() = Unit
}
