/*
 * Extended credit request kind, built from a code, with its limit always set to LIMIT_FULL.
 */
package app.creditrequest.firstform

class ExtendedCreditRequestType(code: Int) : CreditRequestType(code, LIMIT_FULL)
