package ru.raldeto.businessmobile.common.confirmation.impl.viewmodel

import confirmationflow.ConfirmationFinishedListener

/**
 * What the confirmation result screen's buttons report to the wizard: whether they are enabled, the
 * template steps, and leaving the screen by dismiss, cancel, retry or the error action. A back
 * press leaves the screen only while it is enabled.
 */
interface ButtonListener : ConfirmationFinishedListener {
    fun isEnabled(): Boolean

    fun setEnabled(enabled: Boolean)

    fun showStepTwo()

    fun showStepOne()

    fun dismiss()

    fun emitErrorAction()

    fun cancel()

    fun retry()

    override fun onBack(): Boolean = isEnabled()
}
