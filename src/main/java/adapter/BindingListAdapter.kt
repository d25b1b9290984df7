package adapter

import android.os.Looper
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableList
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import java.lang.ref.WeakReference

/**
 * RecyclerView adapter whose rows are data-binding layouts chosen by the item's class (the list
 * counterpart of app.ui2.BindingPagerAdapter): each item is set on its row's binding under the
 * variable id registered with its layout, else under [defaultVariableId].
 */
open class BindingListAdapter<ItemBaseType : Any>(
    private val defaultVariableId: Int = 0,
    private val lifecycleOwner: LifecycleOwner? = null,
    list: List<ItemBaseType> = emptyList()
) : RecyclerView.Adapter<BindingListAdapter.BindingHolder>() {

    protected var items: List<ItemBaseType> = emptyList()
        private set

    /** Registered layouts; a layout's index here is its view type. */
    private val layouts = ArrayList<LayoutEntry>()
    private val layoutsByClass = LinkedHashMap<Class<*>, Int>()

    class LayoutEntry(val layoutRes: Int, val variableId: Int?)

    class BindingHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    init {
        setItems(list)
    }

    fun registerLayout(clazz: Class<*>, layoutRes: Int, variableId: Int?) {
        layoutsByClass[clazz] = layouts.size
        layouts.add(LayoutEntry(layoutRes, variableId))
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int {
        // Walks up the superclass chain so a layout registered for a base class also serves its
        // subclasses.
        val origClazz: Class<*> = items[position]::class.java
        var clazz: Class<*>? = origClazz
        while (clazz != null) {
            layoutsByClass[clazz]?.let { return it }
            clazz = clazz.superclass
        }
        throw RuntimeException("No layout for class $origClazz")
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context), layouts[viewType].layoutRes, parent, false
        )
        binding.lifecycleOwner = lifecycleOwner
        return BindingHolder(binding)
    }

    override fun onBindViewHolder(holder: BindingHolder, position: Int) {
        val entry = layouts[getItemViewType(position)]
        holder.binding.setVariable(entry.variableId ?: defaultVariableId, items[position])
        holder.binding.executePendingBindings()
    }

    fun setItems(newData: List<ItemBaseType>) {
        items = newData
        (items as? ObservableList<ItemBaseType>)?.addOnListChangedCallback(ItemsChangedCallback(this))
        notifyDataSetChanged()
    }

    /** Follows changes of an ObservableList given as the items. */
    class ItemsChangedCallback<T>(adapter: RecyclerView.Adapter<*>) :
        ObservableList.OnListChangedCallback<ObservableList<T>>() {

        /** Weak, so a list that outlives the adapter does not keep it alive. */
        private val adapterRef = WeakReference(adapter)

        override fun onChanged(sender: ObservableList<T>?) {
            getAdapter(sender)?.notifyDataSetChanged()
        }

        override fun onItemRangeChanged(sender: ObservableList<T>?, position: Int, count: Int) {
            getAdapter(sender)?.notifyItemRangeChanged(position, count)
        }

        override fun onItemRangeInserted(sender: ObservableList<T>?, position: Int, count: Int) {
            getAdapter(sender)?.notifyItemRangeInserted(position, count)
        }

        override fun onItemRangeMoved(sender: ObservableList<T>?, fromPosition: Int, toPosition: Int, count: Int) {
            getAdapter(sender)?.notifyDataSetChanged()
        }

        override fun onItemRangeRemoved(sender: ObservableList<T>?, position: Int, count: Int) {
            getAdapter(sender)?.notifyItemRangeRemoved(position, count)
        }

        private fun getAdapter(sender: ObservableList<T>?): RecyclerView.Adapter<*>? {
            if (Thread.currentThread() != Looper.getMainLooper().thread) {
                throw IllegalStateException("You must modify the ObservableList on the main thread")
            }
            val adapter = adapterRef.get()
            if (adapter == null && sender != null) {
                // The adapter is gone: stop following the list.
                sender.removeOnListChangedCallback(this)
            }
            return adapter
        }
    }
}
