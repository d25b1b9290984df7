/*
 * Exposes the tabs state read-only, and the selected position and the selected tab as writable
 * LiveData.
 */
package app.cashback.tabs

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

interface CashbackTabsViewModel {

    fun observeState(): LiveData<CashbackTabsState?>

    fun observeSelectedPosition(): MutableLiveData<Int?>

    fun observeTab(): MutableLiveData<CashbackTab?>

}
