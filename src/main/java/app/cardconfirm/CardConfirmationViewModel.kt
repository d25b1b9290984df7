package app.cardconfirm

import app.confirm3.ConfirmationFlow
import app.torsafen.ioMainSingle
import confirmation6.SecureSourceConfirmable
import confirmation6.SourceConfirmable
import confirmation7.ConfirmationStage
import io.reactivex.rxjava3.core.Single
import pininteractor.PinInteractor

/**
 * The card activation PIN screen's interactor (ViewModelSwitchFactory case 11 builds it): the PIN is set
 * through the card's data source, off the main thread, and the request it creates is confirmed through the
 * confirmation flow, as the other confirmed card requests are.
 */
class CardConfirmationViewModel(
    private val source: CardConfirmationSource,
    private val flow: ConfirmationFlow
) : PinInteractor {

    override fun setPin(cardId: Int, pinCode: String): Single<SourceConfirmable> =
        source.setPin(cardId, pinCode).map<SourceConfirmable> { SecureSourceConfirmable(it) }.ioMainSingle()

    override fun startConfirmation(confirmable: SourceConfirmable): Single<ConfirmationStage> =
        flow.confirm(confirmable)
}
