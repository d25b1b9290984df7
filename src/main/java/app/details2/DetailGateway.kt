package app.details2

import belbetia.RequisitesBundle
import app.rx.Single

/**
 * Loads requisites for one product by its id.
 */
interface DetailGateway {
    fun loadDetail(id: Int): Single<RequisitesBundle>
}
