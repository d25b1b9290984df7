/*
 * Wraps a loaded city list in ReloadResult.CitiesLoaded, so reload can map a cities Single into
 * the shared result type.
 */
package ru.raldeto.businessmobile.paymenta3.impl.list.view

import app.models2.IdNameTag as AThreeCity
import io.reactivex.rxjava3.functions.Function

internal object CitiesMapper : Function<List<AThreeCity>, ARendaToListViewModelImpl.ReloadResult> {
    override fun apply(t: List<AThreeCity>): ARendaToListViewModelImpl.ReloadResult {
        return ARendaToListViewModelImpl.ReloadResult.CitiesLoaded(t)
    }
}
