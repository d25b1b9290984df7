package app.solrenix.model

import app.solrenix.viewmodel.ConfirmationState
import biometrics.auth.FunctionDispatcher
import confirm.ConfirmableWrapper
import fb.q_2
import fb.s_2
import ru.raldeto.businessmobile.solrenix.viewmodel.SolreNixSmsViewModelImpl
import sa.w_2
import ua.o_2

class SolreNixConfirmMapper(
    private val viewModel: SolreNixSmsViewModelImpl
) : o_2<ConfirmableWrapper, w_2<ConfirmationState>> {
    override fun apply(confirmed: ConfirmableWrapper): w_2<ConfirmationState> {
        // Confirms by the wrapped confirmable's id, then maps the reply into a ConfirmedState that
        // keeps the same wrapper.
        return q_2(
            s_2(
                viewModel.interactor.confirm(confirmed.confirmable.id),
                FunctionDispatcher(1)
            ),
            SmsConfirmRequestMapper(confirmed)
        )
    }
}
