/*
 * Wraps an operators page in ReloadResult.OperatorsLoaded; onReloadResult then compares its size
 * with PAGE_SIZE to decide whether paging continues.
 */
package ru.raldeto.businessmobile.paymenta3.impl.list.view

import app.models2.IdNameTagNote as AThreeOperator
import io.reactivex.rxjava3.functions.Function

internal object OperatorsMapper : Function<List<AThreeOperator>, ARendaToListViewModelImpl.ReloadResult> {
    override fun apply(t: List<AThreeOperator>): ARendaToListViewModelImpl.ReloadResult {
        return ARendaToListViewModelImpl.ReloadResult.OperatorsLoaded(t)
    }
}
