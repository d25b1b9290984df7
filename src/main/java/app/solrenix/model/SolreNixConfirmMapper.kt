package app.solrenix.model

import app.solrenix.viewmodel.ConfirmationState
import confirm.KeyValuePair
import confirm.ConfirmableWrapper
import io.reactivex.rxjava3.internal.operators.single.SingleMap
import io.reactivex.rxjava3.internal.operators.single.SingleOnErrorReturn
import ru.raldeto.businessmobile.solrenix.viewmodel.SolreNixSmsViewModelImpl
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function

class SolreNixConfirmMapper(
    private val viewModel: SolreNixSmsViewModelImpl
) : Function<ConfirmableWrapper, Single<ConfirmationState>> {
    override fun apply(confirmed: ConfirmableWrapper): Single<ConfirmationState> {
        // Confirms by the wrapped confirmable's id, then maps the reply into a ConfirmedState that
        // keeps the same wrapper.
        return SingleMap(
            SingleOnErrorReturn(
                viewModel.interactor.getDocumentStatus(confirmed.sourceConfirmable.docId),
                // A failed status check gives an empty pair, so the flow ends with a result
                // holding no title or subtitle instead of an error.
                Function<Throwable, KeyValuePair> { KeyValuePair(null, null) },
                null
            ),
            SmsConfirmRequestMapper(confirmed)
        )
    }
}
