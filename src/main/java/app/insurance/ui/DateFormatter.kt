package app.insurance.ui

import java.util.Locale
import org.threeten.bp.LocalDate
import app.format.FormatterFactory

/**
 * Формат дд.мм.гггг с Locale.ROOT не зависит от языка устройства.
 */
object DateFormatter : (LocalDate) -> String {
  override fun invoke(date: LocalDate): String {
    return date.format(FormatterFactory.forPattern("dd.MM.yyyy", Locale.ROOT)).toString();
  }
}
