/*
 * Drives a bank picker screen. The view model's state LiveData is mapped two ways: into flags and
 * text for the layout binding, and into rows plus a footer that are submitted to the list adapter.
 * onCreate must run before onCreateView, because the bindings object reads viewModel when it is
 * built. Picking a bank stores its id in a LiveData held by the activity-scoped SessionViewModel
 * and then goes back. Each row's selected flag is read from that value when the list is built.
 */
package ru.raldeto.businessmobile.minerel.impl.banks.view

import app.support.fragmentUserComponent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import app.torsafen.BankIdArgs
import app.minerel.args.MinerelBanksFragmentHolder as MinerelBanksModule
import com.idamobile.android.RaldeTo.R
import app.livedata.DistinctLiveData
import app.livedata.ScreenDensityResolver as UrlTemplateProcessor
import ru.raldeto.businessmobile.common.utils.misc.DaggerViewModelFactory
import app.livedata.map as mapData
import app.livedata.map as mapValue
import databinding.MetomeBanksFragmentBinding
import app.transfers.data.ViewModelFactory as ProviderFactory
import chatui.FragmentValueProvider as ModuleProvider
import app.ui2.Amount as BindingRecyclerAdapter
import referenceitem.ReferenceItem
import app.session.SessionViewModel
import app.focus.BanksViewModelApi

class MinerelBanksFragment : Fragment() {

    /**
     * One list row; selected and logoUrl are computed once when the list is built, so they only
     * change when the state emits again and the rows are rebuilt.
     */
    class BankItem(
        @JvmField val bank: ReferenceItem,
        @JvmField val logoUrl: String?,
        @JvmField val bankName: String,
        @JvmField val selected: Boolean,
        @JvmField val onSelect: (ReferenceItem) -> Unit,
    )

    object TitleHeader

    object LogoFooter

    /**
     * Inner so its initializers can reach viewModel and getString; it is only created in
     * onCreateView, after onCreate has set the lateinit viewModel, which would otherwise throw.
     */
    inner class MinerelBanksBindings {
        /** The screen, which the list binding (app.databinding4.BanksFragmentBinding2) navigates from. */
        @JvmField val fragment: MinerelBanksFragment = this@MinerelBanksFragment

        // one item layout per list item type
        @JvmField val adapter: BindingRecyclerAdapter<Any> =
            BindingRecyclerAdapter<Any>(11, this@MinerelBanksFragment, emptyList()).apply {
                // Rows are matched to layouts by class; TitleHeader and LogoFooter are singleton
                // objects, so every header or footer is the same instance.
                registerItemLayout(TitleHeader::class.java, R.layout.minerel_banks_title, null)
                registerItemLayout(BankItem::class.java, R.layout.minerel_banks_list_item, null)
                registerItemLayout(LogoFooter::class.java, R.layout.minerel_banks_logo, null)
            }

        /**
         * Only SearchNoMatch hides the list; a null state counts as having banks, so the no-match
         * view stays hidden until a search fails.
         */
        @JvmField val hasBanks: MediatorLiveData<Boolean> = viewModel.state.mapData {
            when (it) {
                is ViewState.PlainBanks,
                is ViewState.GroupedBanks -> true

                is ViewState.SearchNoMatch -> false

                null -> true
            }
        }

        @JvmField val searchQuery: MutableLiveData<String> = viewModel.observeTitle()

        /**
         * The exact opposite of hasBanks for every state, including null, where this is false and
         * hasBanks is true.
         */
        @JvmField val isSearching: MediatorLiveData<Boolean> =
            viewModel.state.mapValue {
                it is ViewState.SearchNoMatch
            }

        @JvmField val noMatchText: MediatorLiveData<String?> = viewModel.state.mapData {
            if (it is ViewState.SearchNoMatch) {
                // For example, a search for "abc" with no matches yields the minerel_no_match
                // string formatted with "abc"; every other state gives null.
                getString(R.string.minerel_no_match, it.searchString)
            } else {
                null
            }
        }

    }

    lateinit var viewModel: BanksViewModelApi

    lateinit var urlTemplateProcessor: UrlTemplateProcessor

