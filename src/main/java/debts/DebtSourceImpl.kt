package debts

import app.torsafen.ioMainCompletable
import io.reactivex.rxjava3.core.Completable

/**
 * The source handed to the screens (`app.viewmodels.SwitchingProvider` case 22): the wrapped
 * source's call, run on the io scheduler and completed on the main thread.
 */
class DebtSourceImpl(private val source: DebtSource) : DebtSource {

    override fun sendDebtLoadNotification(id: Int, code1: Int, code2: Int): Completable =
        source.sendDebtLoadNotification(id, code1, code2).ioMainCompletable()
}
