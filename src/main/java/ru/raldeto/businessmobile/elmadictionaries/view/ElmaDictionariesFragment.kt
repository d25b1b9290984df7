/*
 * Shows the dictionary entries passed in the fragment arguments as a searchable list and returns
 * the picked entry to the caller. DictionaryItems acts as the binding's view model: it supplies
 * the title, the search query and the adapter, and re-filters the list whenever the query changes.
 * Tapping a row calls onItemSelected, which posts the entry as a fragment result under
 * args.resultKey and navigates back. isLocked posts a null result under the same key before
 * leaving.
 */
package ru.raldeto.businessmobile.elmadictionaries.view

import app.support.fragmentUserComponent
import app.ui2.Amount as ListAdapter
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.utils.unpack as fromBundle
import utils.ViewUtils.Companion.toBundle
import com.idamobile.android.RaldeTo.R
import app.databinding2.ElmaDictionaryFragmentBinding
import app.confirmation.ui.FeatureComponent
import app.dictionary.holder.DictionaryHolder
import java.util.Locale
import navigation.navigatorFor
import app.results.setFragmentResult as deliverResult
import app.model.KeyNameValue
import app.ui.Lockable

class ElmaDictionariesFragment : Fragment(), Lockable {
	private val argsLazy = lazy {
		requireArguments().fromBundle<DictionaryHolder>()
	}

	private val itemsLazy = lazy {
		args.items
	}

	val args by argsLazy

	override fun onCreate(savedInstanceState: Bundle?) {
		// The locale is lateinit and is read by the search filter in DictionaryItems, so it has to
		// be assigned here before any view or query exists.
		locale = (fragmentUserComponent() as FeatureComponent).locale
		super.onCreate(savedInstanceState)
	}

	private var binding: ElmaDictionaryFragmentBinding? = null
	private lateinit var locale: Locale

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
		binding = ElmaDictionaryFragmentBinding.inflate(inflater, container, false).apply {
			lifecycleOwner = viewLifecycleOwner
			viewModel = DictionaryItems(viewLifecycleOwner)
			toolbar.setNavigationOnClickListener { navigatorFor().goBack() }
		}
		return binding?.root
	}

	override fun onDestroyView() {
		// The query observer reaches the list through binding?., so once this is cleared a late
		// query change skips the scroll.
		binding = null
		super.onDestroyView()
	}

	private fun onItemSelected(item: KeyNameValue) {
		deliverResult(toBundle(item), this, args.resultKey)
		navigatorFor().goBack()
	}

	/**
	 * Each lock check posts a null result and goes back, then reports true.
	 */
	override fun isLocked(): Boolean {
		deliverResult(toBundle(null), this, args.resultKey)
		navigatorFor().goBack()
		return true
	}

	inner class DictionaryItems(val lifecycleOwner: LifecycleOwner) {
		val title: String = args.hint ?: getString(R.string.elma_dictionary_default_title)
		val isEditable: Boolean = args.searchable

		val searchQuery = MutableLiveData<String>()

		val hasQuery = MediatorLiveData<Boolean>().apply {
			addSource(searchQuery) { value = !it.isNullOrEmpty() }
			// addSource only reacts to later changes, so the start value is set here: with no
			// query yet, null gives false.
			value = !searchQuery.value.isNullOrEmpty()
		}

		val adapter = DictionaryAdapter(this@ElmaDictionariesFragment, lifecycleOwner, itemsLazy.value)

		// 11 is the binding variable id the list item layout is bound with
		inner class DictionaryAdapter(
			private val fragment: ElmaDictionariesFragment,
			lifecycleOwner: LifecycleOwner,
			list: List<KeyNameValue>
		) : ListAdapter<KeyNameValue>(11, lifecycleOwner, list) {
			init {
				registerItemType(
					KeyNameValue::class.java,
					R.layout.elma_dictionaries_list_item,
					null
				)
			}

			override fun createItemModel(context: Context, item: KeyNameValue): Any =
				ListItem(item, item.key == fragment.args.subtitle, onClick = (fragment::onItemSelected))
		}

		init {
			// Matching ignores case under the user's locale, so the query "Mo" keeps both "Moscow"
			// and "Smolensk". A blank query restores the full list.
			searchQuery.observe(lifecycleOwner) {
				adapter.setItems(
					if (it.isNullOrBlank()) itemsLazy.value
					else itemsLazy.value.filter { searchItem -> searchItem.name.lowercase(locale).contains(it.lowercase(locale)) }
				)
				binding?.recyclerView?.scrollToPosition(0)
			}
		}
	}

	class ListItem(
		val item: KeyNameValue,
		val selected: Boolean,
		val onClick: (KeyNameValue) -> Unit
	) {
		/**
		 * key holds the entry's name, not its key.
		 */
		val key = item.name
	}

	companion object {
		const val DEFAULT_VALUE = 0
	}
}