    lateinit var selectedMineRelBankId: DistinctLiveData<BankIdArgs>

    override fun onCreate(savedInstanceState: Bundle?) {
        // dependency injection
        val module = MinerelBanksModule(this)
        // The user component gives the logo URL resolver.
        val component = fragmentUserComponent()
        // DoubleCheck memoizes the provider, so the factory's value is created at most once per
        // provider instance.
        val viewModelProvider = dagger.internal.DoubleCheck.provider(ProviderFactory(ModuleProvider(8, module), 10))
        val fragment = module.fragment
        val viewModelImpl = ViewModelProvider(fragment, DaggerViewModelFactory(viewModelProvider))
            .get(MineRelBanksViewModelImpl::class.java)
        // Registered on the fragment's lifecycle, not the view lifecycle, so the view model gets
        // events from onCreate to onDestroy.
        fragment.lifecycle.addObserver(viewModelImpl as LifecycleObserver)
        viewModel = viewModelImpl as BanksViewModelApi
        urlTemplateProcessor = component.getScreenDensityResolver()
        // Taken from the activity's ViewModelProvider, so the value outlives this fragment and
        // other screens on the same activity can read it.
        selectedMineRelBankId = ViewModelProvider(fragment.requireActivity())
            .get(SessionViewModel::class.java).errorChannel
        // Injection runs before super.onCreate, so the fields are set before any later lifecycle
        // callbacks.
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {

        val binding = MetomeBanksFragmentBinding.inflate(inflater, container, false)

        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = MinerelBanksBindings()

        binding.searchField.apply {
            if (this is EditText) {
                // The search field is disabled only when it is an EditText.
                setEnabled(false)
            }
        }

        binding.toolbar.setNavigationOnClickListener {
            activity?.onBackPressed()
        }

        // Observed with the view lifecycle, so each observer is removed when its view is
        // destroyed.
        viewModel.state.mapData {
            // SearchNoMatch maps to an empty list, so the rows are cleared while the no-match text
            // shows.
            when (it) {
                is ViewState.GroupedBanks -> buildGroupedItems(it.banks)
                is ViewState.PlainBanks -> buildPlainItems(it.banks)
                else -> emptyList()
            }
        }.observe(viewLifecycleOwner) { banks ->
            binding.viewModel?.adapter?.notifyDataSetChanged()
            binding.viewModel?.adapter?.submitList(banks)
            // Replays the list's layout animation on the next layout pass.
            binding.recyclerView.scheduleLayoutAnimation()
            binding.recyclerView.invalidate()
        }

        return binding.root
    }

    // banks of type 1 first, then a title and the banks of type 2 when the list ends with type 2
    private fun buildGroupedItems(
        banks: List<ReferenceItem>,
    ) = arrayListOf<Any>().apply {
        // For types [1,2,1,2] this gives two type-1 rows, the title, two type-2 rows and the
        // footer; for [2,1] there is no title. Types other than 1 and 2 are dropped, and an empty
        // list yields only the footer.
        banks.filter { it.type == 1 }
            .forEach { add(toBankItem(it)) }
        if (banks.isNotEmpty() && banks.last().type == 2) {
            add(TitleHeader)
        }
        banks.filter { it.type == 2 }
            .forEach { add(toBankItem(it)) }
        add(LogoFooter)
    }

    private fun buildPlainItems(
        banks: List<ReferenceItem>,
    ) = arrayListOf<Any>().apply {
        // Keeps the input order and appends the footer.
        banks.forEach { add(toBankItem(it)) }
        add(LogoFooter)
    }

    /**
     * A row is selected only when the stored id equals this bank's id; clicking stores the clicked
     * bank's id and navigates back.
     */
    private fun toBankItem(bank: ReferenceItem) = BankItem(
        bank = bank,
        logoUrl = urlTemplateProcessor.resolveTemplate(bank.note),
        bankName = bank.name,
        selected = selectedMineRelBankId.value != null &&
            selectedMineRelBankId.value?.bankId == bank.id,
        onSelect = { clickedBank ->
            selectedMineRelBankId.value = BankIdArgs(clickedBank.id)
            activity?.onBackPressed()
        }
    )

}
