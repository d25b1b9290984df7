package headers

/**
 * A list's date header row: the text of the period (e.g. the month) that the rows below it fall in.
 * app.databinding5.SingleTextItemBinding shows [text]; the operations tab registers it for its
 * date row layout.
 */
class DateHeaderItem(@JvmField val text: String) {

    override fun equals(other: Any?): Boolean = other is DateHeaderItem && other.text == text

    override fun hashCode(): Int = text.hashCode()
}
