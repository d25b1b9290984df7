package instance

import app.payment.MimeNexSourceImpl
import app.sbp.data.PaymentMethodsRepository
import javax.inject.Provider

/** A new payment-methods source over the provided repository on each call (the C2B subscription graph's). */
class InstanceFactory(private val repository: Provider<out PaymentMethodsRepository>) : Provider<MimeNexSourceImpl> {

    override fun get() = MimeNexSourceImpl(repository.get())

    companion object {
        @JvmStatic
        fun create(repository: Provider<out PaymentMethodsRepository>) = InstanceFactory(repository)
    }
}
