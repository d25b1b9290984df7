package app.maintenance

import ru.raldeto.businessmobile.common.maintenance.CertificateUpdate
import sa.w_2

/**
 * Emits the certificate update for maintenance handling.
 */
interface MaintenanceProvider {
    fun getMaintenanceInfo(): w_2<CertificateUpdate>
}
