/*
 * Error event payload; a null message makes ErrorDialogHandler show a generic error.
 */
package quarotia

class ErrorMessage(val message: String?)
