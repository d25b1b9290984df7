/*
 * Shows the cards in a swipeable pager, with a details fragment for the selected card's chosen tab
 * below it, plus the dialogs and navigation for blocking and unblocking a card. onCreate injects
 * the view model and its helpers. onCreateView then inflates the layout, builds CardsListBindings
 * (the LiveData the layout reads) and starts the observers. Page swipes write the card id into the
 * view model, and the selected tab and card are joined into a TabSelection that replaces the child
 * fragment. View-model events open a block dialog or the final screen; both activity-result
 * launchers and the fragment-result listener reload the view model.
 */
package ru.raldeto.businessmobile.personal.card.details.impl.cardslist.view

import app.support.fragmentUserComponent
import app.ui2.BindingPagerAdapter
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.viewpager.widget.ViewPager
import app.card2.CardDetails
import cashback.CashbackArgs
import com.google.android.material.appbar.AppBarLayout
import com.idamobile.android.RaldeTo.R
import app.livedata.ScreenDensityResolver
import app.livedata.distinctUntilChanged
import app.livedata.map
import app.livedata.observeInViewLifecycle
import cardbinding.CardBlockDialogBinding
import app.card.binding.CardsListBinding as FragmentCardsListBinding
import app.confirmation.ui.CardsListModule
import app.confirmation.ui.DaggerCardsListComponent
import product.details.view.ProductOperationsFragment
import app.taltavia.CardWidgetFactory
import results.setResultListener
import app.personal.routing.ProductIntentFactory
import results.SimpleNavigationActionTypes
import results.SimpleNavigationDirections
import ru.raldeto.businessmobile.personal.card.details.impl.cardslist.view.CardsListViewModel.CardTab
import ru.raldeto.businessmobile.personal.card.details.impl.cardslist.view.CardsListViewModel.CardsListEvent as Command
import ru.raldeto.businessmobile.personal.card.details.impl.cardslist.view.CardsListViewModel.CardsLoadState as LoadState
import ru.raldeto.businessmobile.personal.card.details.impl.cashback.cashbackmain.view.CashbackFragment
import ru.raldeto.businessmobile.personal.card.details.impl.info.view.CardInfoFragment as InfoFragment
import ru.raldeto.businessmobile.personal.card.details.impl.rate.view.CardRateFragment as RateFragment
import ru.raldeto.businessmobile.personal.card.details.impl.rate.view.CardRateArgs
import app.utils.toBundle as asBundle
import app.support.trackScreen as setAppmetricaActionBar
import androidx.navigation.fragment.NavHostFragment
import javax.inject.Inject

class CardsListFragment : Fragment() {

    companion object {
        /** Read, and not used, by R8's merged listener app.ui.click2.ClickListener before its cast. */
        const val INSTANCE = 0
        /** Read, and not used, by cardactions.TabLayoutAttacher before its cast. */
        const val initTrigger = 0
    }

    /**
     * Set by inject in onCreate, and reading it earlier throws. Each use sits in a callback or in
     * view setup that runs afterwards.
     */
    @Inject
    lateinit var viewModel: CardsListViewModel

    /**
     * Read through the fragment reference by CardUrlForIndex and CardUrlForSelection to resolve a
     * card's background URL template.
     */
    @Inject
    lateinit var urlTemplateProcessor: ScreenDensityResolver

    /**
     * Used by CardsPagerAdapter to build each page's widget model.
     */
    @Inject
    lateinit var cardWidgetModelMapper: CardWidgetFactory

    @Inject
    lateinit var productIntentFactory: ProductIntentFactory

    /**
     * Assigned in onCreateView before CardsListBindings is built, because its init reaches the app
     * bar through this field; if it were null there, the offset listener would simply not be
     * attached.
     */
    var binding: FragmentCardsListBinding? = null

