package menuinjection

import app.transfer.limit.ChangeLimitRequest
import utils.ViewUtils

/**
 * The module's argument binding, chosen by id as in the tree's other argument suppliers (written
 * from LimitsMenuSettingsFragment, which names it ModuleProvider): 11 reads the ChangeLimitRequest
 * the limits menu screen was opened with.
 */
class LimitsMenuArgsProvider(private val id: Int, private val module: Any) : javax.inject.Provider<Any> {
    override fun get(): Any = when (id) {
        11 -> ViewUtils.getArgs<ChangeLimitRequest>((module as LimitsMenuModule).fragment.requireArguments())
        else -> throw IllegalArgumentException("No binding $id")
    }
}
