package app.payments2.items

/**
 * One row of the payments list; the navigator picks the screen by the row's kind.
 */
sealed class ListItem
