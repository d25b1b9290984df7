package app.charity

import confirmation6.BaseConfirmable
import ua.o_2

object CreateIdMapper : o_2<CreateIdResponse, BaseConfirmable?> {
    /**
     * The created id is wrapped with the flag set to true.
     */
    override fun apply(from: CreateIdResponse): BaseConfirmable? {
        return BaseConfirmable(from.createId, true)
    }
}
