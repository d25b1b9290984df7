/*
 * Holds one step's state: an AbstractItem and the field view models that go with it.
 */
package app.creditrequest.firstform

import ui.binding.AbstractItem
import ui.binding.BaseFieldViewModel

class CreditRequestViewState(
    val state: AbstractItem,
    val items: List<BaseFieldViewModel>
)
