/*
 * Hands on the repository from the upstream provider on each get. The module is held beside the
 * binding as its owner, in the same generated style as the other factories.
 */
package confirmationremote

import api.confirm.ConfirmationWrapper
import app.confirmation.events.ConfirmationRepository
import javax.inject.Provider

/** A confirmation flow's module binding of the API's repository (api.confirm.ConfirmationRepository) to its interface. */
class ConfirmationRemoteFactory(
    private val module: ConfirmationWrapper,
    private val repository: Provider<out ConfirmationRepository>
) : Provider<ConfirmationRepository> {
    /**
     * The upstream value is returned unchanged, with no wrapping or caching here.
     */
    override fun get(): ConfirmationRepository = repository.get()

    companion object {
        @JvmStatic
        fun create(module: ConfirmationWrapper, repository: Provider<out ConfirmationRepository>) =
            ConfirmationRemoteFactory(module, repository)
    }
}
