package ac0

import app.model.response.ValueDefinition
import java.io.Serializable

/**
 * The Sber payment form's option list screen (PelmeFenListFragment): what it is opened with (the
 * select field's position as the selection code, the field's name as the title, its options; the
 * result goes back under the key the form listens on, "selectSomething"), and the result it sends
 * back (the chosen option and that code). Made by ProductFieldBinding and PelmeFenListFragment,
 * read by PelmeFenListFragment and PelmeFenFragment.
 */
class ProductCategoryParams(
    val selectionCode: Int,
    val title: String?,
    val choices: List<ValueDefinition>
) : Serializable {
    val resultKey: String get() = "selectSomething"
}

class SelectionRequest(val selection: ValueDefinition, val index: Int) : Serializable
