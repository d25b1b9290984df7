/*
 * Finds the layout entry for one item: first by its class and then each superclass in the
 * registry, then by the registry's fallback layout, and otherwise throws.
 */
package app.ui2

class LayoutResolver(val registry: ItemLayoutRegistry<Any>, val item: Any) : () -> ItemLayoutRegistry.LayoutEntry {
    override fun invoke(): ItemLayoutRegistry.LayoutEntry {
        var itemClass: Class<*>? = item::class.java
        val originClass = itemClass
        // Walk up the class hierarchy until a registered layout is found
        while (itemClass != null) {
            // Only the superclass chain is searched, so a layout registered for an interface never
            // matches.
            registry.layouts[itemClass]?.also { return it }
            itemClass = itemClass.superclass
        }
        // A fallback of 0 counts as none, so the lookup throws, naming the item's own class.
        if (registry.itemLayoutRes != 0) return ItemLayoutRegistry.LayoutEntry(registry.itemLayoutRes)
        throw RuntimeException("No layout for $originClass")
    }
}
