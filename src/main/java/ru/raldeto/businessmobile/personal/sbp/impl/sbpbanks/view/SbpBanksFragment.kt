/*
 * Shows a selectable list of SBP banks and returns the chosen one to the previous screen. onCreate
 * wires up dependencies, and onViewCreated observes the view model's state, turns each Banks or
 * Matches state into a list of row objects, and hands that list to an adapter that has one layout
 * per row class. A bank click writes the bank's id and type into an activity-scoped event channel
 * and navigates back. buildBankList and createBankItem read that same channel to decide which row
 * is marked selected.
 */
package ru.raldeto.businessmobile.personal.sbp.impl.sbpbanks.view

import app.ui2.Amount
import app.support.trackScreen as reportScreen
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.torsafen.BankTypedArgs
import com.idamobile.android.RaldeTo.R
import app.component.FeatureComponent as FeatureComponentApp
import app.livedata.DistinctLiveData as LiveEvent
import app.livedata.ScreenDensityResolver
import ru.raldeto.businessmobile.common.utils.misc.DaggerViewModelFactory
import app.livedata.map
import app.livedata.mapNullable
import dagger.internal.DoubleCheck
import dagger.internal.Preconditions
import app.sbp.binding.AbstractSbpBanksBinding
import app.injection.InjectionFragmentHolder as FragmentHolder
import app.injection.ProviderAdapter
import app.search.SearchItem
import app.selection2.ViewModelSwitchFactory
import app.component.FeatureComponent
import app.support.findComponent
import app.pinlogin.ArgumentProvider
import app.session.SessionViewModel
import app.sbp.banks.SbpBanksViewModel

