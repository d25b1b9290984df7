/*
 * Feeds the fragment's item list from view-state events. The fragment builds items from an
 * SbpDataEvent, and any other non-null event clears the list.
 */
package tormera

import androidx.lifecycle.MediatorLiveData
import ru.raldeto.businessmobile.personal.sbp.impl.sbpbeforeconf.view.SbpBeforeConfEvent
import ru.raldeto.businessmobile.personal.sbp.impl.sbpbeforeconf.view.SbpBeforeConfEvent.SbpDataEvent
import ru.raldeto.businessmobile.personal.sbp.impl.sbpbeforeconf.view.SbpBeforeConfFragment

internal class StateObserver(
    private val items: MediatorLiveData<List<Any>>,
    private val fragment: SbpBeforeConfFragment
) : (SbpBeforeConfEvent?) -> Unit {

    override fun invoke(t: SbpBeforeConfEvent?) {
        // Null events leave the current list as it is instead of clearing it.
        if (t != null) {
            // Assigning value is a LiveData setValue, so this must run on the main thread.
            items.value = when (t) {
                is SbpDataEvent -> fragment.buildItems(t.sbpData)
                else -> emptyList()
            }
        }
    }
}
