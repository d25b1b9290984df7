/*
 * A BaseConfirmable for the given code whose secure flag is set.
 */
package confirmation6

class SecureConfirmableTwo(sourceCode: Int) : BaseConfirmable(sourceCode, true)
