/*
 * Bottom sheet that lists the individual debts of one commission debt group taken from its
 * arguments. onCreateView inflates the binding and attaches an InfoViewModel, whose title and
 * adapter are built right then. onViewCreated then turns each entry into an InfoItem and hands the
 * list to that adapter. The binding is cleared in onDestroyView and rebuilt on the next
 * onCreateView.
 */
package dravovik

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.binding6.DravoVikInfoFragmentBinding
import app.ui2.Amount
import app.utils.unpack
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.idamobile.android.RaldeTo.R
import java.io.Serializable
import specialoffers.OfferGroup

class DravoVikInfoFragment : BottomSheetDialogFragment() {

    private var binding: DravoVikInfoFragmentBinding? = null

    /**
     * Read on first use from the InfoArgs in the fragment arguments. requireArguments() throws if
     * none were set.
     */
    private val commissionDebt: OfferGroup by lazy {
        requireArguments().unpack<InfoArgs>().commissionDebt
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.DravoVikInfoFragment)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DravoVikInfoFragmentBinding.inflate(
            inflater,
            container,
            false
        )
        this.binding = binding
        binding.run {
            lifecycleOwner = viewLifecycleOwner
            viewModel = InfoViewModel()
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // entries and each offerType must be non-null, or the !! throws. Each entry gives an
        // amount such as "- 150 " plus its currency symbol.
        val items = commissionDebt.entries!!.map { InfoItem(
            amount = "- ${it.offerType!!.toBigDecimal()} ${it.offerType!!.currency.symbol()}",
            commissionType = it.name
        ) }
        // Runs after onCreateView, so the binding and its view model already exist here.
        binding?.viewModel?.adapter?.setItems(items)
    }

    inner class InfoViewModel {
        val title: String = getString(
            R.string.favorites_commission_debts_info_title,
            commissionDebt.groupType!!.currency.symbol()
        )

        val adapter = Amount<Any>(11, this@DravoVikInfoFragment, emptyList()).apply {
            registerLayout(InfoItem::class.java, R.layout.commission_debts_info_list_item, null)
        }
    }

    class InfoArgs(
        val commissionDebt: OfferGroup
    ) : Serializable

    class InfoItem(
        val amount: String,
        val commissionType: String
    )
}
