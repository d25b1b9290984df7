/*
 * Loads the next certificate from the API and maps the MaintenanceCertificateDto into a
 * CertificateUpdate with CertificateMapper. The star projection hides the DTO input type from
 * callers.
 */
package app.maintenance

import io.reactivex.rxjava3.internal.operators.single.SingleMap
import ru.raldeto.businessmobile.common.maintenance.CertificateMapper
import ru.raldeto.businessmobile.common.maintenance.CertificateUpdate

class MaintenanceSourceImpl(private val api: NextCertificateApi) : MaintenanceSource {
    override fun getSource(): SingleMap<*, CertificateUpdate> {
        // A new mapped Single is built on each call, and the request runs once per subscription.
        return SingleMap(api.getNextCertificate(), CertificateMapper)
    }
}
