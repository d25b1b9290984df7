package mappers

import app.payment.model3.ClientProfile
import app.payment.model3.ConsentRecord
import app.payment.model3.TransferAccounts
import app.registration.RegistrationResponse
import io.reactivex.rxjava3.functions.Function

/**
 * Turns the registration status reply into the consent the biometrics data screen shows: whether it may go on,
 * the server's message, and the client's personal data, whose two condition links are the agreements it shows
 * (remote banking service, then personal data). Absent texts become empty.
 */
object RegistrationStatusMapper : Function<RegistrationResponse, ConsentRecord> {
    override fun apply(response: RegistrationResponse): ConsentRecord {
        val info = response.personalInfo
        return ConsentRecord(
            response.success,
            response.userMessage,
            info?.let {
                val urls = it.conditionsUrls
                ClientProfile(
                    it.fullName.orEmpty(),
                    it.birthDate.orEmpty(),
                    it.birthPlace.orEmpty(),
                    it.mobilePhone.orEmpty(),
                    it.address.orEmpty(),
                    it.document,
                    if (urls?.conditionsDbo != null && urls.conditionsPersonalInfo != null) {
                        TransferAccounts(urls.conditionsDbo!!, urls.conditionsPersonalInfo!!)
                    } else {
                        null
                    }
                )
            }
        )
    }
}
