package app.dadata

/**
 * Pairs a suggestion text with the action to run for it.
 */
internal class SuggestionQuery constructor(
        val suggestion: String,
        val callback: () -> Unit
)
