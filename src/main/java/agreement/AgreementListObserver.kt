/*
 * Publishes a list into the shared MediatorLiveData for each observed ViewState: a Content state
 * is mapped through the fragment's mapItems, and any other non-null state yields an empty list.
 */
package agreement

import androidx.lifecycle.MediatorLiveData
import ru.raldeto.businessmobile.minerel.impl.agreement.view.MinerelAgreeFormFragment
import ru.raldeto.businessmobile.minerel.impl.agreement.view.ViewState

internal class AgreementListObserver(
    private val result: MediatorLiveData<Any?>,
    private val fragment: MinerelAgreeFormFragment
) : Function1<ViewState?, Unit> {
    override fun invoke(state: ViewState?) {
        // A null state is ignored, so result keeps its previous list; a Content with a null data
        // value maps an empty list.
        state?.let {
            result.setValue(
                when (it) {
                    is ViewState.Content -> fragment.mapItems(it.data.value.orEmpty())
                    else -> emptyList<Any?>()
                }
            )
        }
    }
}
