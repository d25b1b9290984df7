/*
 * A BaseConfirmable with the given code and the secure flag off.
 */
package confirmation6

class NonSecureConfirmable(sourceCode: Int) : BaseConfirmable(sourceCode, false)
