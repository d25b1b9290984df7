/*
 * Handles a stage emitted by the confirmation flow: clears the presenter's loading flag first,
 * then lets the router open the stage.
 */
package app.dialog2

import confirmation7.ConfirmationStage
import io.reactivex.rxjava3.functions.Consumer

internal class StageConsumer(private val presenter: TransferOutPresenter) :
    Consumer<ConfirmationStage> {

    override fun accept(stage: ConfirmationStage) {
        presenter.loadingState().value = false
        presenter.router.openStage(stage)
    }
}
