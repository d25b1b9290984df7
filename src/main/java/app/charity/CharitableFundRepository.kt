/*
 * Serves the charitable fund as a products repository, mapping each API response through its own
 * mapper.
 */
package app.charity

import app.factory3.ProductsRepository
import confirmation6.SourceConfirmable
import io.reactivex.rxjava3.internal.operators.single.SingleMap

class CharitableFundRepository(
    val api: CharitableFundApi
) : ProductsRepository {
    /**
     * Fund response becomes product info through FundResponseMapper.
     */
    override fun fetchProducts() = SingleMap(
        api.fetchFund(),
        FundResponseMapper
    )

    /**
     * The product argument is the donation amount; it and the account make the POST body, and the
     * returned id becomes a confirmable.
     */
    override fun requestLimit(
        product: Double,
        account: String
    ): SingleMap<*, SourceConfirmable> = SingleMap(
        api.createDonation(
            CharitableDonationRequest(
                account,
                product
            )
        ),
        CreateIdMapper
    )
}
