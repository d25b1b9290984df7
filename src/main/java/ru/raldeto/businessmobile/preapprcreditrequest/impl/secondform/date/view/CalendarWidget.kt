/*
 * Lays out a calendar month on a GridLayout. Companion helpers inflate three kinds of cell: a
 * title cell spanning the week row, and day and blank cells that share the columns by weight. Two
 * more helpers compute the day numbers that finish the first item's week and lead up to the last
 * item. Those helpers return only day-of-month numbers, so results can cross into a neighbouring
 * month.
 */
package ru.raldeto.businessmobile.preapprcreditrequest.impl.secondform.date.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.GridLayout
import androidx.lifecycle.MutableLiveData
import app.binding.secondform.CalendarEmptyBinding
import app.binding.secondform.CalendarTitleBinding
import app.binding.secondform.CalendarWeekdayBinding
import org.threeten.bp.DayOfWeek
import org.threeten.bp.LocalDateTime
import selection.state.SelectedItem

class CalendarWidget(context: Context, attrs: AttributeSet) : GridLayout(context, attrs) {

    class DayModel(
        @JvmField val item: SelectedItem,
        @JvmField val label: String,
        @JvmField val checked: MutableLiveData<Boolean>,
        @JvmField val onClick: (SelectedItem) -> Unit
    )

    class DayItem(val day: String) : WeekdayViewModel(day)

    class HeaderModel(val month: String) : TitleViewModel(month)

    /** A month title cell, as its binding (CalendarTitleBinding) reads it. */
    open class TitleViewModel(@JvmField val title: String)

    /** A weekday cell, as its binding (CalendarWeekdayBinding) reads it. */
    open class WeekdayViewModel(@JvmField val label: String)

    class EmptyItem

    companion object {
        fun inflateHeaderItem(
            inflater: LayoutInflater,
            month: String
        ): View {
            return CalendarTitleBinding.inflate(
                inflater
            ).let { item ->
                item.root.layoutParams = GridLayout.LayoutParams(
                    GridLayout.spec(
                        GridLayout.UNDEFINED,
                        GridLayout.FILL,
                        1F
                    ),
                    GridLayout.spec(
                        0, 7
                    )
                ).apply {
                    // The column spec starts at column 0 with size 7, so the title covers the
                    // whole week row, and MATCH_PARENT stretches it across that span.
                    this.width = ViewGroup.LayoutParams.MATCH_PARENT
                }
                item.setViewModel(HeaderModel(month))
                item.root
            }
        }

        fun inflateDayItem(inflater: LayoutInflater, day: Int): View {
            return CalendarWeekdayBinding.inflate(
                inflater
            ).let { item ->
                item.root.layoutParams = GridLayout.LayoutParams(
                    GridLayout.spec(
                        GridLayout.UNDEFINED,
                        GridLayout.FILL,
                        1F
                    ),
                    GridLayout.spec(
                        GridLayout.UNDEFINED,
                        GridLayout.FILL,
                        1F
                    )
                ).apply {
                    // Zero width with column weight 1 lets the grid split the width between
                    // weighted columns equally instead of sizing each cell by its content.
                    this.width = 0
                }
                item.setViewModel(DayItem(day.toString()))
                item.root
            }
        }

        fun inflateEmptyItem(inflater: LayoutInflater): View {
            return CalendarEmptyBinding.inflate(
                inflater
            ).let { item ->
                item.root.layoutParams = GridLayout.LayoutParams(
                    GridLayout.spec(
                        GridLayout.UNDEFINED,
                        GridLayout.FILL,
                        1F
                    ),
                    GridLayout.spec(
                        GridLayout.UNDEFINED,
                        GridLayout.FILL,
                        1F
                    )
                ).apply {
                    this.width = 0
                }
                item.bindViewModel()
                item.root
            }
        }

        /**
         * Returns the day numbers after the first item up to that week's Sunday: Monday gives six,
         * Saturday one, and Sunday null. Example: Friday the 30th of a 30-day month gives [1, 2].
         * Null input gives null, while an empty list throws from first() and a null date throws at
         * the !!.
         */
        fun weekdayColumns(items: List<SelectedItem>?): List<Int>? {
            if (items == null) return null

            val first = items.first().item!!

            return when (first.dayOfWeek) {
                DayOfWeek.MONDAY -> (1..6L).map { index -> first.plusDays(index).dayOfMonth }.toList()
                DayOfWeek.TUESDAY -> (1..5L).map { index -> first.plusDays(index).dayOfMonth }.toList()
                DayOfWeek.WEDNESDAY -> (1..4L).map { index -> first.plusDays(index).dayOfMonth }.toList()
                DayOfWeek.THURSDAY -> (1..3L).map { index -> first.plusDays(index).dayOfMonth }.toList()
                DayOfWeek.FRIDAY -> (1..2L).map { index -> first.plusDays(index).dayOfMonth }.toList()
                DayOfWeek.SATURDAY -> listOf(first.plusDays(1).dayOfMonth)
                else -> null
            }
        }

        /**
         * Returns, ascending, the day numbers from that week's Monday up to the day before the
         * last item: Sunday gives six, Tuesday one, and Monday null. Example: Thursday the 30th
         * maps offsets 1..3 to [29, 28, 27], reversed to [27, 28, 29]. A Wednesday the 2nd after a
         * 31-day month gives [31, 1].
         */
        fun monthBoundaries(items: List<SelectedItem>?): List<Int>? {
            if (items == null) return null

            val last = items.last().item!!

            return when (last.dayOfWeek) {
                DayOfWeek.TUESDAY -> listOf(dayOfMonthFor(last, 1))
                DayOfWeek.WEDNESDAY -> (1..2L).map { dayOfMonthFor(last, it) }.toList().reversed()
                DayOfWeek.THURSDAY -> (1..3L).map { dayOfMonthFor(last, it) }.toList().reversed()
                DayOfWeek.FRIDAY -> (1..4L).map { dayOfMonthFor(last, it) }.toList().reversed()
                DayOfWeek.SATURDAY -> (1..5L).map { dayOfMonthFor(last, it) }.toList().reversed()
                DayOfWeek.SUNDAY -> (1..6L).map { dayOfMonthFor(last, it) }.toList().reversed()
                else -> null
            }
        }

        /**
         * Moves back index days from last and returns that day of month. The Long.MIN_VALUE branch
         * exists because negating that value overflows back to itself. Callers in this file pass
         * only 1 to 6.
         */
        fun dayOfMonthFor(last: LocalDateTime, index: Long): Int {
            return if (index == Long.MIN_VALUE) {
                last.plusDays(Long.MAX_VALUE).plusDays(1)
            } else {
                last.plusDays(-index)
            }.dayOfMonth
        }
    }
}
