/*
 * Rebuilds a date picker's item list from the given selected-item entries: a header holding the
 * chosen date's text, then one entry carrying a range label and a two-month calendar model whose
 * dates are split by month. Each call clears fragment.items and adds both entries, then notifies
 * the bound adapter. Both args.minDate and args.maxDate must be non-null.
 */
package ru.raldeto.businessmobile.preapprcreditrequest.impl.secondform.date.view

import dates.formatWith
import extensions.capitalizeFirst
import app.ixrazo.FragmentDateListener
import app.ixrazo.IssueDateModel
import selection.state.SelectedItem

class IssueDateItemsBuilder(val fragment: IxraZoFragment) : Function1<List<SelectedItem?>?, Unit> {

    override fun invoke(list: List<SelectedItem?>?) {
        // A null entry in a non-null list throws here; with a null list both filtered lists stay
        // null, and the model, which takes none, refuses them below.
        val minDateList = list?.filterTo(ArrayList()) {
            it!!.item?.month == fragment.args.minDate?.month
        }
        // Moving back to day one before adding a month always lands in the month after minDate's
        // month.
        val newDate = fragment.args.minDate!!.withDayOfMonth(1)
        val maxDateList = list?.filterTo(ArrayList()) {
            val selectedDate = newDate.plusMonths(1)
            it!!.item?.month == selectedDate.month
        }
        fragment.items.clear()
        val fragmentItems = fragment.items
        // The last selected item wins
        val selectedDateAsString = list?.lastOrNull {
            it!!.selected
        }?.let {
            fragment.dateFormatter.value.format(it.item)
        }
        val header = IxraZoFragment.DateItem(selectedDateAsString)
        fragmentItems.add(header)

        // The range label joins the first and last entries' dates with a dash; an empty list
        // throws in first(), and a null list gives an empty string.
        val secondString = list?.let { dates ->
            val firstDate = dates.first()!!.item
            val lastDate = dates.last()!!.item
            "${firstDate.formatWith(fragment.dateFormat()).capitalizeFirst(fragment.locale())} \u2014 " +
                    lastDate.formatWith(fragment.dateFormat()).capitalizeFirst(fragment.locale())
        }.orEmpty()

        val layoutInflater = fragment.layoutInflater
        // Header for the first month, from minDate; the next line builds the header for the
        // following month.
        val firstString =
            fragment.args.minDate.formatWith(fragment.dateFormat()).capitalizeFirst(fragment.locale())
        val secondStringMonth =
            newDate.plusMonths(1).formatWith(fragment.dateFormat())
                .capitalizeFirst(fragment.locale())

        val onDateSelectListener = FragmentDateListener(fragment)
        val calendarPaginationAdapter =
            IssueDateModel(
                inflater = layoutInflater,
                thisMonthHeader = firstString,
                nextMonthHeader = secondStringMonth,
                issueDate = fragment.args.minDate!!,
                issueDateEnd = fragment.args.maxDate!!,
                thisMonthDates = minDateList as List<SelectedItem>,
                nextMonthDates = maxDateList as List<SelectedItem>,
                onDateSelected = onDateSelectListener
            )
        fragmentItems.add(IxraZoFragment.ViewArgs(secondString, calendarPaginationAdapter))
        // Only notifies the adapter when the binding and its viewData exist.
        fragment.binding?.viewData?.let { it.adapter?.notifyDataSetChanged() }
    }
}
