/*
 * Pairs an Int icon value with optional badge text.
 */
package app.payments.product

class Badge(val iconRes: Int, val text: String?)
