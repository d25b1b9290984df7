/*
 * A Confirmed state that carries a number and keeps the default false isConfirmed().
 */
package confirmation6

class NumberedConfirmed(val number: Int, sourceConfirmable: SourceConfirmable) : Confirmed(sourceConfirmable)
