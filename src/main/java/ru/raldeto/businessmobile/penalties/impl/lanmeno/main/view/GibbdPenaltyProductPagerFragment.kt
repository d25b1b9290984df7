/*
 * Hosts a ViewPager of PromoOfferBase pages whose items, amount and enabled flag live in a
 * serializable ViewModel. onCreateView restores the ViewModel from saved state. onViewCreated then
 * builds the adapter on that ViewModel's items list, and onSaveInstanceState saves the ViewModel
 * again. Every page gets a ProductAmountPresenter that is handed the same amount and enabled field
 * objects. When a page is selected, its item is recorded in the ViewModel and passed to
 * itemSelectedListener.
 */
package ru.raldeto.businessmobile.penalties.impl.lanmeno.main.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import accounts.AccountBankProduct
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.idamobile.android.RaldeTo.R
import penalties.lanmeno.ProductAmountPresenter
import app.promo.PromoOfferBase
import app.ui2.BindingPagerAdapter
import java.io.Serializable

class GibbdPenaltyProductPagerFragment : Fragment() {

    internal var pager: ViewPager? = null

    var itemSelectedListener: ((PromoOfferBase?) -> Unit)? = null

    internal var adapter: BindingPagerAdapter<PromoOfferBase>? = null
    /**
     * The whole object is replaced on restore. The adapter therefore has to be built after
     * onCreateView, so that it wraps the restored items list.
     */
    internal var viewModel = ViewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.lanmeno_penalty_product_pager_fragment, container, false)

        pager = view.findViewById(R.id.pager)
        pager?.pageMargin = resources.getDimensionPixelSize(R.dimen.lanmeno_transfer_product_pager_item_margin)

        savedInstanceState?.let {
            // The model is restored only when the key is present; otherwise the default empty
            // model stays.
            if (it.containsKey(KEY_VIEW_MODEL))
                viewModel = it.getSerializable(KEY_VIEW_MODEL) as ViewModel
        }
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the pager reference makes getCurrentItem return 0 and getSelectedItem return
        // null until the view is recreated.
        pager?.adapter = null
        pager = null
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putSerializable(KEY_VIEW_MODEL, viewModel)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = object : BindingPagerAdapter<PromoOfferBase>(
                18, // binding variable id of the item
                viewLifecycleOwner,
                viewModel.items
        ) {
            override fun prepareItem(context: Context, item: PromoOfferBase): Any {
                return ProductAmountPresenter(context, item, viewModel.amount, viewModel.enabled)
            }
        }.apply {
            registerLayout(PromoOfferBase::class.java, R.layout.lanmeno_penalty_product_pager_item, null)
            registerLayout(AccountBankProduct::class.java, R.layout.lanmeno_penalty_product_pager_item2, null)
        }

        pager?.apply {
            // adds the page change listener
            addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                // stores the item of the selected page and notifies the listener
                override fun onPageSelected(position: Int) {
                    // The position indexes viewModel.items directly, so page 2 selects items[2].
                    viewModel.selectedItem = viewModel.items[position]
                    itemSelectedListener?.invoke(viewModel.selectedItem)
                }

                override fun onPageScrollStateChanged(state: Int) {}
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            })

            adapter = this@GibbdPenaltyProductPagerFragment.adapter
        }
    }

    /** The pager's current page; 0 before the view exists or after it is destroyed. */
    fun getCurrentItem(): Int = pager?.currentItem ?: 0

    fun getSelectedItem(): PromoOfferBase? {
            pager ?: return null

            // getOrNull returns null when the current page index is past the end of the items
            // list, for example page 0 with an empty list.
            return viewModel.items.getOrNull(pager!!.currentItem)
        }


    class ViewModel : Serializable {
        var selectedItem: PromoOfferBase? = null
        val items = ObservableArrayList<PromoOfferBase>()
        /**
         * The defaults are 0.0 and true. These same field objects are passed to the presenter of
         * every page.
         */
        val amount = ObservableField<Double>(0.0)
        val enabled = ObservableField<Boolean>(true)
    }

    private companion object {
        private const val KEY_VIEW_MODEL = "viewModel"
    }
}
