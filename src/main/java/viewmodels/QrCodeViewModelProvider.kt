package viewmodels

import app.payment.MimeNexSource
import app.payment.MimeNexSourceImpl
import app.sbp.data.PaymentMethodsRepository
import core.CoreModule
import javax.inject.Provider

/** The QR code screen's payment-methods source over the provided repository, made anew on each call. */
class QrCodeViewModelProvider(
    private val module: CoreModule,
    private val repository: Provider<*>
) : Provider<MimeNexSource> {

    override fun get(): MimeNexSource = MimeNexSourceImpl(repository.get() as PaymentMethodsRepository)

    companion object {
        @JvmStatic
        fun create(module: CoreModule, repository: Provider<*>) = QrCodeViewModelProvider(module, repository)
    }
}
