/*
 * Turns any error into ReloadResult.LoadFailed, so the search switchMap emits a failure value
 * instead of an error.
 */
package ru.raldeto.businessmobile.paymenta3.impl.list.view

import io.reactivex.rxjava3.functions.Function

internal object ErrorMapper : Function<Throwable, ARendaToListViewModelImpl.ReloadResult> {
    override fun apply(t: Throwable): ARendaToListViewModelImpl.ReloadResult {
        return ARendaToListViewModelImpl.ReloadResult.LoadFailed(t)
    }
}
