package apiservicefactories

import app.payment.PaymentDataSource
import app.payment.PaymentDataSourceImpl
import app.sbp.data.AccountsRepository
import javax.inject.Provider

/** The SBP main screen's payment data source over the accounts repository [repository] gives. */
object ApiServiceFactory {
    @JvmStatic
    fun create(repository: Provider<*>): Provider<PaymentDataSource> =
        Provider { PaymentDataSourceImpl(repository.get() as AccountsRepository) }
}
