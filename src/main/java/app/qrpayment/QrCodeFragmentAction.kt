/*
 * A no-argument callback that, when invoked, asks the given ElreZoFragment to start its camera.
 */
package app.qrpayment

import kotlin.jvm.internal.Lambda
import ru.raldeto.businessmobile.elrezo.impl.payment.view.ElreZoFragment

class QrCodeFragmentAction(private val fragment: ElreZoFragment) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        fragment.startCamera()
    }
}
