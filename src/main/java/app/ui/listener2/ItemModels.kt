package app.ui.listener2

/**
 * The row models that the item bindings of app/chatui/databinding show. Each state holds what one
 * row layout binds (icon, title, text or image address); [action] runs when the row is clicked,
 * and a null action makes the click do nothing.
 */
sealed class ItemModels(@JvmField val action: (() -> Unit)?) {

    /** An animated icon alone; a null [iconRes] hides the icon. */
    class AnimatedIconState(
        @JvmField val iconRes: Int?,
        action: (() -> Unit)? = null
    ) : ItemModels(action)

    /** An icon, a title and an avatar loaded from [imageUrl]. */
    class AvatarIconState(
        @JvmField val iconRes: Int,
        @JvmField val title: String?,
        @JvmField val imageUrl: String?,
        action: (() -> Unit)? = null
    ) : ItemModels(action)

    /** An avatar loaded from [imageUrl], with an optional icon and a title. */
    class AvatarItemState(
        @JvmField val iconRes: Int?,
        @JvmField val title: String?,
        @JvmField val imageUrl: String?,
        action: (() -> Unit)? = null
    ) : ItemModels(action)

    /** An icon with a title and a text. */
    class IconItemState(
        @JvmField val iconRes: Int,
        @JvmField val title: String?,
        @JvmField val text: String?,
        action: (() -> Unit)? = null
    ) : ItemModels(action)

    /** An optional image with a title and a text. */
    class ImageItemState(
        @JvmField val iconRes: Int?,
        @JvmField val title: String?,
        @JvmField val text: String?,
        action: (() -> Unit)? = null
    ) : ItemModels(action)

    /** A text with an optional icon and a title. */
    class TextItemState(
        @JvmField val iconRes: Int?,
        @JvmField val title: String?,
        @JvmField val text: String?,
        action: (() -> Unit)? = null
    ) : ItemModels(action)

    /** A title row: icon, title and text. */
    class TitleItemState(
        @JvmField val iconRes: Int,
        @JvmField val title: String?,
        @JvmField val text: String?,
        action: (() -> Unit)? = null
    ) : ItemModels(action)
}
