/*
 * Supplies the CVV/date dialog's navigator by taking the dialog's parent fragment. That fragment
 * must implement CvvDateNavigator, or the cast throws ClassCastException.
 */
package ru.raldeto.businessmobile.personal.transfers.impl.twopartytransfer.view

import carddate.cvv.CvvDateDialogFragment

class DialogResultHandlerProvider : CvvDateDialogFragment.CvvDateNavigatorFactory {
    override fun createNavigator(dlg: CvvDateDialogFragment): CvvDateDialogFragment.CvvDateNavigator {
        return dlg.parentFragment as CvvDateDialogFragment.CvvDateNavigator
    }
}
