/*
 * Declares one call that confirms a ProfitCodeValue with an optional challenge and yields
 * SettingsInfo.
 */
package confirmation4

import app.codes.model.ProfitCodeValue
import app.settings.SettingsInfo
import io.reactivex.rxjava3.core.Single

/**
 * Сервис подтверждения операций.
 */
interface ConfirmationService {

    fun confirm(
        confirmable: ProfitCodeValue,
        challenge: String?,
    ): Single<SettingsInfo>
}
