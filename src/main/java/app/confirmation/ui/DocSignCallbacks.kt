package app.confirmation.ui

import ru.raldeto.businessmobile.zenlarel.view.ZenlaRelWizardFragment

/**
 * The approved-credit wizard's callbacks (ZenlaRelWizardFragment): its details screen hands the
 * user back to it through the router, and the wizard opens the document signing.
 */
interface DocSignCallbacks : ZenlaRelWizardFragment.Router {
    fun onDocSignRequested()

    override fun back() = onDocSignRequested()
}