    /**
     * Registered as a property initializer, since the Activity Result API needs registration
     * before the fragment is created. Reloads only when the launched screen returns RESULT_OK;
     * showBlockDialog's action hands it to performCardAction.
     */
    private val fistFragmentResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            viewModel.load()
        }
    }

    /**
     * Reloads on every result, including a cancelled one.
     */
    private val secondFragmentResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        viewModel.load()
    }

    /** The launcher the replenish click opens its screen through (the one that reloads on any result). */
    internal val resultLauncher get() = secondFragmentResultLauncher

    /** The launcher the card block action opens the unblock confirmation through (reloads on success). */
    internal val confirmationLauncher get() = fistFragmentResultLauncher

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must run first, because the result listener, the tracking branch and all later code read
        // the injected viewModel.
        DaggerCardsListComponent.builder()
            .cardsListDependencies(fragmentUserComponent())
            .cardsListModule(CardsListModule(this))
            .build()
            .inject(this)

        // The same key is handed to the final screen in ShowSuccess, so a result posted there
        // under it reloads the cards.
        setResultListener("cardsListFragmentResultKey") { _, _ -> viewModel.load() }

        // Tracks the screen as credit or debit card details by card direction. If no card is
        // selected yet, nothing is tracked here and only the per-tab tracking below runs.
        viewModel.selectedCard.value?.let {
            if (it.cardDirection == CardDetails.CardDirection.CREDIT) {
                setAppmetricaActionBar(getString(R.string.appmetrica_screen_credit_card_details))
            } else {
                setAppmetricaActionBar(getString(R.string.appmetrica_screen_debit_card_details))
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FragmentCardsListBinding.inflate(inflater, container, false)
            .apply {
                this@CardsListFragment.binding = this
                // Lets the layout's LiveData expressions observe with the view lifecycle, so they
                // stop when the view is destroyed.
                lifecycleOwner = viewLifecycleOwner
                // Creating the bindings starts their observers and attaches the app bar listener,
                // so this must follow the binding assignment above.
                listener = CardsListBindings()
                toolbar.setNavigationOnClickListener {
                    activity?.onBackPressed()
                }

                // When the pager gets a new adapter, pending binding values such as the page index
                // are applied at once instead of on the next frame.
                pager.addOnAdapterChangeListener { _, _, _ -> executePendingBindings() }
                pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

                    override fun onPageScrollStateChanged(state: Int) {}

                    // Maps the page position to a card and writes its id only when it differs, so
                    // re-showing the current card sends no new value. A position past the list end
                    // is ignored.
                    override fun onPageSelected(position: Int) {
                        viewModel.cards.value?.getOrNull(position)?.let { card ->
                            if (card.id != viewModel.selectedCardId.value) {
                                viewModel.selectedCardId.value = card.id
                            }
                        }
                    }

                })

                // pairs the selected tab with the selected card
                val selectedTab = viewModel.productSections
                val selectedCard = viewModel.selectedCard
                val tabSelection = MediatorLiveData<TabSelection>()
                val onTabChanged = TabSelectionMapper(selectedCard, tabSelection)
                tabSelection.addSource(selectedTab) { onTabChanged(it) }
                val onCardChanged = TabSelectionMapperAlt(selectedTab, tabSelection)
                tabSelection.addSource(selectedCard) { onCardChanged(it) }
                // Seeds the pair at once from the current values, so an already set tab and card
                // show their details without waiting for a new emission; tab Info with card 7 set
                // gives TabSelection(Info, card 7).
                onTabChanged(selectedTab.value)

                // Each selection logs the tab title as an analytics event and swaps in a fresh
                // details fragment built for that card.
                observeInViewLifecycle(tabSelection.distinctUntilChanged()) { selection ->
                    setAppmetricaActionBar(
                        getString(R.string.appmetrica_screen_card_details),
                        getString(R.string.appmetrica_event_product_details_tabs, selection.selectedTab.title)
                    )

                    val card = selection.cardModel
                    // Cashback gets only the card id, while the other tabs get the whole card.
                    // Operations stores it with putSerializable under "product", so CardDetails
                    // must be Serializable.
                    val fragment = when (selection.selectedTab) {
                        CardTab.Operations -> ProductOperationsFragment().apply {
                            arguments = Bundle().apply { putSerializable("product", card) }
                        }
                        CardTab.Info -> InfoFragment().apply {
                            arguments = InfoFragment.CardInfoArgs(card).asBundle()
                        }
                        CardTab.Rate -> RateFragment().apply {
                            arguments = CardRateArgs(card).asBundle()
                        }
                        CardTab.Cashback -> CashbackFragment().apply {
                            arguments = CashbackArgs(card.id).asBundle()
                        }
                    }

                    // Replaces whatever fragment sits in details_pager, so only one tab's details
                    // exist at a time.
                    childFragmentManager.commit {
                        replace(R.id.details_pager, fragment)
                    }
                }

                // Turns view-model commands into UI: an error dialog, the final success screen or
                // the unlock confirmation.
                observeInViewLifecycle(viewModel.events) { event ->
                    when (event) {
                        is Command.ShowError -> {
                            // The title tells an unlock failure apart from other errors. The
                            // message falls back to the generic server error when the event
                            // carries none.
                            val title = when {
                                event.isUnblocking -> getString(R.string.card_block_dialog_title_unlock_error)
                                else -> getString(R.string.error)
                            }
                            val message = event.errorMessage
                                ?: getString(R.string.err_server)
                            // Errors always use UNLOCK_ERROR, whose action button is hidden and
                            // unlabeled, leaving only the close button.
                            showBlockDialog(title, message, BlockDialogActionTypes.UNLOCK_ERROR)
                        }

                        is Command.ShowSuccess -> {
                            val navController = NavHostFragment.findNavController(this@CardsListFragment)
                            val directions = SimpleNavigationDirections(
                                SimpleNavigationActionTypes.CARD_ACTIONS,
                                getString(R.string.card_block_final_screen_title),
                                getString(R.string.card_block_final_screen_description),
                                "cardsListFragmentResultKey"
                            ).asBundle()
                            // If navigate throws, the user stays on this screen with no message.
                            try {
                                navController.navigate(R.id.final_screens_simple_navigation, directions, null)
                            } catch (ex: Exception) {
                                // navigation failures are ignored
                            }
                        }

                        is Command.ShowCreated -> {
                            // Asks the user to confirm unlocking the selected card, naming its
                            // last numbers. The event's createdId becomes the link that
                            // performCardAction receives on confirmation. With no selected card,
                            // the event is dropped.
                            viewModel.selectedCard.value?.let {
                                val title = getString(R.string.card_block_dialog_title_unlock, it.lastNumbers)
                                val message = getString(R.string.card_block_dialog_message_unlock)
                                showBlockDialog(title, message, BlockDialogActionTypes.UNLOCK, event.createdId)
                            }
                        }
                    }
                }
            }.root
    }

    /**
     * Builds and shows a Dialog whose texts, colour and buttons depend on the action type. The
     * link is only forwarded to performCardAction when the action button is tapped.
     */
    fun showBlockDialog(title: String, message: String, dialogActionType: BlockDialogActionTypes, link: String? = null) {

        // UNLOCK_ERROR gets an empty label, since its action button is hidden through
        // isCancelable.
        fun getDialogButtonDescription(): String {
            return when (dialogActionType) {
                BlockDialogActionTypes.LOCK -> getString(R.string.card_block_dialog_btn_title_lock)
                BlockDialogActionTypes.UNLOCK -> getString(R.string.card_block_dialog_btn_title_unlock)
                BlockDialogActionTypes.UNLOCK_ERROR -> ""
            }
        }

        // Both unlock types share one colour, and LOCK uses another.
        fun getDialogButtonBackgroundColor(): Int {
            return when (dialogActionType) {
                BlockDialogActionTypes.LOCK -> ContextCompat.getColor(requireContext(), R.color.paint_sunset)
                BlockDialogActionTypes.UNLOCK -> ContextCompat.getColor(requireContext(), R.color.paint_cerulean)
                BlockDialogActionTypes.UNLOCK_ERROR -> ContextCompat.getColor(requireContext(), R.color.paint_cerulean)
            }
        }

        // Lock and unlock confirmations offer cancel, and the error dialog's only button reads
        // understood.
        fun getCloseButtonDescription(): String {
            return when (dialogActionType) {
                BlockDialogActionTypes.LOCK,
                BlockDialogActionTypes.UNLOCK -> getString(R.string.cancel)
                BlockDialogActionTypes.UNLOCK_ERROR -> getString(R.string.understood)
            }
        }

        // Only feeds firstButtonVisible in BlockDialogData, deciding whether the action button
        // shows. The Dialog's own cancelable setting is never changed here, so back still
        // dismisses it.
        val isCancelable = when (dialogActionType) {
            BlockDialogActionTypes.LOCK,
            BlockDialogActionTypes.UNLOCK -> true
            BlockDialogActionTypes.UNLOCK_ERROR -> false
        }

        val dialog = Dialog(requireContext(), R.style.CustomDialogStatement)
        val dialogContentBinding = CardBlockDialogBinding.inflate(LayoutInflater.from(context))
        // The lambdas capture dialog, so each button closes this dialog instance.
        dialogContentBinding.data = BlockDialogData(
            title,
            message,
            isCancelable,
            getDialogButtonDescription(),
            getDialogButtonBackgroundColor(),
            getCloseButtonDescription(),
            {
                // Dismisses before starting the action so the dialog is gone when a follow-up
                // screen opens. If the action needs a screen, it is launched through the launcher
                // that reloads only on RESULT_OK.
                dialog.dismiss()
                viewModel.performCardAction(dialogActionType, link) { fistFragmentResultLauncher.launch(it) }
            },
            { dialog.dismiss() }
        )
        dialog.setContentView(dialogContentBinding.root)

        dialog.show()
    }

    data class BlockDialogData(
        val title: String,
        val message: String,
        val isCancelable: Boolean,
        val buttonDescription: String,
        val buttonBackgroundColor: Int,
        val closeButtonDescription: String,
        val performCardActionBlock: () -> Unit,
        val dismissDialogBlock: () -> Unit
    ) {
        // The values under the names the dialog's binding (app.card.binding.CardsListBindingImpl)
        // reads as fields, paired by type and order: the two labels, the action button (its
        // text, colour and visibility) with its action, the close button with the dismissal.
        @JvmField val firstLabelText = title
        @JvmField val secondLabelText = message
        @JvmField val firstButtonVisible = isCancelable
        @JvmField val firstButtonText = buttonDescription
        @JvmField val firstButtonTextColor = buttonBackgroundColor
        @JvmField val secondButtonText = closeButtonDescription
        @JvmField val firstAction = performCardActionBlock
        @JvmField val secondAction = dismissDialogBlock
    }

    /**
     * An inner class, so each page can reach cardWidgetModelMapper and the view model. A new
     * instance is made for every cards list.
     */
    inner class CardsPagerAdapter(
        lifecycleOwner: LifecycleOwner,
        items: List<CardDetails>
    ) : BindingPagerAdapter<CardDetails>(18, lifecycleOwner, items) {
        init {
            // Every item is a CardDetails and is drawn with product_widget_card.
            registerLayout(CardDetails::class.java, R.layout.product_widget_card, null)
        }

        /**
         * Each card becomes a widget model whose lock and unlock callbacks are bound to that same
         * card, so a tap acts on that page's card rather than on the selected one.
         */
        override fun prepareItem(context: Context, item: CardDetails): Any {
            return cardWidgetModelMapper.createCardWidget(
                item,
                null,
                { viewModel.onLockClick(item) },
                { viewModel.onUnlockClick(item) }
            )
        }
    }

    /**
     * Built once per view in onCreateView and set as the layout's listener. Its init derives every
     * LiveData the layout shows and registers two view-lifecycle observers.
     */
    inner class CardsListBindings {

        /**
         * Both are written only by the cards observer at the end of init.
         */
        private val pagerCollection = MutableLiveData<CardsPagerAdapter>()
        private val pagerCurrentItem = MutableLiveData<Int>()
        /**
         * Tab titles follow the productTabs order through TabsFromCards.
         */
        private val tabTitles = viewModel.productTabs.map(TabsFromCards)
        private val pagerUrl: MediatorLiveData<String?>
        private val tabsCursorFollow: MediatorLiveData<Int>
        private val buttonsEnabled: MediatorLiveData<Boolean>
        private val statusEnabled: MediatorLiveData<Boolean>
        private val statusIconRes: MediatorLiveData<Int>
        private val statusFlag: MediatorLiveData<Boolean>
        /**
         * Hands the layout a mapper that reduces the loaded card image to one pixel.
         */
        private val pagerCallback = BitmapPixelMapper

        val isLoading: LiveData<Boolean>

        init {
            // CardsLoading gives isLoading true and statusEnabled false, and any other state gives
            // the reverse.
            isLoading = viewModel.loadState.map(IsBlockedPredicate)
            statusEnabled = viewModel.loadState.map(IsNotBlockedPredicate)
            // Also written from the app bar: true only while it is fully expanded (offset 0) and
            // not loading. A later load-state emission overwrites it through the mapping above, so
            // the last writer wins.
            binding?.appBar?.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
                statusEnabled.value = verticalOffset == 0 && viewModel.loadState.value !is LoadState.CardsLoading
            })

            // Seeds true so the flag has a value before either source emits.
            statusEnabled.value = true

            // A change in either state recomputes the flag from both. The seed call sets a value
            // at once if both already hold one.
            buttonsEnabled = MediatorLiveData<Boolean>().apply {
                val onChargeChanged = ButtonsEnabledUpdater(viewModel.replenishState, this)
                addSource(viewModel.chargeState) { onChargeChanged(it) }
                val onReplenishChanged = ButtonsEnabledUpdaterReverse(viewModel.chargeState, this)
                addSource(viewModel.replenishState) { onReplenishChanged(it) }
                onChargeChanged(viewModel.chargeState.value)
            }

            // The icon tracks the selected product's block state, and the seed call applies the
            // current state right away.
            statusIconRes = MediatorLiveData<Int>().apply {
                val blockState = viewModel.selectedProduct
                val onBlockStateChanged = StatusIconMapper(this)
                addSource(blockState) { onBlockStateChanged(it) }
                onBlockStateChanged(blockState.value)
            }

            // The visibility flag comes from the same block state, seeded the same way.
            statusFlag = MediatorLiveData<Boolean>().apply {
                val blockState = viewModel.selectedProduct
                val onBlockStateChanged = StatusFlagMapper(this)
                addSource(blockState) { onBlockStateChanged(it) }
                onBlockStateChanged(blockState.value)
            }

            // The background URL follows both the cards list and the selected id. Seeding from the
            // current list sets it before the mediator has an observer.
            pagerUrl = MediatorLiveData<String?>().apply {
                val cards = viewModel.cards
                val selectedCardId = viewModel.selectedCardId
                val onCardsChanged = CardUrlForSelection(this, selectedCardId, this@CardsListFragment)
                addSource(cards) { onCardsChanged(it) }
                val onSelectedIdChanged = CardUrlForIndex(this, cards, this@CardsListFragment)
                addSource(selectedCardId) { onSelectedIdChanged(it) }
                onCardsChanged(cards.value)
            }

            // The tab index follows both the tab list and the selected tab, falling back to 0 when
            // the tab is not in the list.
            tabsCursorFollow = MediatorLiveData<Int>().apply {
                val tabs = viewModel.productTabs
                val selectedTab = viewModel.productSections
                val onTabsChanged = SelectedIndexFromTab(selectedTab, this)
                addSource(tabs) { onTabsChanged(it) }
                val onSelectedTabChanged = SelectedIndexFromCards(tabs, this)
                addSource(selectedTab) { onSelectedTabChanged(it) }
                onTabsChanged(tabs.value)
            }

            // Maps the index back to a tab through SelectCardObserver. For example, tabs
            // [Operations, Info] with Info selected give index 1, and tabs[1] is Info again.
            observeInViewLifecycle(tabsCursorFollow, SelectCardObserver(this@CardsListFragment))

            // Each new list gets a fresh adapter, then the page of the selected card, where
            // indexOfFirst yields -1 if the selected id is absent. For example, ids [3, 5, 8] with
            // 5 selected give page 1.
            observeInViewLifecycle(viewModel.cards) { cardsList ->
                pagerCollection.value = CardsPagerAdapter(viewLifecycleOwner, cardsList)
                pagerCurrentItem.value = cardsList.indexOfFirst { card ->
                    card.id == viewModel.selectedCardId.value
                }
            }
        }

        /**
         * These getters and the fields below return the same objects.
         */
        fun getPagerCollection(): LiveData<CardsPagerAdapter> {
            return pagerCollection
        }

        fun getPagerCurrentItem(): LiveData<Int> {
            return pagerCurrentItem
        }

        fun getTabTitles(): LiveData<List<String>> {
            return tabTitles
        }

        fun getTabsCursorFollow(): LiveData<Int> {
            return tabsCursorFollow
        }

        fun getPagerUrl(): LiveData<String?> {
            return pagerUrl
        }

        fun getPagerCallback(): (Bitmap?) -> Bitmap? {
            return pagerCallback
        }

        fun getButtonsEnabled(): LiveData<Boolean> {
            return buttonsEnabled
        }

        fun getStatusEnabled(): LiveData<Boolean> {
            return statusEnabled
        }

        fun getStatusIconRes(): LiveData<Int> {
            return statusIconRes
        }

        fun getStatusFlag(): LiveData<Boolean> {
            return statusFlag
        }

        // The values under the names the screen's binding (app.card.binding.CardsListBinding2)
        // reads as fields, paired by type and by the views they bind: the status button's icon
        // and visibility (block state known), the overlay shown while a charge or replenish
        // runs, the refresh layout enabled while the app bar is expanded and nothing loads, the
        // pager's adapter and page, the tab titles, selection and background (the card image's
        // first pixel).
        @JvmField val imageRes: LiveData<Int> = statusIconRes
        @JvmField val backVisible: LiveData<Boolean> = statusFlag
        @JvmField val contentVisible: LiveData<Boolean> = buttonsEnabled
        @JvmField val enabled: LiveData<Boolean> = statusEnabled
        @JvmField val refreshing: LiveData<Boolean> = isLoading
        @JvmField val adapter: MutableLiveData<CardsPagerAdapter> = pagerCollection
        @JvmField val pageIndex: MutableLiveData<Int> = pagerCurrentItem
        @JvmField val items: LiveData<List<String>> = tabTitles
        /**
         * tabsCursorFollow is exposed as mutable, and any value set on it reaches the
         * SelectCardObserver registered in init.
         */
        @JvmField val selectedTab: MutableLiveData<Int> = tabsCursorFollow
        @JvmField val title: LiveData<String?> = pagerUrl
        @JvmField val pixelMapper: (Bitmap?) -> Bitmap? = pagerCallback
        @JvmField val fragment: CardsListFragment = this@CardsListFragment
    }
}
