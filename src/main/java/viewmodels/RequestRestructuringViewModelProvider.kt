package viewmodels

import app.credit2.CreditListService
import app.credit2.CreditProduct
import app.productlist.viewmodel.ListState
import javax.inject.Provider
import ru.raldeto.businessmobile.features.creditdetails.viewmodel.RequestRestructuringViewModelImpl

/**
 * Builds the credit restructuring screen's view model from the credit's restructuring offer, the
 * credit, the request service and the user's credits.
 */
class RequestRestructuringViewModelProvider(
    private val offer: Provider<*>,
    private val credit: Provider<*>,
    private val service: Provider<*>,
    private val credits: Provider<*>
) : Provider<RequestRestructuringViewModelImpl> {

    override fun get(): RequestRestructuringViewModelImpl = RequestRestructuringViewModelImpl(
        offer.get() as CreditProduct.Offer,
        credit.get() as CreditProduct,
        service.get() as CreditListService,
        credits.get() as ListState
    )
}
