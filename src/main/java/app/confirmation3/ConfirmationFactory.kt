/*
 * Builds, from a code value and an optional code, a SingleMap that yields SettingsInfo.
 */
package app.confirmation3

import app.codes.model.ProfitCodeValue
import app.settings.SettingsInfo
import io.reactivex.rxjava3.internal.operators.single.SingleMap

interface ConfirmationFactory {
    fun create(confirmable: ProfitCodeValue, code: String?): SingleMap<*, SettingsInfo>
}
