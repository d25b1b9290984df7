package app.offer

/** Блок с текстом. */
sealed class DetailItem {
    /**
     * Both texts may be null.
     */
    abstract val primaryText: String?
    abstract val secondaryText: String?

    /**
     * The block's title as the inquiry form shows it: its secondary text (the field's label; the
     * primary text is the field's name, which the filled form is sent under).
     */
    val title: String? get() = secondaryText
}
