/*
 * Passes a selected item's id to the fragment's view model as the chosen issue date.
 */
package app.ixrazo

import ru.raldeto.businessmobile.preapprcreditrequest.impl.secondform.date.view.IxraZoFragment
import selection.state.SelectedItem

internal class FragmentDateListener(
    private val fragment: IxraZoFragment
) : (SelectedItem) -> Unit {
    override fun invoke(item: SelectedItem) {
        fragment.viewModel.selectIssueDate(item.id)
    }
}
