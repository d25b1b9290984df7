package app.offer

import org.threeten.bp.LocalDate

/** A filled period of the inquiry form: its title and the chosen start and end dates. */
class DateRangeItem(override val title: String?, val startDate: LocalDate?, val endDate: LocalDate?) : SimpleItem()
