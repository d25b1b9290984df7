package confirmationflow

/**
 * What the confirmation result step tells the wizard on a back press: whether the wizard may
 * leave it.
 */
interface ConfirmationFinishedListener {
    fun onBack(): Boolean
}
