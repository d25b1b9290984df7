package app.offer

/** Блок с текстом. */
sealed class DetailItem {
    /**
     * Both texts may be null.
     */
    abstract val primaryText: String?
    abstract val secondaryText: String?

    /** The block's title as the inquiry form shows it: its primary text. */
    val title: String? get() = primaryText
}
