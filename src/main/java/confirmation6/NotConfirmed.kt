/*
 * A Confirmed state that keeps the default, so isConfirmed() returns false.
 */
package confirmation6

class NotConfirmed(source: SourceConfirmable) : Confirmed(source)
