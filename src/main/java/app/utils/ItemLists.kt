package app.utils

/** A list of the one row [item] is, or an empty list when there is none (the survey's header). */
fun <T : Any> itemListOf(item: T?): List<T> = listOfNotNull(item)
