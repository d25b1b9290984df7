/*
 * Full credit request kind: only the code varies, and the limit is fixed at LIMIT_FULL.
 */
package app.creditrequest.firstform

class FullCreditRequestType(code: Int) : CreditRequestType(code, LIMIT_FULL)
