package signwidget

/**
 * The personal offer sign widget of the favorites list: its texts (a null text hides its line),
 * the logo and icon images, whether the card and its button take clicks, and the sign and close
 * actions.
 */
class SignWidgetItem(
    @JvmField val statusText: String?,
    @JvmField val dateText: String?,
    @JvmField val priceText: String?,
    @JvmField val dueDateText: String?,
    @JvmField val buttonText: String?,
    @JvmField val logoUrl: String?,
    @JvmField val iconUrl: String?,
    @JvmField val clickable: Boolean,
    @JvmField val showButton: Boolean,
    @JvmField val onAction: (() -> Unit)?,
    @JvmField val onClose: (() -> Unit)?
)
