package app.ui2

import androidx.lifecycle.LifecycleOwner

class ItemLayoutRegistry<ItemBaseType>(
    val defaultLayoutRes: Int = 0,
    val lifecycleOwner: LifecycleOwner? = null,
    val data: List<ItemBaseType>
) {
    /** The form the checkbox group and the survey screen call: a layout for rows of no registered class, then the variable id. */
    constructor(itemLayoutRes: Int, variableId: Int, lifecycleOwner: LifecycleOwner?, data: List<ItemBaseType>) :
        this(variableId, lifecycleOwner, data) {
        this.itemLayoutRes = itemLayoutRes
    }

    /** The layout a row of no registered class takes; 0 for none, and then such a row has no layout. */
    var itemLayoutRes: Int = 0
        private set

    /** The form the credit application documents screen calls: the owner and the rows, no default layout. */
    constructor(lifecycleOwner: LifecycleOwner?, data: List<ItemBaseType>) : this(0, lifecycleOwner, data)

    /**
     * Ordered by registration; re-registering a class replaces its entry.
     */
    val layouts = LinkedHashMap<Class<*>, LayoutEntry>()

    fun registerLayout(itemClass: Class<*>, layoutRes: Int) {
        layouts[itemClass] = LayoutEntry(layoutRes)
    }

    /** [registerLayout] under the name the points withdrawal screen calls. */
    fun addLayout(itemClass: Class<*>, layoutRes: Int) = registerLayout(itemClass, layoutRes)

    class LayoutEntry(val layoutRes: Int) {
        val bindingId: Int? = null
    }
}
