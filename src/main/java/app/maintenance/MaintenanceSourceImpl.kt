package app.maintenance

import fb.q_2
import ru.raldeto.businessmobile.common.maintenance.CertificateMapper
import ru.raldeto.businessmobile.common.maintenance.CertificateUpdate

class MaintenanceSourceImpl(private val api: NextCertificateApi) : MaintenanceSource {
    override fun getSource(): q_2<CertificateUpdate> {
        // Pairs the certificate request with the mapper converting it to an update.
        return q_2(api.getNextCertificate(), CertificateMapper)
    }
}
