package app.insurance.ui

import java.util.Locale
import qd.DateValue
import app.format.FormatterFactory

/**
 * Формат дд.мм.гггг с Locale.ROOT не зависит от языка устройства.
 */
object DateFormatter : (DateValue) -> String {
  override fun invoke(date: DateValue): String {
    return date.format(FormatterFactory.forPattern("dd.MM.yyyy", Locale.ROOT)).toString();
  }
}
