/*
 * Declares loading a list of confirmation details as a single.
 */
package products2

import confirmation.details.ConfirmationDetails
import io.reactivex.rxjava3.core.Single

interface ProductSource {

    fun getProducts(): Single<List<ConfirmationDetails>>
}
