/*
 * Serializable bundle of a nullable shop name, a cashback offer and a nullable shop.
 */
package app.cashback.ui

import app.cashback2.CashbackOffer
import app.cashback2.Shop
import app.cashback2.ShopName

import java.io.Serializable

class ShopOffer(val offer: ShopName?, val shop: CashbackOffer, val status: Shop?) : Serializable
