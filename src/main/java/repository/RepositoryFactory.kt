package repository

import api.confirm.ConfirmationRepository
import api.confirm.PersonalConfirmationApi
import javax.inject.Provider
import apiholder.ApiFactoryHolder
import app.payment.PaymentDataSource
import app.payment.PaymentDataSourceImpl

/**
 * Provides a confirmation repository over the confirmation API.
 */
class RepositoryFactory(private val api: Provider<PersonalConfirmationApi>) : Provider<ConfirmationRepository> {

    override fun get(): ConfirmationRepository = ConfirmationRepository(api.get())

    companion object {
        @JvmStatic
        fun create(api: Provider<PersonalConfirmationApi>) = RepositoryFactory(api)

        /**
         * The me2me bank list's data module binding: the payment data source that [provider] builds
         * (over the SBP accounts repository), handed on as its interface.
         */
        @JvmStatic
        fun create(module: ApiFactoryHolder, provider: Provider<*>): Provider<PaymentDataSource> =
            Provider { provider.get() as PaymentDataSourceImpl }
    }
}
