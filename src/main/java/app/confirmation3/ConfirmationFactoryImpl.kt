package app.confirmation3

import app.codes.model.ProfitCodeValue
import callbacks.NoOpCallback
import confirmcode.ConfirmCodeBody
import io.reactivex.rxjava3.internal.operators.single.SingleMap
import sbp.api.SbpBankService

class ConfirmationFactoryImpl(private val api: SbpBankService) : ConfirmationFactory {

    /**
     * The request is only built here and wrapped with a no-op callback, so the caller decides when
     * it runs and handles its result.
     */
    override fun create(confirmable: ProfitCodeValue, code: String): SingleMap<*, Unit> {
        val params = ConfirmCodeBody(confirmable.value, code)
        val request = api.payBySbp(params)
        return SingleMap(request, NoOpCallback)
    }
}
