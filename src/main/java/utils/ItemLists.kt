package utils

/**
 * The rows a single optional item gives a list of views: that item alone, or none while it is null
 * (the first form's step header, shown from the step's current header item).
 */
fun <T : Any> toItemList(item: T?): List<T> = listOfNotNull(item)
