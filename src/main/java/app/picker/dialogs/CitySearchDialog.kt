/*
 * Shows a searchable list of cities, drawn from card products, in a dialog. Text put into
 * searchText refills cityItems with the products whose name contains it, ignoring case, or with
 * every product when the text is empty. The adapter built in CityListBinding renders cityItems
 * with the city row layout. The list must be set before any search text arrives, because the
 * filter reads it directly. A listener must be set before the view is created, or the dialog
 * dismisses itself.
 */
package app.picker.dialogs

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.ui2.Amount
import app.cards.model.CardProduct
import app.cardorder.databinding.RecyclerSearchBinding
import com.idamobile.android.RaldeTo.R
import androidx.appcompat.app.AppCompatDialogFragment

class CitySearchDialog : AppCompatDialogFragment() {

    companion object {
        const val NO_SELECTION = 0
    }

    interface CitySelectionListener {
        fun onCitySelected(position: Int)
    }

    inner class CityItem(val cityName: String) {
        /**
         * The dialog that lists this city; a tap on the row reports the city's index to it.
         */
        val dialog: CitySearchDialog get() = this@CitySearchDialog
    }

    lateinit var list: List<CardProduct>

    /** The city list under the name the card order form's binding sets it by. */
    var cities: List<CardProduct>
        get() = list
        set(value) {
            list = value
        }
    var listener: CitySelectionListener? = null

    // binding
    var binding: RecyclerSearchBinding? = null
    val cityItems = ObservableArrayList<Any>()
    val searchText = MutableLiveData<String>()

    init {
        // Observes with no lifecycle owner, so filtering runs whether or not the dialog's view
        // exists.
        searchText.observeForever(Observer<String> { s ->
            cityItems.clear()
            // For example, "mo" keeps a product named "Moscow", since the match ignores case.
            if (s.isNotEmpty()) {
                for (city in list) {
                    if (city.name.contains(s, true)) {
                        cityItems.add(CityItem(city.name))
                    }
                }
            } else {
                populateCities(list)
            }
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // With no listener the dialog is dismissed, but the view below is still inflated and
        // returned.
        if (listener == null) {
            dismiss()
        }

        val binding = RecyclerSearchBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(CityListBinding())
        this.binding = binding
        val dialog = this.dialog
        if (dialog != null) {
            dialog.setTitle(R.string.person_new_card_order_choose_city)
        }
        val viewBinding = this.binding
        return viewBinding?.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    fun populateCities(list: List<CardProduct>) {
        // Appends without clearing, so callers that need a fresh list must clear cityItems first,
        // as the search observer does.
        list.map { cityItems.add(CityItem(it.name)) }
    }

    inner class CityListBinding {
        val adapter = Amount<Any>(11, this@CitySearchDialog, cityItems).apply {
            registerLayout(CityItem::class.java, R.layout.city_list_item, null)
        }
        val searchText: MutableLiveData<String> = this@CitySearchDialog.searchText
        /**
         * The shown dialog of the outer fragment; the close button dismisses it.
         */
        val dialog: Dialog? get() = this@CitySearchDialog.dialog
    }
}
