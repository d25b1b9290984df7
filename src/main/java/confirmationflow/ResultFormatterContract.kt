package confirmationflow

import confirmation6.Confirmation

/**
 * The texts of a confirmation's result screen: the message for the outcome and an optional
 * description under it (cardpin.ConfirmationResultFormatter for the PIN change, which the PIN
 * change screens hand out under this type).
 */
interface ResultFormatterContract {

    fun getMessage(result: Confirmation): CharSequence

    fun getDescription(result: Confirmation): CharSequence?
}
