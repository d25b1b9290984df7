/*
 * Supplies the delivery picker with the time slots for a day. The date is mapped to an index with
 * FormBindings.indexOfDate and looked up in the delivery dates of the tariff and city currently
 * selected in the view model.
 */
package ru.raldeto.businessmobile.newcard.impl.cardorderform.view

import app.cards.model.NewCardForm
import app.picker.dialogs.DeliveryTimePickerDialog
import java.util.TimeZone

class CardOrderOptionsProvider(
    private val tz: TimeZone,
    private val newCardForm: NewCardForm,
    private val view: CardOrderFormFragment
) : DeliveryTimePickerDialog.TimeSlotProvider {

    override fun loadTimeSlots(
        dialog: DeliveryTimePickerDialog?,
        year: Int,
        month: Int,
        dayOfMonth: Int
    ): List<*> {
        val dayOfYear =
            CardOrderFormFragment.FormBindings.indexOfDate(
                tz,
                newCardForm,
                view, year, month, dayOfMonth
            )

        // Both selection indices must already be set, or !! throws. An index outside the list
        // gives an empty list, for example index 5 when there are five dates.
        return if (dayOfYear >= 0 && dayOfYear < newCardForm.tariffs[view.viewModel.selectedTariffIndex().value!!].cities[view.viewModel.selectedCityIndex().value!!].deliveryDates.size) {
            newCardForm.tariffs[view.viewModel.selectedTariffIndex().value!!].cities[view.viewModel.selectedCityIndex().value!!].deliveryDates[dayOfYear].timeSlots
        } else {
            emptyList<Any>()
        }
    }
}
