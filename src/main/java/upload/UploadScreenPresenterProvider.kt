package upload

import app.factory2.SessionManager
import app.livedata.ScreenDensityResolver
import javax.inject.Provider
import ui.drarotia.UploadScreenPresenter

/**
 * The provider of the [UploadScreenPresenter] binding, written from its callers: confirmation.wiring.ServiceFactory
 * .forUploadScreenPresenter takes it as the upstream provider of case 5; each call builds a new presenter over the
 * session and URL template processor its providers give, as an unscoped binding does.
 */
class UploadScreenPresenterProvider(
    private val authManager: Provider<out SessionManager>,
    private val urlTemplateProcessor: Provider<out ScreenDensityResolver>
) : Provider<UploadScreenPresenter> {
    override fun get(): UploadScreenPresenter = UploadScreenPresenter(authManager.get(), urlTemplateProcessor.get())
}
