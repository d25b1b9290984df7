package app.maintenance

import fb.q_2
import ru.raldeto.businessmobile.common.maintenance.CertificateUpdate

/**
 * Produces a certificate update source from the network layer.
 */
interface MaintenanceSource {
    fun getSource(): q_2<CertificateUpdate>
}
