package app.factory3

import app.confirm3.ConfirmationFlow
import confirmation6.SourceConfirmable
import io.reactivex.rxjava3.functions.Function

class ConfirmationMapper(
    val interactor: ConfirmationFlow
) : Function<SourceConfirmable, Any> {

    override fun apply(s: SourceConfirmable): Any {
        // Hands the confirmable source to the confirmation flow and returns its result.
        return interactor.confirm(confirmable = s)
    }
}
