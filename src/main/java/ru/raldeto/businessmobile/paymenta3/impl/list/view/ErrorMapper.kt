package ru.raldeto.businessmobile.paymenta3.impl.list.view

import ua.o_2

/**
 * Turns a reload error into a LoadFailed result so the stream completes instead of erroring.
 */
internal object ErrorMapper : o_2<Throwable, ARendaToListViewModelImpl.ReloadResult> {
    override fun apply(t: Throwable): ARendaToListViewModelImpl.ReloadResult {
        return ARendaToListViewModelImpl.ReloadResult.LoadFailed(t)
    }
}
