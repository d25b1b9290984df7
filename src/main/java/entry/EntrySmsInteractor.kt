package entry

import app.auth5.ErrorMapper
import app.confirm.ConfirmInteractor
import app.confirmation2.ConfirmationRepositoryImpl
import app.confirmation2.ConfirmationService
import app.di3.AppComponent
import app.di3.BiometricComponent

/**
 * The entry SMS screen's submit source: ConfirmInteractor asks for a code for the pending login and
 * sends the typed one, as the SMS screen's test builds it, over the application's session
 * manager, the confirmation API, the device id source and the sign-in repository.
 */
internal fun entrySmsInteractor(appComponent: AppComponent): ConfirmInteractor =
    ConfirmInteractor(
        appComponent.sessionManager,
        ConfirmationRepositoryImpl(appComponent.serviceFactory.createService(ConfirmationService::class.java)),
        appComponent.clientIdSource,
        BiometricComponent(appComponent).profileFeature,
        ErrorMapper(appComponent.errorClassifier),
    )
