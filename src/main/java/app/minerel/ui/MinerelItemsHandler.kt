/*
 * Turns a MainViewState into the list held by items. A DataViewState gives its accounts mapped by
 * the fragment, and any other state gives an empty list.
 */
package app.minerel.ui

import androidx.lifecycle.MediatorLiveData
import ru.raldeto.businessmobile.minerel.impl.main.view.MainViewState
import ru.raldeto.businessmobile.minerel.impl.main.view.MinerelMainFragment

class MinerelItemsHandler(
    private val items: MediatorLiveData<List<*>>,
    private val fragment: MinerelMainFragment
) : Function1<Any?, Unit> {

    override fun invoke(result: Any?) {
        // A null result leaves items unchanged.
        result?.let {
            val list: List<*> = with(it as MainViewState) {
                if (this is MainViewState.DataViewState) {
                    val dataList = accounts.value
                    // Accounts that are not loaded yet (null) map as an empty list.
                    fragment.mapAccounts(dataList ?: emptyList())
                } else {
                    emptyList<Any>()
                }
            }
            items.value = list
        }
    }
}
