/*
 * Contract returning the certificate update as a Single for maintenance.
 */
package app.maintenance

import ru.raldeto.businessmobile.common.maintenance.CertificateUpdate
import io.reactivex.rxjava3.core.Single

interface MaintenanceProvider {
    fun getMaintenanceInfo(): Single<CertificateUpdate>
}
