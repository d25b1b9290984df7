package search

import androidx.appcompat.widget.SearchView
import app.util2.r_2
import ru.raldeto.businessmobile.personal.payments.impl.categories.view.SberCategoriesFragment

class SberCategoriesSearchListener(
    @JvmField val state: r_2,
    @JvmField val fragment: SberCategoriesFragment
) : SearchView.m_2 {

    /**
     * Empty, so queries passed here never reach the view model.
     */
    override fun b(query: String) {
    }

    override fun a(newText: String) {
        // the flag suppresses filtering while it is set
        if (!state.a) {
            // Edits that arrive while state.a is true are dropped, not replayed later.
            fragment.viewModel.onSearchQueryChanged(newText)
        }
    }

}
