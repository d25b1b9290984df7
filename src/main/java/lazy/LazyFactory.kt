package lazy

import app.payment.MimeNexSource
import core.CoreModule
import javax.inject.Provider

/** The module's binding of the provided payment-methods source to its interface (the C2B subscription graph's). */
class LazyFactory(
    private val module: CoreModule,
    private val source: Provider<out MimeNexSource>
) : Provider<MimeNexSource> {

    override fun get(): MimeNexSource = source.get()

    companion object {
        @JvmStatic
        fun create(module: CoreModule, source: Provider<out MimeNexSource>) = LazyFactory(module, source)
    }
}
