package moduleprovision

import app.models.LoginSession
import enterpassdi.RegistrationEnterPassModule
import utils.ViewUtils

/**
 * The module's argument binding, chosen by id as in the tree's other argument suppliers: 17 reads
 * the LoginSession the set-password screen was opened with.
 */
class ModuleValueProvider(private val id: Int, private val module: Any) : javax.inject.Provider<Any> {
    override fun get(): Any = when (id) {
        17 -> ViewUtils.getArgs<LoginSession>((module as RegistrationEnterPassModule).fragment.requireArguments())
        else -> throw IllegalArgumentException("No binding $id")
    }
}
