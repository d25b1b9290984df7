/*
 * Stores the delivery picker's choice in the fragment's view model. The picked date becomes an
 * index through FormBindings.indexOfDate, and the time slot is stored as given.
 */
package ru.raldeto.businessmobile.newcard.impl.cardorderform.view

import app.cards.model.NewCardForm
import app.picker.dialogs.DeliveryTimePickerDialog
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import java.util.TimeZone

class CardOrderDateListener(
    private val tz: TimeZone,
    private val newCardForm: NewCardForm,
    private val view: CardOrderFormFragment
) : DeliveryTimePickerDialog.TimeSelectionListener {

    override fun onTimeSelected(
        view: DatePickerDialog,
        year: Int,
        month: Int,
        dayOfMonth: Int,
        timeSlot: Int
    ) {
        // The property is reached with this@ because the dialog parameter named view shadows it.
        this@CardOrderDateListener.view.viewModel.selectedDateIndex()
            .setValue(
                CardOrderFormFragment.FormBindings.indexOfDate(
                    tz, newCardForm, this@CardOrderDateListener.view, year, month, dayOfMonth
                )
            )
        this@CardOrderDateListener.view.viewModel.selectedTimeSlot().value = timeSlot
    }
}
