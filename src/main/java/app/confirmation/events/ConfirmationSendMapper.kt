package app.confirmation.events

import confirmation6.Confirmed
import fb.q_2
import fb.t_2
import ua.o_2

/**
 * Maps a confirmed result to a product reload, falling back to the same result if loading fails.
 */
class ConfirmationSendMapper(val parent: ConfirmationInteractor) : o_2<Confirmed, t_2<*>> {

    override fun apply (source:Confirmed): t_2<*> {
        val loader = q_2(parent.allProductsInteractor.productsSingle, ConstantResultMapper(source))

        // An error while loading products is mapped by ErrorFallbackMapper built from the same
        // source.
        return t_2(loader, ErrorFallbackMapper(source))
    }

}
