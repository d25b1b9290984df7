package app.confirmation3

import app.codes.model.ProfitCodeValue
import confirmcode.ConfirmCodeBody
import app.sbp.consent.SbpConsentResponse
import app.settings.SettingsInfo
import io.reactivex.rxjava3.internal.operators.single.SingleMap
import sbp.api.SbpBankService
import settings.SettingsAccountMapper

class ConfirmationFactoryImpl(private val api: SbpBankService) : ConfirmationFactory {

    /**
     * The request is only built here, its reply mapped to the SBP settings, so the caller decides
     * when it runs and handles its result.
     */
    override fun create(confirmable: ProfitCodeValue, code: String?): SingleMap<SbpConsentResponse, SettingsInfo> {
        val params = ConfirmCodeBody(confirmable.value, code)
        val request = api.payBySbp(params)
        return SingleMap(request, SettingsAccountMapper)
    }
}
