package app.schedule

/**
 * The note that a card's tariff carries over its limits, as HTML; null when the tariff has none.
 */
class Schedule(val htmlDescription: String?)
