/*
 * Bundles banner text, its dismiss callback and a non-empty-title flag.
 */
package app.banner

internal class Banner(
    @JvmField val title: String,
    @JvmField val description: String,
    dismiss: () -> Unit,
) {
    @JvmField val action = dismiss
    @JvmField val hasTitle = title.isNotEmpty()
}
