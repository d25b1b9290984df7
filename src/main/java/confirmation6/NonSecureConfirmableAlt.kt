/*
 * A BaseConfirmable with the given code and the secure flag on.
 */
package confirmation6

class NonSecureConfirmableAlt(sourceCode: Int) : BaseConfirmable(sourceCode, true)
