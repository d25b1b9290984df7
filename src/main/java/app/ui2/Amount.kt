package app.ui2

import android.annotation.SuppressLint
import android.content.Context
import android.os.Looper
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableList
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import java.lang.ref.WeakReference

/**
 * Adapter that inflates each row through data binding. A row's layout comes from its item's class,
 * or the nearest registered superclass, unless the item is a ModelY.
 */
open class Amount<ItemBaseType : Any>(
    private val variableId: Int = 0,
    protected val lifecycleOwner: LifecycleOwner? = null,
    data: List<ItemBaseType> = emptyList(),
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * These fields are set only between attach and detach.
     */
    private var recyclerView: RecyclerView? = null
    private var inflater: LayoutInflater? = null
    private val layoutMap = mutableMapOf<Class<*>, LayoutEntry>()
    var items: List<ItemBaseType> = emptyList()
        private set
    private val listChangeCallback = ListChangeCallback<ItemBaseType>(this)

    /** A row's holder as the screens' adapters take it in [onBind]: the row's binding. */
    open class ViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    class BindingViewHolder(
        binding: ViewDataBinding
    ) : ViewHolder(binding) {
        var primaryBindable: BindingCallback? = null
        var secondaryBindable: BindingCallback? = null
    }

    interface StableId {
        val id: Long
    }

    /** A row that gives its stable id as getItemId() (the security questions list's rows). */
    interface Item {
        fun getItemId(): Long
    }

    /** Ends a screen's setup of the adapter: its rows' ids are stable from then on. */
    fun build() = apply { setHasStableIds(true) }

    /**
     * The form the screens call with Kotlin's defaults mask second (bit 4: [data] left to its
     * default, the empty list) and the owner third, as the dadata, chat and special offers lists pass it.
     */
    constructor(variableId: Int, defaults: Int, lifecycleOwner: LifecycleOwner?, data: List<ItemBaseType>?) :
        this(variableId, lifecycleOwner, if (defaults and 4 != 0 || data == null) emptyList() else data)

    init {
        setItems(data)
    }

    override fun getItemCount(): Int = items.size

    override fun getItemId(position: Int): Long {
        // When stable ids are on, every item must implement StableId, or getStableId throws.
        return if (hasStableIds()) getStableId(items[position]) else -1
    }

    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        // The view type is the layout resource id itself, and onCreateViewHolder inflates it
        // directly. Items that share a layout therefore share recycled holders.
        return (item as? RangeSource)?.min
            ?: findLayout(item.javaClass).layoutRes
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        // The adapter keeps one recyclerView and one inflater, so a second attach throws instead
        // of overwriting them.
        if (this.recyclerView != null) {
            throw IllegalStateException("Only one RecyclerView might be attached")
        }
        this.recyclerView = recyclerView
        inflater = LayoutInflater.from(recyclerView.context)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as BindingViewHolder
        val item = items[position]
        // Variable id priority is ModelY's max, then the layout entry's variable, then the
        // constructor's variableId (default 0).
        val bindingVariableId = (item as? RangeSource)?.max
            ?: findLayout(item.javaClass).bindingVariable
            ?: variableId
        val view = viewHolder.itemView
        val context = view.context
        val preparedItem = prepareItem(context, item)
        val binding = viewHolder.binding

        viewHolder.primaryBindable?.unbind()
        viewHolder.primaryBindable = null
        viewHolder.secondaryBindable?.unbind()
        viewHolder.secondaryBindable = null
        binding.setVariable(bindingVariableId, preparedItem)
        if (preparedItem is BindingCallback) {
            preparedItem.bind(view, binding)
            viewHolder.primaryBindable = preparedItem
        }
        // The raw item gets its own callback only when prepareItem returned a different object, so
        // an unchanged item is bound once.
        if (item is BindingCallback && item !== preparedItem) {
            item.bind(view, binding)
            viewHolder.secondaryBindable = item
        }
        // Applies bindings now rather than on the next frame, so the row is laid out with this
        // item's data.
        binding.executePendingBindings()
        onBindItem(viewHolder, item)
        onBind(viewHolder, item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The inflater exists only while attached.
        val layoutInflater = inflater ?: throw IllegalStateException("Must be attached")
        val binding = DataBindingUtil.inflate<ViewDataBinding>(layoutInflater, viewType, parent, false)
        val owner = lifecycleOwner
        // With no owner, the binding gets no lifecycle owner.
        binding.setLifecycleOwner(when {
            owner != null ->
                ViewLifecycleOwner(binding.root, owner)

            else ->
                null
        })
        return BindingViewHolder(binding)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = null
        inflater = null
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        val viewHolder = holder as BindingViewHolder
        // Drops the binding's listeners on observable fields
        viewHolder.binding.unbind()
        (viewHolder.primaryBindable)?.unbind()
        // Both slots are cleared so a later recycle cannot unbind an item this holder no longer
        // shows.
        viewHolder.primaryBindable = null
        (viewHolder.secondaryBindable)?.unbind()
        viewHolder.secondaryBindable = null
    }

    protected open fun areItemsTheSame(oldItem: ItemBaseType, newItem: ItemBaseType): Boolean {
        return when {
            // With stable ids, identity is the id alone. Otherwise it is equals.
            hasStableIds() -> getStableId(oldItem) == getStableId(newItem)

            else -> oldItem == newItem
        }
    }

    protected open fun prepareItem(context: Context?, item: Any): Any? {
        @Suppress("UNCHECKED_CAST")
        return createItemModel(context!!, item as ItemBaseType)
    }

    /**
     * The model a row binds for [item] (prepareItem hands each item here); the item itself unless
     * an adapter makes another.
     */
    protected open fun createItemModel(context: Context, item: ItemBaseType): Any = createItem(context, item)

    /** The name the screens' adapters override [createItemModel] under; the item itself unless they make another. */
    protected open fun createItem(context: Context, item: ItemBaseType): Any = createAdapterItem(context, item)

    /** The Pay tab's adapter's name for the same hook ([createItem]); the item itself by default. */
    protected open fun createAdapterItem(context: Context, item: ItemBaseType): Any = createItemViewModel(context, item)

    /** The address suggestions' name for the same hook ([createAdapterItem]). */
    protected open fun createItemViewModel(context: Context, item: ItemBaseType): Any = buildItem(context, item)

    /** The special offers adapter's name for the same hook ([createItemViewModel]); the item itself by default. */
    protected open fun buildItem(context: Context, data: ItemBaseType): Any = createBindingModel(context, data)

    /** The chat list's name for the same hook ([buildItem]): the model a row binds; the item itself by default. */
    protected open fun createBindingModel(context: Context, item: ItemBaseType): Any = item

    protected fun findLayout(clazz: Class<*>): LayoutEntry {
        // Walks up the class hierarchy until a registered layout is found
        var c: Class<*>? = clazz
        while (c != null) {
            val entry = layoutMap[c]
            if (entry != null) {
                return entry
            }
            c = c.superclass
        }
        // Only the superclass chain is searched, so a layout registered for an interface is never
        // found.
        throw RuntimeException("No layout for $clazz")
    }

    fun registerLayout(clazz: Class<*>, @LayoutRes layoutRes: Int, bindingVariable: Int? = null) {
        // Registering the same class again replaces its entry.
        layoutMap[clazz] = LayoutEntry(layoutRes, bindingVariable)
    }

    /** The same as registerLayout, under the names the screens' adapters call. */
    fun registerItemType(clazz: Class<*>, @LayoutRes layoutRes: Int, bindingVariable: Int?) =
        registerLayout(clazz, layoutRes, bindingVariable)

    fun registerItemLayout(clazz: Class<*>, @LayoutRes layoutRes: Int, bindingVariable: Int?) =
        registerLayout(clazz, layoutRes, bindingVariable)

    fun addItemLayout(clazz: Class<*>, @LayoutRes layoutRes: Int, bindingVariable: Int?) =
        registerLayout(clazz, layoutRes, bindingVariable)

    /** The points withdrawal screen's rate list registers its rows under this name: [registerLayout]. */
    fun addLayout(clazz: Class<*>, @LayoutRes layoutRes: Int, bindingVariable: Int? = null) =
        registerLayout(clazz, layoutRes, bindingVariable)

    fun registerType(clazz: Class<*>, @LayoutRes layoutRes: Int, bindingVariable: Int?) =
        registerLayout(clazz, layoutRes, bindingVariable)

    /** The news list registers its row layout under this name: the same as [registerLayout]. */
    fun bindItem(clazz: Class<*>, @LayoutRes layoutRes: Int, bindingVariable: Int?) =
        registerLayout(clazz, layoutRes, bindingVariable)

    /** The same as [registerLayout], under the names the document list, the Dadata suggestions and the card request dictionary call. */
    fun addItemType(clazz: Class<*>, @LayoutRes layoutRes: Int, bindingVariable: Int?) =
        registerLayout(clazz, layoutRes, bindingVariable)

    fun registerItem(clazz: Class<*>, @LayoutRes layoutRes: Int, bindingVariable: Int?) =
        registerLayout(clazz, layoutRes, bindingVariable)

    /** The same as [registerLayout], under the name the C2B subscriptions list calls it. */
    fun addType(clazz: Class<*>, @LayoutRes layoutRes: Int, bindingVariable: Int?) =
        registerLayout(clazz, layoutRes, bindingVariable)

    /** The screens register their row layouts under this name too (FavoritesAdapter names the parameters viewType and layout): the same as [registerLayout]. */
    fun register(viewType: Class<*>, @LayoutRes layout: Int, bindingVariable: Int?) =
        registerLayout(viewType, layout, bindingVariable)

    protected open fun onBindItem(holder: BindingViewHolder, item: Any) {}

    /** Called after a row is bound, with its item as the adapter holds it (the cashback list's nested lists). */
    protected open fun onBind(holder: ViewHolder, item: ItemBaseType) {}

    class LayoutEntry(val layoutRes: Int, val bindingVariable: Int? = null)

    /** The same as setItems, under the name the screens call. */
    fun submitList(newData: List<ItemBaseType>) = setItems(newData)

    /** The same as setItems, under the names the credit application documents screens call. */
    fun submitItems(newData: List<ItemBaseType>) = setItems(newData)

    fun updateItems(newData: List<ItemBaseType>) = setItems(newData)

    /** The form the credit application documents screens call: the owner and the first rows, no variable id. */
    constructor(lifecycleOwner: LifecycleOwner?, data: List<ItemBaseType>) : this(0, lifecycleOwner, data)

    /** The startup survey's name for [setItems]: the rows are replaced by [newData]. */
    fun update(newData: List<ItemBaseType>) = setItems(newData)

    /** The pre-approved request's step screen's name for [setItems]: the rows are replaced by [newData]. */
    fun set(newData: List<ItemBaseType>) = setItems(newData)

    /** Drops every row (the step screen clears the list before it sets the new steps). */
    fun clear() = setItems(emptyList())

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(newData: List<ItemBaseType>) {
        (items as? ObservableList<ItemBaseType>)?.removeOnListChangedCallback(listChangeCallback)
        items = newData
        /**
         * Full refresh. After this, an ObservableList reports finer changes through the callback.
         */
        notifyDataSetChanged()

        val observableItems = items as? ObservableList<ItemBaseType>
        observableItems?.addOnListChangedCallback(listChangeCallback)
    }

    class ListChangeCallback<T>(
        adapter: RecyclerView.Adapter<*>,
    ) : ObservableList.OnListChangedCallback<ObservableList<T>>() {
        /**
         * Held weakly so the list does not keep the adapter alive. The first event after the
         * adapter is collected removes the callback.
         */
        private val adapterRef = WeakReference(adapter)

        override fun onItemRangeInserted(list: ObservableList<T>?, positionStart: Int, itemCount: Int) {
            val adapter = getAdapter(list) ?: return
            adapter.notifyItemRangeInserted(positionStart, itemCount)
        }

        override fun onItemRangeMoved(list: ObservableList<T>?, fromPosition: Int, toPosition: Int, itemCount: Int) {
            val adapter = getAdapter(list) ?: return
            // Moves are sent one at a time. For example, from 2 to 5 with itemCount 3 gives (2,5),
            // (3,6), (4,7).
            for (i in 0 until itemCount) {
                adapter.notifyItemMoved(fromPosition + i, toPosition + i)
            }
        }

        override fun onItemRangeChanged(list: ObservableList<T>?, positionStart: Int, itemCount: Int) {
            val adapter = getAdapter(list) ?: return
            adapter.notifyItemRangeChanged(positionStart, itemCount, null)
        }

        override fun onItemRangeRemoved(list: ObservableList<T>?, positionStart: Int, itemCount: Int) {
            val adapter = getAdapter(list) ?: return
            adapter.notifyItemRangeRemoved(positionStart, itemCount)
        }

        @SuppressLint("NotifyDataSetChanged")
        override fun onChanged(list: ObservableList<T>?) {
            val adapter = getAdapter(list)
            if (adapter != null) {
                adapter.notifyDataSetChanged()
            }
        }

        private fun getAdapter(list: ObservableList<T>?): RecyclerView.Adapter<*>? {
            // Every list change must happen on the main thread. Any other thread throws.
            if (Thread.currentThread() != Looper.getMainLooper().thread) {
                throw IllegalStateException("You must modify the ObservableList on the main thread")
            }
            val adapter = adapterRef.get()
            if (adapter == null && list != null) {
                list.removeOnListChangedCallback(this)
            }
            return adapter
        }
    }

    fun updateItemsWithDiff(newData: List<ItemBaseType>) {
        if(newData.isNotEmpty()){
            val diffCallback = object : DiffUtil.Callback() {
                override fun getOldListSize(): Int {
                    return items.size
                }

                override fun getNewListSize(): Int {
                    return newData.size
                }

                override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                    val oldItem = items[oldItemPosition]
                    val newItem = newData[newItemPosition]
                    return this@Amount.areItemsTheSame(oldItem, newItem)
                }

                override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                    val oldItem = items[oldItemPosition]
                    val newItem = newData[newItemPosition]
                    return oldItem == newItem
                }
            }
            // The diff runs synchronously while items still holds the old list.
            val diffResult = DiffUtil.calculateDiff(diffCallback)
            // Items are swapped before dispatch, so the notifications see the new count.
            (items as? ObservableList<ItemBaseType>)?.removeOnListChangedCallback(listChangeCallback)
            items = newData
            diffResult.dispatchUpdatesTo(this)

            val observableItems = items as? ObservableList<ItemBaseType>
            observableItems?.addOnListChangedCallback(listChangeCallback)
        }
    }

    companion object {
        fun getStableId(o: Any): Long {
            return if (o is StableId) {
                // Any item without StableId makes this throw.
                o.id
            } else if (o is Item) {
                o.getItemId()
            } else throw RuntimeException(o.javaClass.simpleName + " must implement StableId interface")
        }
    }
}
