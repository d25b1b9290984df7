/*
 * Serves ConfirmationSource by passing the two reads to DataGateway and auto-confirmation to
 * ConfirmationFlow. Each read casts the gateway's Single to the declared item type and wraps it
 * with ioMainSingle.
 */
package app.autoconfirm2

import app.torsafen.ioMainSingle
import app.confirm3.ConfirmationFlow
import confirmation6.SecureConfirmable
import data.DataGateway
import io.reactivex.rxjava3.core.Single
import tariff2.ItemId
import tariff2.TariffInfo

class ConfirmationGateway(
    private val repository: DataGateway,
    private val autoConfirmationInteractor: ConfirmationFlow
) : ConfirmationSource {

    override fun getConfirmation(dataId: String): Single<ItemId> {
        return (repository.fetchData(dataId) as Single<ItemId>).ioMainSingle()
    }

    /**
     * No ioMainSingle here, so callers get ConfirmationFlow's Single exactly as it returns it.
     */
    override fun autoConfirm(confirmable: SecureConfirmable): Single<*> {
        return autoConfirmationInteractor.confirm(confirmable)
    }

    override fun getConfirmations(): Single<TariffInfo> {
        return (repository.fetchAllData() as Single<TariffInfo>).ioMainSingle()
    }

}
