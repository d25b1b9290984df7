package search

import androidx.appcompat.widget.SearchView
import kotlin.jvm.internal.Ref
import ru.raldeto.businessmobile.personal.payments.impl.categories.view.SberCategoriesFragment

class SberCategoriesSearchListener(
    @JvmField val state: Ref.BooleanRef,
    @JvmField val fragment: SberCategoriesFragment
) : SearchView.OnQueryTextListener {

    /**
     * Empty, so queries passed here never reach the view model.
     */
    override fun onQueryTextSubmit(query: String): Boolean {
        return false
    }

    override fun onQueryTextChange(newText: String): Boolean {
        // the flag suppresses filtering while it is set
        if (!state.element) {
            // Edits that arrive while the flag is set are dropped, not replayed later.
            fragment.viewModel.onSearchChanged(newText)
        }
        return false
    }

}
