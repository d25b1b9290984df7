/*
 * Short credit request kind, built from a code, with its limit pinned to LIMIT_FULL.
 */
package app.creditrequest.firstform

class ShortCreditRequestType(code: Int) : CreditRequestType(code, LIMIT_FULL)
