/*
 * Handles a failed PIN check: it sets busy on the confirmation state and posts the failure to
 * errors only if it is an Exception.
 */
package ru.raldeto.businessmobile.common.entry.pinsetup.viewmodel

class ErrorHandler(private val state: EntryPinSetupViewModelImpl.PinConfirmation) : (Throwable)->Unit {
    override fun invoke(e: Throwable) {
        state.busy.setValue(true)

        (e as? Exception)?.let {
            state.errors.setValue(it)
        }
    }
}
