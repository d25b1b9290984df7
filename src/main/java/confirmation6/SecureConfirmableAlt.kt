/*
 * A BaseConfirmable with the given source code, marked secure.
 */
package confirmation6

class SecureConfirmableAlt(sourceCode: Int) : BaseConfirmable(sourceCode, true)
