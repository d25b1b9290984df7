/*
 * Display model for one offer banner: the title, an optional subtitle, the button text, and
 * callbacks for the button and for the banner view.
 */
package special.offers

import android.view.View

class SpecialOfferUi(
    title: String,
    subtitle: String?,
    buttonText: String,
    onAction: () -> Unit,
    onClick: (View) -> Unit
) {

    private val onAction: () -> Unit = onAction
    private val onClick: (View) -> Unit = onClick

    val title: CharSequence

    private val subtitle: String?
    private val buttonText: String
    val showSubtitle: Boolean


    init {
        this.subtitle = subtitle
        this.title = title
        this.buttonText = buttonText
        // Computed once here: true only for a non-null subtitle of at least one character, so ""
        // hides it and " " still shows it.
        this.showSubtitle = !(subtitle == null || subtitle.length == 0)
    }

    fun getSubtitle(): String? {
        return subtitle
    }

    fun getButtonText(): String {
        return buttonText
    }

    /**
     * Returns the button action exactly as given, which SpecialOffersAdapter makes an
     * OfferClickAction.
     */
    fun getOnButtonClick(): () -> Unit {
        return onAction
    }

    fun getOnBannerClick(): (View) -> Unit {
        return onClick
    }
}
