package sbp.main

import app.card.repository.CardRepositoryContract
import app.factory2.SessionManager
import app.livedata.DistinctLiveData
import app.message.TransferTemplate
import app.payment.PaymentDataSource
import app.payment.SbpParams
import app.sbp.error.SbpErrorParser
import app.torsafen.BankTypedArgs
import io.reactivex.rxjava3.core.Scheduler
import javax.inject.Provider
import ru.raldeto.businessmobile.personal.sbp.impl.sbpmain.view.SbpMainViewModelImpl

/**
 * Builds the SBP main screen's view model from its graph's eight bindings, in the constructor's
 * order: the card repository, the SBP payment data source, the main thread's scheduler, the
 * activity's selected-bank channel, the template the screen opened with, the error parser, the
 * screen's SBP parameters and the session.
 */
internal class SbpMainViewModelImplFactory(
    private val interactor: Provider<*>,
    private val paymentDataSource: Provider<*>,
    private val scheduler: Provider<*>,
    private val selectedBank: Provider<*>,
    private val template: Provider<*>,
    private val parser: Provider<*>,
    private val params: Provider<*>,
    private val session: Provider<*>
) : Provider<SbpMainViewModelImpl> {

    @Suppress("UNCHECKED_CAST")
    override fun get(): SbpMainViewModelImpl = SbpMainViewModelImpl(
        interactor.get() as CardRepositoryContract,
        paymentDataSource.get() as PaymentDataSource,
        scheduler.get() as Scheduler,
        selectedBank.get() as DistinctLiveData<BankTypedArgs>,
        template.get() as TransferTemplate?,
        parser.get() as SbpErrorParser,
        params.get() as SbpParams?,
        session.get() as SessionManager
    )
}
