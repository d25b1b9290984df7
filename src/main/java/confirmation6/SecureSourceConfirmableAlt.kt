/*
 * A SourceConfirmable built directly from a code, with the secure flag on.
 */
package confirmation6

class SecureSourceConfirmableAlt(sourceCode: Int) : SourceConfirmable(sourceCode, true)
