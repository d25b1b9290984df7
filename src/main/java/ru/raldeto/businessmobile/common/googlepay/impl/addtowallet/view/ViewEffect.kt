/*
 * One-shot events: onCancel posts Dismissal, and success and onAddClick post Completion.
 */
package ru.raldeto.businessmobile.common.googlepay.impl.addtowallet.view

sealed class ViewEffect {
    object Dismissal : ViewEffect()
    object Completion : ViewEffect()
}
