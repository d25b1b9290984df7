/*
 * Actions sent into the view model: error dialog dismissed, screen shown.
 */
package ru.raldeto.businessmobile.elrezo.impl.payment.view

sealed class QrCodeAction {

    object Dismiss : QrCodeAction()
    object Shown : QrCodeAction()

}
