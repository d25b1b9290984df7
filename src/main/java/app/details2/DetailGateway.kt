/*
 * Loads a requisites bundle for an integer id as a Single.
 */
package app.details2

import belbetia.RequisitesBundle
import io.reactivex.rxjava3.core.Single

interface DetailGateway {
    fun loadDetail(id: Int): Single<RequisitesBundle>
}
