package belbetia

/**
 * A name and value pair for display.
 */
class NamedValue(
  val name: String,
  val value: String
)
