package app.surveys

import javax.inject.Provider
import ui.drarotia.ScreenPresenter

/**
 * One of the startup survey screen's hand-numbered graph links: the form presenter the given
 * provider builds (the upload screen presenter over the session and the URL resolver), bound as the
 * ScreenPresenter the survey view model takes, as the confirmation graphs' ServiceFactory kind 5
 * binds it. [module] is the screen's module instance, unused.
 */
class SurveyServiceFactory(
    val module: Any,
    val presenter: Provider<*>
) : Provider<ScreenPresenter> {

    override fun get(): ScreenPresenter = presenter.get() as ScreenPresenter

    companion object {
        @JvmStatic
        fun create(module: Any, presenter: Provider<*>): SurveyServiceFactory = SurveyServiceFactory(module, presenter)
    }
}
