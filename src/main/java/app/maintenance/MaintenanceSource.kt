/*
 * Contract giving a mapped Single that yields a certificate update from an unspecified input.
 */
package app.maintenance

import io.reactivex.rxjava3.internal.operators.single.SingleMap
import ru.raldeto.businessmobile.common.maintenance.CertificateUpdate

interface MaintenanceSource {
    fun getSource(): SingleMap<*, CertificateUpdate>
}
