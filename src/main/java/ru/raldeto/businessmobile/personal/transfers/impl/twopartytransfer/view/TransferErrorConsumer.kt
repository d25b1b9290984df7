package ru.raldeto.businessmobile.personal.transfers.impl.twopartytransfer.view

import io.reactivex.rxjava3.functions.Consumer

internal class TransferErrorConsumer(
    private val formState: TwoPartyTransferViewModelImpl.FormState
): Consumer<Throwable> {

    /**
     * Every error sets the error event (shown without a message of its own), whatever the throwable.
     */
    override fun accept(th: Throwable) {
        formState.events.value = TwoPartyTransferView.TransferViewEvent.Error
    }

}
