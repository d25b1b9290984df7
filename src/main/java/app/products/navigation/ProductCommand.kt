/*
 * Sealed base of product list commands, so the handler's when can match every subtype.
 */
package app.products.navigation

sealed class ProductCommand
