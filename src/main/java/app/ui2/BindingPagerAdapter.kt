/*
 * Feeds a ViewPager with pages built by data binding: each item's runtime class is matched to a
 * registered layout, which is inflated into the container and bound to the item. The item itself
 * is the page key, and two weak maps link it to its binding and root view so destroyItem and
 * isViewFromObject can find them. When the list is an ObservableList, a callback holding the
 * adapter weakly turns every list change into notifyDataSetChanged, after which getItemPosition
 * reports removed items.
 */
package app.ui2

import android.content.Context
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableList
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import java.lang.ref.WeakReference
import java.util.WeakHashMap
import androidx.viewpager.widget.PagerAdapter

open class BindingPagerAdapter<ItemBaseType: Any>
                                        (private val defaultVariableId: Int = 0, private val lifecycleOwner:LifecycleOwner?=null, list: List<ItemBaseType> = emptyList()): PagerAdapter() {

    protected var items: List<ItemBaseType> = emptyList()
        private set
    /**
     * Keyed by exact class, and registering a class again replaces its entry; instantiateItem
     * walks superclasses, so a base class registration covers its subclasses.
     */
    private val layoutsByClass: MutableMap<Class<*>, LayoutEntry>

    /**
     * Weak keys let entries disappear once nothing else holds the item or view; keys compare by
     * equals.
     */
    private val bindingsByItem: WeakHashMap<ItemBaseType, ViewDataBinding>
    private val itemsByView: WeakHashMap<View, ItemBaseType>
    /**
     * Declared above the init block, so it already exists when init calls setItems.
     */
    private val itemsCallback = ItemsChangedCallback<ItemBaseType>(this)

    /**
     * A null variableId makes the binding use defaultVariableId instead.
     */
    class LayoutEntry(val layoutRes: Int, val variableId: Int?)

    init {
        layoutsByClass = LinkedHashMap<Class<*>, LayoutEntry>()
        bindingsByItem = WeakHashMap<ItemBaseType, ViewDataBinding>()
        itemsByView = WeakHashMap<View, ItemBaseType>()
        setItems(list)

    }

    fun registerLayout(clazz: Class<*>, layoutRes: Int, variableId: Int?){
        layoutsByClass[clazz]=LayoutEntry(layoutRes, variableId)
    }

    /** The same as [registerLayout], under the name the points withdrawal screen's pager calls. */
    fun addLayout(clazz: Class<*>, layoutRes: Int, variableId: Int?) = registerLayout(clazz, layoutRes, variableId)

    /** The same as [registerLayout], under the name the charity screen's pager calls. */
    fun registerItemLayout(clazz: Class<*>, layoutRes: Int, variableId: Int?) =
        registerLayout(clazz, layoutRes, variableId)

    override fun getCount(): Int {
        return items.size
    }

    override fun getItemPosition(obj: Any): Int {
        val index = items.indexOf(obj)
        // -2: the item is no longer present
        return if (index < 0) -2 else index
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val item = items[position]

        val preparedObj = prepareItem(container.context, item)
        var lastClazz: Class<*>? = items[position]::class.java

        val origClazz = lastClazz
        // Example: an item of class B extending A, with only A registered, gets A's layout;
        // registering Any::class.java gives every item a fallback, since the chain ends at Object.
        while (lastClazz != null) {
            if(layoutsByClass[lastClazz]!=null)
                break
            else
                lastClazz=lastClazz.superclass

        }
        if(lastClazz==null)
            throw RuntimeException("No layout for class "+origClazz)

        layoutsByClass[lastClazz]?.let { entry ->
            val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(container.context), entry.layoutRes, container, true)
            binding.also {
                it.lifecycleOwner = lifecycleOwner?.let { l-> ViewLifecycleOwner(binding.root, l) }
                // The bound value is the prepareItem result, while the unchanged item is stored
                // and returned as the page key.
                it.setVariable(entry.variableId?:defaultVariableId, preparedObj)
                bindingsByItem[item] = binding
                itemsByView[binding.root] = item
            }

        }
        return item
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        bindingsByItem[obj]?.let {
            val view = it.root
            container.removeView(view)
            bindingsByItem.remove(obj)
            itemsByView.remove(view)
        }
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        // Matches the key returned by instantiateItem; views not created here map to null and
        // never match.
        return itemsByView[view] == `object`
    }

    /**
     * Subclasses may convert an item before binding; the default binds the item itself.
     */
    protected open fun prepareItem(context: Context, item: ItemBaseType): Any
            = item

    fun setItems(newData: List<ItemBaseType>) {
        (items as? ObservableList<ItemBaseType>)?.removeOnListChangedCallback(itemsCallback)
        items = newData
        (items as? ObservableList<ItemBaseType>)?.addOnListChangedCallback(
                itemsCallback
        )
        notifyDataSetChanged()
    }

    class ItemsChangedCallback<T>(adapter: PagerAdapter) :
        ObservableList.OnListChangedCallback<ObservableList<T>>() {

        /**
         * Held weakly so a list that outlives the adapter does not keep it alive.
         */
        private val adapterRef: WeakReference<PagerAdapter>

        init {
            adapterRef = WeakReference(adapter)
        }

        override fun onChanged(sender: ObservableList<T>?) {
            val adapter = getAdapter(sender) ?: return
            adapter.notifyDataSetChanged()
        }

        override fun onItemRangeChanged(
                sender: ObservableList<T>?, position: Int, count: Int) {
            val adapter = getAdapter(sender) ?: return
            adapter.notifyDataSetChanged()
        }

        override fun onItemRangeInserted(
                sender: ObservableList<T>?, position: Int, count: Int) {
            val adapter = getAdapter(sender) ?: return
            adapter.notifyDataSetChanged()

        }

        override fun onItemRangeMoved(
                sender: ObservableList<T>?, fromPosition: Int, toPosition: Int, count: Int) {
            val adapter = getAdapter(sender) ?: return
            adapter.notifyDataSetChanged()
        }

        override fun onItemRangeRemoved(
                sender: ObservableList<T>?, position: Int, count: Int) {
            val adapter = getAdapter(sender) ?: return
            adapter.notifyDataSetChanged()
        }

        /**
         * Every callback goes through here: it throws off the main thread, and once the adapter is
         * collected it unregisters itself from the sender and returns null so the callback does
         * nothing.
         */
        private fun getAdapter(sender: ObservableList<T>?): PagerAdapter? {
            if (Thread.currentThread() != Looper.getMainLooper().thread) {
                throw IllegalStateException("You must modify the ObservableList on the main thread")
            }
            val adapter = adapterRef.get()
            if (adapter == null && sender != null) {
                // The adapter was deleted
                sender.removeOnListChangedCallback(this)
            }
            return adapter
        }

    }


}
