/*
 * Shows the choices passed in the fragment arguments as a list and, when one is tapped, hands it
 * to Analytics.send under the caller's result key, then returns to the previous screen.
 * onCreateView builds a ListViewModel whose adapter wraps each choice in a ChoiceItem, and
 * ChoiceItem.select sends the selection and navigates up.
 */
package ru.raldeto.businessmobile.personal.payments.impl.product.view

import ac0.ProductCategoryParams
import ac0.SelectionRequest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.idamobile.android.RaldeTo.R
import app.ui2.Amount as DataBindingAdapter
import results.FragmentResults as Analytics
import p2.ViewUtils
import app.binding6.AbstractListBinding
import androidx.navigation.fragment.NavHostFragment
import app.model.response.ValueDefinition

class PelmeFenListFragment : Fragment() {
    /**
     * Read on first use, so requireArguments throws if the fragment was started without arguments.
     */
    private val args by lazy { ViewUtils.getArgs(requireArguments()) as ProductCategoryParams }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = AbstractListBinding.inflate(inflater, container, false)
        // ListViewModel reads viewLifecycleOwner when it is built, so it must be created here,
        // after the view exists, and not as a field.
        binding.viewModel = ListViewModel()
        binding.lifecycleOwner = viewLifecycleOwner
        binding.toolbar.setNavigationOnClickListener {
            NavHostFragment.findNavController(this).navigateUp()
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    inner class ChoiceItem(val choice: ValueDefinition) {
        val text = choice.definition
        fun select() {
            // Key and code are read from the arguments at tap time.
            val key = args.resultKey
            val code = args.selectionCode
            Analytics.send(
                ViewUtils.toBundle(SelectionRequest(choice, code)),
                this@PelmeFenListFragment,
                key
            )
            // The selection is sent before navigating up, so it is passed on while this fragment
            // is still attached.
            NavHostFragment.findNavController(this@PelmeFenListFragment).navigateUp()
        }
    }

    inner class ListViewModel {
        /**
         * Used when the arguments carry no title.
         */
        val title = args.title ?: "Выберите из списка"
        /**
         * Items keep the order of args.choices, and an empty list shows no rows.
         */
        val choiceAdapter = DataBindingAdapter<ChoiceItem>(
            11,
            viewLifecycleOwner,
            args.choices.map { ChoiceItem(it) }
        ).apply {
            registerType(ChoiceItem::class.java, R.layout.sber_product_list_item, null)
        }
    }

    companion object {
        const val DEFAULT_MODE = 0
    }
}
