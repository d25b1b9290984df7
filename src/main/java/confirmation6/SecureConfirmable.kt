/*
 * A BaseConfirmable built from the given code, with the secure flag on.
 */
package confirmation6

class SecureConfirmable(sourceCode: Int) : BaseConfirmable(sourceCode, true)
