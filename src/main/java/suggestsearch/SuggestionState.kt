/*
 * Sealed suggestion state; the ValueState case carries a nullable string.
 */
package suggestsearch

sealed class SuggestionState {

    class ValueState(val value: String?) : SuggestionState()
}
