/*
 * Gets confirmation details from the credit provider, casts the result to a single of that list
 * and returns it through ioMainSingle.
 */
package products2

import app.torsafen.ioMainSingle
import app.creditdetails.provider.CreditProvider
import confirmation.details.ConfirmationDetails
import io.reactivex.rxjava3.core.Single

class ProductSourceImpl(private val repository: CreditProvider) :
    ProductSource {

    override fun getProducts(): Single<List<ConfirmationDetails>> {
       return (repository.provide() as Single<List<ConfirmationDetails>>).ioMainSingle()
    }

}
