/*
 * Click action that opens AdditionalInfoDialog with the credit's title and subtitle, using empty
 * strings in place of nulls.
 */
package app.creditinfo.ui

import app.credit2.CreditProduct

class ShowAdditionalInfoAction(
        private val fragment: CreditInfoFragment,
        private val info: CreditProduct
) : () -> Unit {
    override fun invoke() {
        // The properties are set before show, so the dialog's lateinit fields are assigned by the
        // time onCreateView reads them.
        AdditionalInfoDialog().apply {
            hintTitle = info.title ?: ""
            hintText = info.subtitle ?: ""
            requestKey = "additionalInfo"
            show(fragment.parentFragmentManager, null)
        }
    }
}
