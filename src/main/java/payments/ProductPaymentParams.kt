/*
 * Payment parameters for a product, where the product name and account number are required.
 */
package payments

import money.Money

class ProductPaymentParams(
    val amount: Money?,
    val description: String?,
    val productName: String,
    val accountNumber: String
)
