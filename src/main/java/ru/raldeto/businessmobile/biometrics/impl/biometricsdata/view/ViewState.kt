/*
 * Load state set by onStart; Content carries the loaded ConsentRecord for display.
 */
package ru.raldeto.businessmobile.biometrics.impl.biometricsdata.view

import app.payment.model3.ConsentRecord

internal sealed class ViewState {
    object Loading : ViewState()
    object Error : ViewState()
    class Content(val data: ConsentRecord) : ViewState()
}
