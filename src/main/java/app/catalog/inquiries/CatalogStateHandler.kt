/*
 * Turns each catalog state into the value of a MediatorLiveData. A loaded state becomes the
 * fragment's mapped items, any other state becomes an empty list, and null leaves the current
 * value as it is.
 */
package app.catalog.inquiries

import androidx.lifecycle.MediatorLiveData
import ru.raldeto.businessmobile.inquiries.impl.main.catalog.view.CatalogState
import ru.raldeto.businessmobile.inquiries.impl.main.catalog.view.InquiriesCatalogFragment

internal class CatalogStateHandler(
    private val liveData: MediatorLiveData<Any>,
    private val fragment: InquiriesCatalogFragment
) : Function1<CatalogState?, Unit> {
    override fun invoke(it: CatalogState?) {
        if (it == null) return
        when (it) {
            is CatalogState.LoadedState -> liveData.value = fragment.mapToItems(it.data)
            else -> liveData.value = emptyList<Any>()
        }
    }
}
