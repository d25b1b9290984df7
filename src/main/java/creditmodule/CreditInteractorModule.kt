package creditmodule

import ui.drarotia.ScreenPresenter
import ui.drarotia.UploadScreenPresenter

/**
 * The pre-approved credit screen's form module: the form presenter (the upload screen presenter over
 * the session and the URL resolver) bound as the ScreenPresenter its wizard view model takes.
 */
class CreditInteractorModule {

    fun provideScreenPresenter(impl: UploadScreenPresenter): ScreenPresenter = impl
}
