package confirmationflow

import ru.raldeto.businessmobile.common.confirmation.impl.viewmodel.ButtonListener

/**
 * What the confirmation result screen reports to the wizard hosting it (the change card PIN
 * wizard's result state implements it): whether back is allowed, and the result screen's actions. It is the result
 * screen's ButtonListener under the wizard's names: the template's removal and saving (steps one and two), the
 * confirm button's dismiss (finish), cancel, retry, and the error action (reset).
 */
interface ConfirmationResultStep : ButtonListener {
    override fun showStepOne() = onTemplate()

    override fun showStepTwo() = onSaveTemplate()

    override fun dismiss() = onFinish()

    override fun cancel() = onCancel()

    override fun retry() = onRetry()

    override fun emitErrorAction() = onReset()

    fun onTemplate()

    fun onSaveTemplate()

    fun onCancel()

    fun onFinish()

    fun onRetry()

    fun onReset()
}
