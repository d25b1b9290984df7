/*
 * Three action callbacks for debt screens, with no required call order.
 */
package app.creditinfo

interface DebtActions {
    fun onPrimaryAction()
    fun onSecondaryAction()
    fun onTertiaryAction()
}
