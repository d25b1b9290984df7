/*
 * Publishes the document list for each melrozo state. A Loaded state is converted into document
 * items by the fragment's extension, and any other state, or null, resets the list to empty.
 */
package app.docs.signing

import androidx.lifecycle.MediatorLiveData
import ru.raldeto.businessmobile.melrozo.impl.main.view.MainMelroZoFragment
import ru.raldeto.businessmobile.melrozo.impl.main.view.MainMelroZoState

internal class MelroZoStateHandler(
    private val liveData: MediatorLiveData<List<MainMelroZoFragment.DocumentItem>>,
    private val fragment: MainMelroZoFragment
) : Function1<MainMelroZoState?, Unit> {
    override fun invoke(it: MainMelroZoState?) {
        val items: List<MainMelroZoFragment.DocumentItem> = when (it) {
            is MainMelroZoState.Loaded -> with(fragment) { it.items.toDocumentItems() }
            else -> emptyList()
        }
        // Assigning value requires the main thread, so this observer must be invoked there.
        liveData.value = items
    }
}
