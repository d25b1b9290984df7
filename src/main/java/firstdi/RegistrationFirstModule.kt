package firstdi

import app.settings.di.AppComponent
import dagger.Module
import dagger.Provides
import paymentrequest.PaymentRequestRepository
import registration.RegistrationApi
import registration.source.RegistrationDataSource
import registration.source.RegistrationDataSourceImpl

/**
 * The registration first step's bindings: the interactor sends the card through the payment request
 * repository over the registration API of the application's service factory.
 */
@Module
internal object RegistrationFirstModule {

    @Provides
    fun interactor(appComponent: AppComponent): RegistrationDataSource =
        RegistrationDataSourceImpl(
            PaymentRequestRepository(appComponent.serviceFactory.createService(RegistrationApi::class.java))
        )
}
