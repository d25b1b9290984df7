/*
 * Repository exposing the maintenance certificate update by taking the source's mapped Single and
 * applying the project's ioMainSingle extension to it.
 */
package app.maintenance

import app.torsafen.ioMainSingle
import ru.raldeto.businessmobile.common.maintenance.CertificateUpdate
import io.reactivex.rxjava3.core.Single

class MaintenanceRepository(api: MaintenanceSourceImpl) : MaintenanceProvider {
    /**
     * The constructor demands the concrete implementation, but the field keeps only the interface
     * type.
     */
    private val api: MaintenanceSource = api
    override fun getMaintenanceInfo(): Single<CertificateUpdate> {
        return api.getSource().ioMainSingle()
    }
}
