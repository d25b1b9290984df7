/*
 * Holds the selectable issue days. When the owning lifecycle is created, it lists every day of the
 * maximum date's month and the following month, marks the initial date, and publishes the list
 * through lifecycle. selectIssueDate then moves the selected flag and republishes.
 */
package ru.raldeto.businessmobile.preapprcreditrequest.impl.secondform.date.view

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import screen.args.SelectDateArgs
import datetime.toMillis
import app.ixrazo.IssueDateViewModel
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.Year
import selection.state.SelectedItem

class IxraZoViewModelImpl(private val args: SelectDateArgs) :
    ViewModel(), IssueDateViewModel, DefaultLifecycleObserver {

    private var items: ArrayList<SelectedItem>? = null
    private val selectedItems = MutableLiveData<List<SelectedItem>>()

    override fun onCreate(owner: LifecycleOwner) {
        // Each argument is unwrapped with !!, so a missing one throws NullPointerException during
        // create.
        val maxDate = args.maxDate!!
        val initialDate = args.initialDate!!

        // The offered days, as the dates the day list is checked against.
        val items = args.items!!.map { it.toLocalDate() }

        this.items = buildItems(
            month = maxDate,
            selected = initialDate,
            items = items
        )

        // A second build gives the LiveData its own list and SelectedItem objects; it shares
        // items' list only after the first selectIssueDate.
        selectedItems.setValue(
            buildItems(
                month = maxDate,
                selected = initialDate,
                items = items
            )
        )
    }

    override fun selectIssueDate(date: Long) {
        // Ids are toMillis values of each day at maxDate's time of day, so date must match one
        // exactly. An unmatched value clears every flag. Before onCreate, items is null and null
        // is published.
        items?.forEach { it.selected = it.id == date }
        selectedItems.setValue(items)
        selectedItems.value
    }

    override val lifecycle: MutableLiveData<List<SelectedItem>>
        get() = selectedItems

    companion object {

        fun buildItems(
            month: LocalDateTime,
            selected: LocalDateTime,
            items: List<LocalDate>
        ): ArrayList<SelectedItem> {
            return arrayListOf<SelectedItem>().apply {
                // Starting from day 1, plusMonths rolls December 2023 to January 2024, whose year
                // the second loop's leap check uses.
                val nextMonth = month.withDayOfMonth(1).plusMonths(1)

                for (dayOfMonth in 1..month.month.length(Year.isLeap(month.year.toLong()))) {
                    val id = month.withDayOfMonth(dayOfMonth).toMillis()
                    val date = month.withDayOfMonth(dayOfMonth)
                    items.contains(month.withDayOfMonth(dayOfMonth).toLocalDate())

                    // A day is selected when its day and month match the selected date, and the
                    // year is not compared. Example: February 2024 gives 29 then 31 items, and a
                    // selected 15 March marks only the 15th in the second loop.
                    add(
                        SelectedItem(
                            id = id,
                            item = date,
                            selected = dayOfMonth == selected.dayOfMonth &&
                                    selected.month == month.month
                        )
                    )
                }

                for (dayOfMonth in 1..nextMonth.month.length(Year.isLeap(nextMonth.year.toLong()))) {
                    val id = nextMonth.withDayOfMonth(dayOfMonth).toMillis()
                    val date = nextMonth.withDayOfMonth(dayOfMonth)
                    items.contains(nextMonth.withDayOfMonth(dayOfMonth).toLocalDate())

                    add(
                        SelectedItem(
                            id = id,
                            item = date,
                            selected = dayOfMonth == selected.dayOfMonth &&
                                    selected.month == nextMonth.month
                        )
                    )
                }
            }
        }
    }
}
