package penalties.lanmeno

import app.promo.PromoOfferBase

/**
 * Callbacks for the state of choosing the account to pay from.
 */
interface TransferProductListener {
    fun openProductSelection()
    fun showNoProducts()
    fun hideProgress()
    fun showProduct(product: PromoOfferBase)
    fun showProductError(message: String, product: PromoOfferBase)

}
