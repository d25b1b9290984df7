package app.offer

/** Строка с простым текстом и заголовком. */
sealed class SimpleItem {
    /**
     * The title may be null.
     */
    abstract val title: String?
}
