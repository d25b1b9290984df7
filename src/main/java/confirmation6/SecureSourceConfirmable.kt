/*
 * A secure SourceConfirmable built directly, without going through BaseConfirmable.
 */
package confirmation6

class SecureSourceConfirmable(sourceCode: Int) : SourceConfirmable(sourceCode, true)
