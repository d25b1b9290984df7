package app.loan.mapping

/** What separates the parts of a full name (surname, name, patronymic): a run of whitespace. */
val NAME_SEPARATOR: Regex = Regex("\\s+")
