package calendar

import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter
import java.io.Serializable
import java.util.Calendar

/**
 * A calendar date: year, month (1 to 12) and day of the month.
 */
data class CalendarDay(
    @JvmField val year: Int,
    @JvmField val month: Int,
    @JvmField val day: Int
) : Serializable, Comparable<CalendarDay> {

    override fun compareTo(other: CalendarDay): Int =
        compareValuesBy(this, other, { it.year }, { it.month }, { it.day })

    /** The same date as the LocalDate that the form's date fields (app.forms.DateField) edit. */
    fun toLocalDate(): LocalDate = LocalDate.of(year, month, day)

    /** This date written in [formatter]'s pattern (the card info rows show their dates so). */
    fun format(formatter: DateTimeFormatter): String = LocalDate.of(year, month, day).format(formatter)

    companion object {
        /** The date a form's date field holds, as the credit request model keeps it; null stays null. */
        @JvmStatic
        fun of(date: LocalDate?): CalendarDay? = date?.let { CalendarDay(it.year, it.monthValue, it.dayOfMonth) }

        /** The date [text] gives in [formatter]'s pattern (the date field's typed input); throws when it doesn't parse. */
        @JvmStatic
        fun parse(text: CharSequence, formatter: DateTimeFormatter): CalendarDay =
            LocalDate.parse(text, formatter).let { CalendarDay(it.year, it.monthValue, it.dayOfMonth) }

        /** Today's date in the device's time zone. */
        @JvmStatic
        fun now(): CalendarDay {
            val calendar = Calendar.getInstance()
            return CalendarDay(
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH) + 1,
                calendar.get(Calendar.DAY_OF_MONTH)
            )
        }
    }
}
