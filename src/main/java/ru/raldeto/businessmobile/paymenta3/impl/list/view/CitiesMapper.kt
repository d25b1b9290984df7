package ru.raldeto.businessmobile.paymenta3.impl.list.view

import models.AThreeCity
import ua.o_2

/**
 * Wraps a loaded city list, empty or not, as a CitiesLoaded reload result.
 */
internal object CitiesMapper : o_2<List<AThreeCity>, ARendaToListViewModelImpl.ReloadResult> {
    override fun apply(t: List<AThreeCity>): ARendaToListViewModelImpl.ReloadResult {
        return ARendaToListViewModelImpl.ReloadResult.CitiesLoaded(t)
    }
}
