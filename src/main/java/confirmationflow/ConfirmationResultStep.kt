package confirmationflow

/**
 * What the confirmation result screen reports to the wizard hosting it (the change card PIN
 * wizard's result state implements it): whether back is allowed, and the result screen's actions.
 */
interface ConfirmationResultStep {
    fun isEnabled(): Boolean

    fun setEnabled(value: Boolean)

    fun onTemplate()

    fun onSaveTemplate()

    fun onCancel()

    fun onFinish()

    fun onRetry()

    fun onReset()
}
