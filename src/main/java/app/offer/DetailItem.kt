package app.offer

/** Блок с текстом. */
abstract class DetailItem {
    /**
     * Both texts may be null.
     */
    abstract val primaryText: String?
    abstract val secondaryText: String?
}
