package belbetia

/**
 * A name and value pair for display; the value may be null.
 */
class NamedValue(
  val name: String,
  val value: String?
)
