/*
 * Carries a VelroTraFragment reference, exposed to Java as a plain field.
 */
package app.velrotra

import ru.raldeto.businessmobile.settings.sbp.sbp.main.view.VelroTraFragment

class VelroTraViewHolder(
    @JvmField val fragment: VelroTraFragment,
)
