package talbetix

/**
 * The pre-approved credit advert widget of the favorites list: its texts and images (a null one
 * hides its view), whether its button shows (isClickable) and whether the whole card takes clicks
 * (isFocusable), and the open and close actions.
 */
class TalbeTixModel(
    @JvmField val title: String?,
    @JvmField val subtitle: String?,
    @JvmField val date: String?,
    @JvmField val dueDate: String?,
    @JvmField val buttonText: String?,
    @JvmField val image: String?,
    @JvmField val icon: String?,
    @JvmField val isClickable: Boolean,
    @JvmField val isFocusable: Boolean,
    @JvmField val onClick: (() -> Unit)?,
    @JvmField val onCloseClick: (() -> Unit)?
)
