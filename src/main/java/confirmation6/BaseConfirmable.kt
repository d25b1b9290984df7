/*
 * An open SourceConfirmable that passes its code and secure flag straight through.
 */
package confirmation6

open class BaseConfirmable(sourceCode: Int, secure: Boolean) : SourceConfirmable(sourceCode, secure)
