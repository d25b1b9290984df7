package productcard

/**
 * One product card of the favorites list (the card activation widget): title, subtitle, the text
 * of its one button, the card image and the action its button runs.
 */
class ProductCardItemModel(
    @JvmField val title: String?,
    @JvmField val subtitle: String?,
    @JvmField val buttonText: String?,
    @JvmField val imageUrl: String?,
    @JvmField val action: (() -> Unit)?
)
