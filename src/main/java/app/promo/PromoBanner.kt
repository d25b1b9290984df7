/*
 * Banner texts with a background URL; hasButtonText is false for null or empty button text.
 */
package app.promo

class PromoBanner(val title: String, val text: String, val buttonText: String?, val backgroundUrl: String) {
    val hasButtonText: Boolean

    init {
        hasButtonText = buttonText != null && buttonText.length > 0
    }
}
