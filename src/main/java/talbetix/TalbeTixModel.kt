package talbetix

/**
 * The pre-approved credit advert widget of the favorites list (layout
 * favorites_item_pre_approved_credit_ad_widget, bound by ProductDetailBinding), as
 * TalbeTixFactoryImpl builds it from the server's credit widget offer: its four texts (a null one
 * hides its line), the background image and the logo (a null logo hides its view), the button's
 * label, and the open and close actions.
 *
 * The button shows exactly when there is a label (isClickable), and then it alone opens the offer;
 * without one the whole card takes the click (isFocusable).
 */
data class TalbeTixModel(
    @JvmField val title: String?,
    @JvmField val subtitle: String?,
    @JvmField val date: String?,
    @JvmField val dueDate: String?,
    @JvmField val image: String?,
    @JvmField val icon: String?,
    @JvmField val buttonText: String?,
    @JvmField val onClick: (() -> Unit)?,
    @JvmField val onCloseClick: (() -> Unit)?
) {
    @JvmField
    val isClickable: Boolean = buttonText != null

    @JvmField
    val isFocusable: Boolean = !isClickable
}
