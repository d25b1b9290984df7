package app.charity

import app.factory3.ProductsRepository
import fb.q_2

class CharitableFundRepository(
    val api: CharitableFundApi
) : ProductsRepository {
    /**
     * Fetched fund data is mapped into product info.
     */
    override fun fetchProducts() = q_2(
        api.fetchFund(),
        FundResponseMapper
    )

    /**
     * The chosen amount is posted as a donation from the given account.
     */
    override fun requestLimit(
        product: Double,
        account: String
    ) = q_2(
        api.createDonation(
            CharitableDonationRequest(
                account,
                product
            )
        ),
        CreateIdMapper
    )
}
