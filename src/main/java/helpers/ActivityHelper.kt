package helpers

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import app.message.DepositType
import com.idamobile.android.RaldeTo.R
import calendar.CalendarDay
import java.io.File
import java.io.IOException
import java.util.Calendar
import org.threeten.bp.Instant
import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import phone.PhoneNumber

/**
 * Screen and data helpers: the soft keyboard, dates as CalendarDay, text and file writing.
 */
class ActivityHelper {
    companion object {
        @JvmStatic
        fun showKeyboard(activity: Activity, view: View) {
            val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
            imm?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
        }

        /**
         * Hides the soft keyboard from [view], or from the focused view of the window; nothing
         * without an activity (a fragment that is no longer attached).
         */
        @JvmStatic
        @JvmOverloads
        fun hideKeyboard(activity: Activity?, view: View? = null) {
            if (activity == null) return
            val target = view ?: activity.currentFocus ?: activity.window.decorView
            val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
            imm?.hideSoftInputFromWindow(target.windowToken, 0)
        }

        /** [phone] as the app shows it, "+7 (912) 345-67-89" (phone.PhoneNumber.format); empty for none. */
        @JvmStatic
        fun formatPhone(phone: String?): String = phone?.let { PhoneNumber(it).format() } ?: ""

        /** The date (in the device's time zone) at [epochMillis]. */
        @JvmStatic
        fun toCalendarDay(epochMillis: Long): CalendarDay {
            val calendar = Calendar.getInstance().apply { timeInMillis = epochMillis }
            return CalendarDay(
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH) + 1,
                calendar.get(Calendar.DAY_OF_MONTH)
            )
        }

        /** The start of [day] (midnight in the device's time zone) in epoch milliseconds. */
        @JvmStatic
        fun toEpochMillis(day: CalendarDay): Long {
            val calendar = Calendar.getInstance()
            calendar.clear()
            calendar.set(day.year, day.month - 1, day.day)
            return calendar.timeInMillis
        }

        /**
         * Writes [bytes] to the file [name] in [directory]; null when something is missing or the
         * write fails.
         */
        @JvmStatic
        fun writeToFile(bytes: ByteArray?, directory: File?, name: String?): File? {
            if (bytes == null || directory == null || name.isNullOrEmpty()) return null
            return try {
                directory.mkdirs()
                File(directory, name).apply { writeBytes(bytes) }
            } catch (e: IOException) {
                null
            }
        }

        @JvmStatic
        fun hideSoftInput(activity: Activity?) = hideKeyboard(activity)

        @JvmStatic
        fun writeBytesToFile(bytes: ByteArray?, directory: File?, name: String?): File? = writeToFile(bytes, directory, name)

        /** The start of [date] (midnight in the device's time zone) in epoch milliseconds; the inverse of [toDate]. */
        @JvmStatic
        fun toTimestamp(date: LocalDate): Long =
            date.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()

        /** The date (in the device's time zone) at [epochMillis]; null stays null. */
        @JvmStatic
        fun toDate(epochMillis: Long?): LocalDate? =
            epochMillis?.let { Instant.ofEpochMilli(it).atZone(ZoneId.systemDefault()).toLocalDate() }

        @JvmStatic
        fun orEmpty(value: String?): String = value ?: ""

        @JvmStatic
        fun writeReceipt(bytes: ByteArray?, directory: File?, name: String?): File? = writeToFile(bytes, directory, name)

        /** The text without surrounding blanks, or null when nothing is left. */
        @JvmStatic
        fun trimToNull(value: String?): String? = value?.trim()?.takeIf { it.isNotEmpty() }

        /** The date and time (in the device's time zone) at [epochMillis]. */
        @JvmStatic
        fun toDateTime(epochMillis: Long): ZonedDateTime =
            Instant.ofEpochMilli(epochMillis).atZone(ZoneId.systemDefault())

        /**
         * The analytics screen name of a deposit's details for its [type], as the deposits list
         * reports it (the deposit info screen's actions send their events under it).
         */
        @JvmStatic
        fun analyticsScreen(fragment: Fragment, type: DepositType?): String = fragment.getString(
            when (type) {
                DepositType.DepositWelcomeLocko -> R.string.appmetrica_screen_deposit_details_welcome
                DepositType.DepositMySolution -> R.string.appmetrica_screen_deposit_details_my_solution
                DepositType.Unknown, null -> R.string.appmetrica_screen_deposit_details
            }
        )

        /** The date (in the device's time zone) at [epochMillis], as the loan form's mapper reads its dates. */
        @JvmStatic
        fun toDateValue(epochMillis: Long): LocalDate = Instant.ofEpochMilli(epochMillis).atZone(ZoneId.systemDefault()).toLocalDate()

        /** The calendar day at [epochMillis] (a non-working day of the loan form), as [toCalendarDay] gives it. */
        @JvmStatic
        fun toLong(epochMillis: Long): CalendarDay = toCalendarDay(epochMillis)

        /** The request form of a date: [day]'s start in epoch millis, as [toEpochMillis] gives it; null stays null. */
        @JvmStatic
        fun toTimestamp(day: CalendarDay?): Long? = day?.let { toEpochMillis(it) }
    }
}
