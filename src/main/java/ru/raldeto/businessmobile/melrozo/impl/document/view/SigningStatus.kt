/*
 * Flag that is set to InProgressStatus while closeScreen posts a start event.
 */
package ru.raldeto.businessmobile.melrozo.impl.document.view

sealed class SigningStatus {
    object IdleStatus : SigningStatus()
    object InProgressStatus : SigningStatus()
}
