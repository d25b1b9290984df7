package app.offer

/** A block with an e-mail address to enter, prefilled with [value] (the inquiry form's e-mail field). */
class EmailItem(
    override val primaryText: String?,
    override val secondaryText: String?,
    val value: String?
) : DetailItem()
