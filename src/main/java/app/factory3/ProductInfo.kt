/*
 * Holds the product details from loadDetails. Only amounts is non-null.
 */
package app.factory3

import android.net.Uri

class ProductInfo(
    val amounts: List<Double>,
    val amount: Double?,
    val imageUri: Uri?,
    val title: String?
)
