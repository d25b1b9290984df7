/*
 * Mirrors list states into the mediator. A content state becomes product items through
 * CtobFragment, with a missing items value treated as empty. Any other state sets an empty list. A
 * null state leaves the value untouched.
 */
package ctob.presentation

import androidx.lifecycle.MediatorLiveData
import ru.raldeto.businessmobile.ctob.impl.view.CtobFragment
import ru.raldeto.businessmobile.ctob.impl.view.ListState

internal class CtobListObserver(
    private val owner: MediatorLiveData<List<*>>,
    private val fragment: CtobFragment
) : Function1<ListState?, Unit> {
    override fun invoke(state: ListState?) {
        if (state != null) {
            val products = if (state is ListState.ContentState) {
                CtobFragment.toProductItems(fragment, state.itemsLiveData.value ?: emptyList())
            } else {
                emptyList()
            }
            owner.value = products
        }
    }
}
