package paired

import app.cashback.data.PaymentSource
import ru.raldeto.businessmobile.preapprcreditrequest.impl.secondform.conditions.view.JalriRexRequestSecondFormConditionsViewModelImpl
import screen.args.AgreementArgs
import javax.inject.Provider

/**
 * Builds a screen's view model from two providers, chosen by id as in the tree's other switch
 * factories; written from its caller: 17 is the preapproved credit's conditions screen (its offer
 * source and the screen's arguments).
 */
class PairedProvider(
    private val first: Provider<*>,
    private val second: Provider<*>,
    private val id: Int
) : Provider<Any> {
    override fun get(): Any = when (id) {
        17 -> JalriRexRequestSecondFormConditionsViewModelImpl(first.get() as PaymentSource, second.get() as AgreementArgs)
        else -> throw IllegalArgumentException("No binding $id")
    }
}
