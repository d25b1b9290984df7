/*
 * Maps the fund response to product info: the list of amounts, the default amount, the description
 * as the title and the website as a Uri.
 */
package app.charity

import android.net.Uri
import app.factory3.ProductInfo
import io.reactivex.rxjava3.functions.Function

object FundResponseMapper : Function<CharitableFundResponse, ProductInfo> {
    override fun apply(from: CharitableFundResponse): ProductInfo {
        // A missing list gives an empty amount list, not null.
        val fundAmounts = (from.amounts?.map { it.amount } ?: emptyList())
        // The first amount flagged as default, or null when none is flagged or the list is
        // missing.
        val amountDefault = from.amounts?.find { it.isDefault }?.amount
        val description = from.fundDescription
        // Without a website the Uri is null, and a parse exception also yields null.
        val homepage = from.website?.let {
            try {
                Uri.parse(
                    if (it.contains("://").not()) {
                        "http://$it"
                    } else {
                        it
                    }
                )
            } catch (ignored: Exception) {
                null
            }
        }
        return ProductInfo(
            amounts = fundAmounts,
            amount = amountDefault,
            imageUri = homepage,
            title = description
        )
    }
}
