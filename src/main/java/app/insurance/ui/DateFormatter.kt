/*
 * Formats a LocalDate as dd.MM.yyyy with zero-padded day and month; Locale.ROOT keeps output
 * independent of device locale.
 */
package app.insurance.ui

import java.util.Locale
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter

object DateFormatter : (LocalDate) -> String {
  override fun invoke(date: LocalDate): String {
    return date.format(DateTimeFormatter.ofPattern("dd.MM.yyyy", Locale.ROOT)).toString();
  }
}
