/*
 * An abstract confirmation handler that is also a secure BaseConfirmable.
 */
package confirmation6

abstract class ConfirmationHandlerBase(sourceCode: Int) : BaseConfirmable(sourceCode, true), ConfirmationHandler
