/*
 * Formats the date 30 days after the given one as dd.MM.yyyy; plusDays rolls over month and year
 * ends.
 */
package app.insurance.ui

import java.util.Locale
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter

object DatePlus30Formatter : (LocalDate) -> String {
  override fun invoke(date: LocalDate): String {
      return date.plusDays(30L).format(DateTimeFormatter.ofPattern("dd.MM.yyyy", Locale.ROOT)).toString();
  }
}
