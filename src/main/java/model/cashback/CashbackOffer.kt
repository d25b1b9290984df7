/*
 * Either a shop offer with its details or the NoCashback singleton. The class is sealed, so a when
 * over it can cover every case.
 */
package model.cashback

sealed class CashbackOffer {

    class ShopCashback(
        val shopName: String,
        val maxCashback: String,
        val shopTitle: String?,
        val cashbackPercent: Int
    ) : CashbackOffer()

    object NoCashback : CashbackOffer()

}