class SbpBanksFragment : Fragment() {
    lateinit var viewModel: SbpBanksViewModel
    lateinit var urlTemplateProcessor: ScreenDensityResolver
    /**
     * Obtained from the activity's SessionViewModel, so every fragment of the same activity sees
     * the same instance and the value written on a click.
     */
    lateinit var selectedSbpBankId: LiveEvent<BankTypedArgs>
    /**
     * Non-null only between onCreateView and onDestroyView, which is why the state observer uses
     * safe calls throughout.
     */
    private var binding: AbstractSbpBanksBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // All three lateinit fields are assigned before super.onCreate, so nothing that runs from
        // it or later finds them unset.
        val appComponent: FeatureComponentApp = findComponent(this)
        val fragmentHolder = FragmentHolder(this)
        val componentProvider = ProviderAdapter(appComponent)
        val argumentProvider = ArgumentProvider(14, fragmentHolder)
        // DoubleCheck.provider memoizes, so the switch factory builds its view model source once
        // per provider.
        val viewModelProvider = DoubleCheck.provider(ViewModelSwitchFactory(componentProvider, argumentProvider, 20))
        val viewModelFactory = DaggerViewModelFactory(viewModelProvider)
        val fragment = fragmentHolder.fragment
        val viewModel = ViewModelProvider(fragment, viewModelFactory).get(SbpBanksViewModelImpl::class.java)
        fragment.lifecycle.addObserver(viewModel)
        this.viewModel = viewModel
        val urlTemplateProcessor = (appComponent as FeatureComponent).urlTemplateProcessor
        Preconditions.checkNotNullFromComponent(urlTemplateProcessor)
        this.urlTemplateProcessor = urlTemplateProcessor
        val activity = fragment.requireActivity()
        val eventChannel = ViewModelProvider(activity).get(SessionViewModel::class.java).eventChannel
        Preconditions.checkNotNullFromProvides(eventChannel)
        this.selectedSbpBankId = eventChannel
        super.onCreate(savedInstanceState)
        reportScreen(getString(R.string.appmetrica_screen_sbp_banks))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return AbstractSbpBanksBinding.inflate(inflater, container, false).apply {
            binding = this
            lifecycleOwner = viewLifecycleOwner
            // BankListState reads viewModel as it is constructed, so onCreate must already have
            // assigned it.
            bankListState = BankListState()
            (searchInput as? EditText)?.isEnabled = false
            toolbar.setNavigationOnClickListener { activity?.onBackPressed() }
        }.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A Banks state gives the full list and a Matches state gives the search results; any
        // other state, including NoMatch, clears the list.
        viewModel.state.mapNullable {
            when (it) {
                is SbpBanksState.Banks -> buildBankList(it.banks)
                is SbpBanksState.Matches -> buildMatchList(it.matches)
                else -> emptyList()
            }
        }.observe(viewLifecycleOwner) { list ->
            binding?.bankListState?.adapter?.notifyDataSetChanged()
            // After the new items are set, the layout animation is rescheduled and the list is
            // redrawn.
            binding?.bankListState?.adapter?.setItems(list)
            binding?.bankList?.scheduleLayoutAnimation()
            binding?.bankList?.invalidate()
        }
    }

    internal fun onBankClick(bank: SearchItem) {
        selectedSbpBankId.value = BankTypedArgs(bank.id, bank.type)
        activity?.onBackPressed()
    }

    /**
     * The first pass keeps input order and turns type 1 into BankItem and type 2 into NoMatchItem;
     * types 3 and 4 are then appended as grouped blocks. For example, types [1,3,4,2,4] become
     * [BankItem, NoMatchItem, BankItem(3), TitleItem, BankItem(4), BankItem(4), LogoFooterItem].
     */
    private fun buildBankList(banks: List<SearchItem>): List<Any> {
        val items = ArrayList<Any>()
        for (bank in banks) {
            val type = bank.type
            val description = bank.description
            // For types 1 and 2, the selected flag depends only on the stored bankType, with no
            // stored value counting as 0, not on the bank id.
            if (type == 1) {
                items.add(
                    BankItem(
                        bank,
                        urlTemplateProcessor.resolveTemplate(description),
                        bank.name,
                        (selectedSbpBankId.value?.bankType ?: 0) == 1,
                        { onBankClick(it) }
                    )
                )
            }
            if (bank.type == 2) {
                items.add(
                    NoMatchItem(
                        bank,
                        urlTemplateProcessor.resolveTemplate(description),
                        bank.name,
                        (selectedSbpBankId.value?.bankType ?: 0) == 2,
                        { onBankClick(it) }
                    )
                )
            }
        }
        banks.filter { it.type == 3 }.map { items.add(createBankItem(it)) }
        // The title precedes the group of type 4 banks
        if (banks.lastOrNull()?.type == 4) {
            items.add(TitleItem)
        }
        banks.filter { it.type == 4 }.map { items.add(createBankItem(it)) }
        items.add(LogoFooterItem)
        return items
    }

    /**
     * Keeps the matches in their given order, so an empty match list yields just the footer.
     */
    private fun buildMatchList(matches: List<SearchItem>): List<Any> {
        val items = ArrayList<Any>()
        matches.map { items.add(createBankItem(it)) }
        items.add(LogoFooterItem)
        return items
    }

    private fun createBankItem(bank: SearchItem): BankItem {
        val logoUrl = urlTemplateProcessor.resolveTemplate(bank.description)
        val name = bank.name
        // A row is selected only when a value is stored and its bankId equals this bank's id; no
        // stored value means nothing is selected.
        val selected = if (selectedSbpBankId.value != null) {
            selectedSbpBankId.value?.bankId == bank.id
        } else {
            false
        }
        return BankItem(bank, logoUrl, name, selected) { b -> onBankClick(b) }
    }

    class BankItem(
        val bank: SearchItem,
        val logoUrl: String?,
        val bankName: String,
        val selected: Boolean,
        val onClick: (SearchItem) -> Unit
    )

    /**
     * Inner, so its properties can read viewModel and string resources; the binding's layout reads
     * this state.
     */
    inner class BankListState {
        /** The screen this state belongs to (the binding's search button reads it). */
        val fragment: SbpBanksFragment get() = this@SbpBanksFragment

        /**
         * Every class placed in the item list needs a layout registered here.
         */
        val adapter = Amount<Any>(11, this@SbpBanksFragment, emptyList()).apply {
            registerLayout(NoMatchItem::class.java, R.layout.sbp_def_bank_list_item, null)
            registerLayout(TitleItem::class.java, R.layout.sbp_banks_title, null)
            registerLayout(BankItem::class.java, R.layout.sbp_banks_list_item, null)
            registerLayout(LogoFooterItem::class.java, R.layout.sbp_banks_logo, null)
        }
        /**
         * Hides the list only for NoMatch; a not-yet-set state still shows it.
         */
        val showList = viewModel.state.mapNullable {
            when (it) {
                is SbpBanksState.Banks, is SbpBanksState.Matches -> true
                is SbpBanksState.NoMatch -> false
                null -> true
            }
        }
        val searchQuery = viewModel.searchQuery
        val isNoMatch = viewModel.state.map { it is SbpBanksState.NoMatch }
        /**
         * Formats the failed query into the message while in NoMatch, and is null otherwise.
         */
        val noMatchText = viewModel.state.mapNullable {
            if (it is SbpBanksState.NoMatch) getString(R.string.sbp_no_match, it.query) else null
        }
    }

    /**
     * Same fields as BankItem but drawn with the type 2 layout; buildBankList always passes a
     * bank.
     */
    class NoMatchItem(
        val bank: SearchItem?,
        val logoUrl: String?,
        val bankName: String,
        val selected: Boolean,
        val onClick: (SearchItem) -> Unit
    )

    /**
     * A single shared instance works as the marker for the footer row.
     */
    object LogoFooterItem

    object TitleItem

    companion object {
        @JvmField
        val UNSET_STATE = 0
    }
}
