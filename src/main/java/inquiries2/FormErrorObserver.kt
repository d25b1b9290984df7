/*
 * Publishes form items into the shared MediatorLiveData for each LoadState: Loaded builds them
 * from its data with the fragment's buildItems, and any other state yields an empty list.
 */
package inquiries2

import androidx.lifecycle.MediatorLiveData
import ru.raldeto.businessmobile.inquiries.impl.form.view.InquiriesFormFragment
import ru.raldeto.businessmobile.inquiries.impl.form.view.LoadState

internal class FormErrorObserver(
    private val result: MediatorLiveData<Any?>,
    private val fragment: InquiriesFormFragment
) : Function1<LoadState?, Unit> {
    override fun invoke(state: LoadState?) {
        // A null state is skipped, so result keeps its last list.
        state?.let {
            result.setValue(
                when (it) {
                    is LoadState.Loaded -> fragment.buildItems(it.data)
                    else -> emptyList<Any?>()
                }
            )
        }
    }
}
