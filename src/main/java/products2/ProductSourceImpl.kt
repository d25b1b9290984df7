package products2

import app.torsafen.ioMainSingle
import app.creditdetails.provider.CreditProvider
import confirmation.details.ConfirmationDetails
import sa.Single

class ProductSourceImpl(private val repository: CreditProvider) :
    ProductSource {

    override fun getProducts(): Single<List<ConfirmationDetails>> {
       // Work runs through ioMainSingle, so callers receive the list on the thread it selects.
       return repository.provide().ioMainSingle()
    }

}
