package cashbackrouter

import app.creditrequest.di.CreditRequestModule
import app.creditrequest2.CreditRequestHost
import app.creditrequest2.StepOneStateHolder
import javax.inject.Provider

/**
 * The credit request's step-one state holder, which app.notifications4.ViewModelProvider kind 10 hands the
 * credit request repository: the shared request the host provider gives. Written from that switch and the
 * step screens' `create(module, hostProvider)`.
 */
class CashbackRouter(
    private val module: CreditRequestModule,
    private val host: Provider<out CreditRequestHost>
) : Provider<StepOneStateHolder> {

    override fun get(): StepOneStateHolder = host.get()

    companion object {
        @JvmStatic
        fun create(module: CreditRequestModule, host: Provider<out CreditRequestHost>) = CashbackRouter(module, host)
    }
}
