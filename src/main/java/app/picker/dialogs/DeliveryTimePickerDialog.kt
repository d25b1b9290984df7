/*
 * Extends the material date picker with a row of delivery time slots for the chosen day. Picking a
 * day writes it into mCalendar and sets dateChanged. The timeSlots value mapped from dateChanged
 * then asks dataProvider for that day's slots and wraps them for the choice tab layout, while
 * selectedTimeIndex holds the chosen slot. Confirming a date passes the date and that index to
 * listener. mCalendar and dataProvider must be set before the view is created, and without a
 * listener the dialog dismisses itself.
 */
package app.picker.dialogs

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import app.cardorder.databinding.BaseListenerBinding
import app.ui4.ModelsHolder
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import app.livedata.SingleObserverLiveData
import app.livedata.map
import com.idamobile.android.RaldeTo.R
import java.util.Calendar

class DeliveryTimePickerDialog : DatePickerDialog(), DatePickerDialog.OnDateSetListener {

    // fields
    lateinit var mCalendar: Calendar
    lateinit var listener: TimeSelectionListener
    lateinit var dataProvider: TimeSlotProvider

    // bindings
    val dateChanged = SingleObserverLiveData<Boolean>().apply { value = true }
    /**
     * Starts at 0, so onDateSet can unwrap it with !! even if the user never picks a slot.
     */
    val selectedTimeIndex: MutableLiveData<Int> = MutableLiveData<Int>().apply { value = 0 }

    interface TimeSelectionListener {
        fun onTimeSelected(view: DatePickerDialog, year: Int, month: Int, day: Int, selectedTimeIdx: Int)
    }

    interface TimeSlotProvider {
        fun loadTimeSlots(view: DeliveryTimePickerDialog?, year: Int, month: Int, day: Int): List<*>
    }

    override fun onDateSet(view: DatePickerDialog, year: Int, month: Int, day: Int) {
        listener.onTimeSelected(view, year, month, day, selectedTimeIndex.value!!)
    }

    inner class DeliveryTimeBinding {
        val timeSlots = dateChanged.map {
            val models = dataProvider.loadTimeSlots(this@DeliveryTimePickerDialog,
                    mCalendar[Calendar.YEAR],
                    mCalendar[Calendar.MONTH],
                    mCalendar[Calendar.DAY_OF_MONTH])
            @Suppress("UNCHECKED_CAST")
            ModelsHolder(models as List<Any>, R.layout.common_choice_tab_item, 26, null)
        }
        val selectedIndex: MutableLiveData<Int> = selectedTimeIndex
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (!::listener.isInitialized) {
            dismiss()
            return
        }

        val container = view as ViewGroup

        val binding = BaseListenerBinding.inflate(layoutInflater, container, false)

        binding.lifecycleOwner = viewLifecycleOwner
        binding.setListener(DeliveryTimeBinding())
        // Index 1 places the slot row right after the picker's first child view.
        container.addView(binding.root, 1)
    }

    override fun onDayOfMonthSelected(year: Int, month: Int, day: Int) {
        super.onDayOfMonthSelected(year, month, day)

        mCalendar[Calendar.YEAR] = year
        mCalendar[Calendar.MONTH] = month
        mCalendar[Calendar.DAY_OF_MONTH] = day
        // Set after the calendar fields so the slot reload reads the new day.
        dateChanged.value = true
    }
}
