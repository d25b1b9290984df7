package app.di.factory

import app.zenlarel.model.ZenlaRelRepository
import app.zenlarel.model.ZenlaRelSource
import app.model.identifier.Identifier
import app.confirmation.ui.ZenlaRelRouter
import ru.raldeto.businessmobile.zenlarel.view.ZenlaRelWizardFragment

/**
 * Bundles what the approved credit wizard needs; the repository and the router are exposed only
 * through narrower interfaces.
 */
class ZenlaRelDependencies(
    val zenlaRelId: Identifier,
    repository: ZenlaRelRepository,
    router: ZenlaRelWizardFragment.Router
) {
    /**
     * Callers only get read access through ZenlaRelSource, never the full repository.
     */
    @JvmField
    val creditSource: ZenlaRelSource = repository
    /**
     * The wizard router is handed on as the narrower ZenlaRelRouter.
     */
    val router: ZenlaRelRouter = router
}
