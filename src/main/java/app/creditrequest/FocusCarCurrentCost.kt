/*
 * Moves focus to the car's current cost input when invoked with true; false does nothing.
 */
package app.creditrequest

import app.utils.focus
import creditrequest.binding.CarStepBinding

class FocusCarCurrentCost(private val binding: CarStepBinding): (Boolean) -> Unit {
    override fun invoke(focused: Boolean) {
        if (focused) {
            binding.carCurrentCostInput.focus()
        }
    }
}
