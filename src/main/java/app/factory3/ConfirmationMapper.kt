package app.factory3

import app.confirm3.ConfirmationFlow
import confirmation6.SourceConfirmable
import ua.o_2

class ConfirmationMapper(
    val interactor: ConfirmationFlow
) : o_2<SourceConfirmable, Any> {

    override fun apply(s: SourceConfirmable): Any {
        // Hands the confirmable source to the confirmation flow and returns its result.
        return interactor.confirm(source = s)
    }
}
