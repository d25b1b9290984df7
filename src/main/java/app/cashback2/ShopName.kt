/*
 * Serializable wrapper around a single shop name string.
 */
package app.cashback2

import java.io.Serializable

class ShopName(val value: String):Serializable
