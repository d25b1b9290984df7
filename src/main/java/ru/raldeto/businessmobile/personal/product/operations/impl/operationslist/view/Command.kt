/*
 * These are commands with no payload, plus ShowDialog, which carries an Int type and a message
 * that may be null.
 */
package ru.raldeto.businessmobile.personal.product.operations.impl.operationslist.view

sealed class Command {
    object Retry : Command()
    object Dismiss : Command()
    object Close : Command()
    class ShowDialog(val type: Int, val message: String?) : Command()
}
