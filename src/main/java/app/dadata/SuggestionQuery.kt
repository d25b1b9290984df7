/*
 * An internal holder that pairs a suggestion title with a no-argument callback.
 */
package app.dadata

internal class SuggestionQuery constructor(
        title: String,
        listener: () -> Unit
) {
    val suggestion: String = title
    val callback: () -> Unit = listener
}
