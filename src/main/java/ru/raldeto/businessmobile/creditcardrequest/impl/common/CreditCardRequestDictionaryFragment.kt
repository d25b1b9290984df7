/*
 * Shows a searchable list of dictionary entries taken from the fragment's arguments and returns
 * the one the user picks. DictionaryState is bound to the layout and holds the search text. Each
 * change of that text pushes a filtered list into its adapter. Each row's callback sends the
 * chosen entry through Analytics.sendResult under the selection's code, then pops this screen off
 * the back stack.
 */
package ru.raldeto.businessmobile.creditcardrequest.impl.common

import app.ui2.Amount as Adapter
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import utils.ViewUtils as BundleArgs
import com.idamobile.android.RaldeTo.R
import app.binding.DictionaryContentBinding
import address2.DictionarySelection
import app.model.KeyNameValue
import androidx.navigation.fragment.NavHostFragment
import results.Analytics
import app.ui.ActivityAttachable
import app.ui.BaseActivity
import java.util.Locale

class CreditCardRequestDictionaryFragment : Fragment(), ActivityAttachable {

    /**
     * Set only while the view exists and cleared in onDestroyView, so every later use goes through
     * a safe call.
     */
    private var binding: DictionaryContentBinding? = null

    private val args by lazy {
        BundleArgs.fromBundle(requireArguments()) as DictionarySelection
    }

    private val items = lazy {
        args.dictionary
    }

    /**
     * Captured once, and used to lowercase both names and query so matching is consistent.
     */
    private val locale: Locale = Locale.getDefault()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val bind: DictionaryContentBinding = DictionaryContentBinding.inflate(
            inflater, container, false
        )

        bind.lifecycleOwner = viewLifecycleOwner
        bind.data = DictionaryState(lifecycleOwner = viewLifecycleOwner)
        binding = bind

        return bind.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun attachActivity(baseActivity: BaseActivity) {
        // Before onCreateView or after onDestroyView the binding is null, so a null toolbar is
        // passed.
        baseActivity.setToolbar(binding?.toolbar)
    }

    inner class DictionaryState(val lifecycleOwner: LifecycleOwner) {
        val title = args.hint ?: getString(R.string.credit_card_request_dictionary_default_title)
        val enabled = args.multiSelect
        val searchText = MutableLiveData<String>()
        /**
         * The initial value covers the time before searchText emits anything.
         */
        val hasText = MediatorLiveData<Boolean>().apply {
            addSource(searchText) {
                value = !it.isNullOrEmpty()
            }
            value = !searchText.value.isNullOrEmpty()
        }

        val adapter = DictionaryAdapter(lifecycleOwner, items.value)

        init {
            searchText.observe(lifecycleOwner) { text ->
                val isEmpty = text.isNullOrBlank()
                // Null or whitespace-only text restores the full list, although hasText counts
                // whitespace as text.
                val filteredItems = if (isEmpty) {
                    items.value
                } else {
                    // Case-insensitive substring match: query "Ab" matches "Cabin", since "cabin"
                    // contains "ab"; the !! cannot fail because blank text was handled above.
                    items.value.filter {
                        it.name.lowercase(locale).contains(text!!.lowercase(locale))
                    }
                }

                adapter.setItems(filteredItems)
                // Returns to the first row so new results show from the top.
                binding?.recycler?.scrollToPosition(DEFAULT_POSITION)
            }
        }

        inner class DictionaryAdapter(
            lifecycleOwner: LifecycleOwner,
            items: List<KeyNameValue>
        ) : Adapter<KeyNameValue>(11, lifecycleOwner, items) {

            init {
                addItemType(KeyNameValue::class.java, R.layout.credit_card_request_dictionary_item, null)
            }

            /**
             * A row is marked selected when its key equals the selection's title.
             */
            override fun createItem(context: Context, item: KeyNameValue): Any {
                val keyNameValue = item
                return DictionaryItem(keyNameValue,
                    keyNameValue.key == args.title,
                    this@CreditCardRequestDictionaryFragment::onItemSelected)
            }
        }
    }

    private fun onItemSelected(item: KeyNameValue) {
        // The !! throws if code is null, before the back stack is popped.
        Analytics.sendResult(
            BundleArgs.toBundle(item), this, args.code!!
        )
        NavHostFragment.findNavController(this).popBackStack()
    }

    class DictionaryItem(
        val item: KeyNameValue, val selected: Boolean, val onSelect: (KeyNameValue) -> Unit
    ) {
        val title = item.name
    }

    companion object {
        private const val DEFAULT_POSITION = 0
    }
}
