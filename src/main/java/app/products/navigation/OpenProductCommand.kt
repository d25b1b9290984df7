/*
 * Command asking the handler to open the given product; only code in this module can create it.
 */
package app.products.navigation

import product.Product

internal class OpenProductCommand(
    val product: Product,
) : ProductCommand()
