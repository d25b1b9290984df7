package app.catalog.inquiries

import androidx.lifecycle.r_2
import ru.raldeto.businessmobile.inquiries.impl.main.catalog.view.CatalogState
import ru.raldeto.businessmobile.inquiries.impl.main.catalog.view.InquiriesCatalogFragment

internal class CatalogStateHandler(
    private val liveData: r_2<Any>,
    private val fragment: InquiriesCatalogFragment
) : Function1<CatalogState?, Unit> {
    override fun invoke(it: CatalogState?) {
        // A null state is ignored, so the current items stay; other non-loaded states clear the
        // list.
        if (it == null) return
        when (it) {
            is CatalogState.LoadedState -> liveData.l(fragment.mapToItems(it.data))
            else -> liveData.l(emptyList<Any>())
        }
    }
}
