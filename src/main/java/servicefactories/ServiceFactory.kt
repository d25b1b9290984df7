package servicefactories

import app.confirmation.events.ConfirmationInteractor
import datamodule.DataModule
import javax.inject.Provider

/** The SBP before-confirmation screen's module binding of the confirmation interactor [interactor] builds. */
object ServiceFactory {
    @JvmStatic
    fun create(module: DataModule, interactor: Provider<*>): Provider<ConfirmationInteractor> =
        Provider { interactor.get() as ConfirmationInteractor }
}
