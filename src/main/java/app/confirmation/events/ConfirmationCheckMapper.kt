package app.confirmation.events

import confirmation6.Confirmed
import fb.q_2
import fb.t_2
import ua.o_2

/**
 * Same mapping as ConfirmationSendMapper, used after a code check instead of a send.
 */
class ConfirmationCheckMapper (val parent: ConfirmationInteractor) : o_2<Confirmed, t_2<*>> {

    override fun apply (source: Confirmed): t_2<*> {
        // The loaded products are discarded; ConstantResultMapper yields the source result.
        val loader = q_2(parent.allProductsInteractor.productsSingle, ConstantResultMapper(source))

        return t_2(loader, ErrorFallbackMapper(source))
    }

}
