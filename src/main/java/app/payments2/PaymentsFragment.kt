/*
 * Shows a payments tab driven by a view model. Dagger injects the view model, navigator,
 * item-rendering dependencies and config in onCreate, and the fragment then observes alerts, item
 * clicks and screen changes. onCreateView inflates a data-bound layout whose model is a
 * PaymentsLiveDataHolder, which wraps the view model's item lists into MediatorLiveData of
 * PaymentsItemsAdapter and derives boolean flags. Each adapter turns a ListItem into a PaymentItem
 * in createAdapterItem, picking text, icon, badge and image templates per item subtype. isLocked
 * and the toolbar home button both defer to viewModel.handleBack, and the up arrow follows the
 * current screen plus the injected config.
 */
package app.payments2

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.MediatorLiveData
import com.google.android.material.snackbar.Snackbar
import com.idamobile.android.RaldeTo.R
import javax.inject.Inject
import app.databinding5.ListBaseBinding
import app.support.fragmentUserComponent as getDependencies
import app.payments2.items.CategoryItem
import app.payments2.items.ChargeItem
import app.payments2.items.ListItem
import app.payments2.items.PaymentRequestItem
import app.payments2.items.PaymentsConfig
import app.payments2.items.TemplateItem
import app.payments2.items.TransferItem
import app.payments2.items.TransferType
import app.livedata.observeNonNull
import app.paymentsdi.DaggerPaymentsComponent
import app.paymentsdi.PaymentsModule
import app.support.trackScreen
import app.transfer.routing.Navigator
import app.ui.ActivityAttachable
import app.ui.BaseActivity
import app.ui.Lockable
import app.ui2.Amount
import ru.raldeto.businessmobile.personal.features.tabpayments.viewmodel.PaymentsViewModel

/**
 * The injected fields below are lateinit, so nothing may touch them before onCreate runs the
 * Dagger injection.
 */
class PaymentsFragment : Fragment(), Lockable, ActivityAttachable {

    companion object {}

    /**
     * Inner class, so each adapter reaches the fragment's injected adapterItemsFactory; it must
     * not be built before injection has happened.
     */
    inner class PaymentsItemsAdapter(
        list: List<ListItem>
    ) : Amount<ListItem>(
        11,
        this@PaymentsFragment,
        list
    ) {

        /**
         * Maps one list entry to a PaymentItem; the when covers the five ListItem subtypes handled
         * here, and each branch passes the same logger as the item's action.
         */
        override fun createAdapterItem(context: Context, item: ListItem): Any {
            val fragment = this@PaymentsFragment
            val dependencies = fragment.adapterItemsFactory
            // A new logger is made per item, each bound to this fragment.
            val logger = PaymentAnalyticsLogger(fragment)
            val resolver = dependencies.screenDensityResolver

            return when (item) {
                is PaymentRequestItem -> {
                    val request = item.request
                    // Drops missing parts before joining: with no amount and comment1 "Rent" the
                    // text is just "Rent"; with both present the formatted amount comes first,
                    // then a newline, then the comment.
                    val comment = listOfNotNull(request.amount?.formatWithCurrency(), request.comment1).joinToString("\n")
                    PaymentItem(
                        baseItem = item, action = logger,
                        chargeAmount = comment,
                        footerText = resolver.resolveTemplate(request.payerName),
                        templateAmount = resolver.resolveTemplate(request.comment2)
                    )
                }
                is CategoryItem -> {
                    val category = item.category
                    PaymentItem(
                        baseItem = item, action = logger,
                        chargeAmount = category.name,
                        footerText = resolver.resolveTemplate(category.logoUrlTemplate)
                    )
                }
                is TransferItem -> {
                    // The label and the icon below are chosen by two separate whens over the same
                    // transferType, so a new TransferType needs an entry in both.
                    val name = dependencies.context.getString(when (item.transferType) {
                        TransferType.TransferOut -> R.string.person_pay_transfer_out
                        TransferType.TransferOwn -> R.string.person_pay_transfer_own
                        TransferType.Card2Card -> R.string.person_pay_transfer_card2card
                        TransferType.ToSelfAccounts -> R.string.person_pay_transfer_via_phone_number_to_your_account
                        TransferType.ByPhone -> R.string.person_pay_transfer_via_phone_number
                        TransferType.InnerOtherBank -> R.string.person_pay_transfer_from_other_bank_to_your_account
                    })
                    val iconRes = when (item.transferType) {
                        TransferType.Card2Card -> R.drawable.ic_pay_transfer_card2card_60dp
                        TransferType.ToSelfAccounts -> R.drawable.ic_pay_transfer_to_other_bank_60dp
                        TransferType.ByPhone -> R.drawable.ic_pay_transfer_via_phone_60dp
                        TransferType.TransferOwn -> R.drawable.ic_pay_transfer_own_60dp
                        TransferType.TransferOut -> R.drawable.ic_pay_transfer_out_60dp
                        TransferType.InnerOtherBank -> R.drawable.ic_pay_transfer_own_to_other_bank_60dp
                    }
                    PaymentItem(
                        baseItem = item, action = logger,
                        chargeAmount = name,
                        iconRes = iconRes
                    )
                }
                is ChargeItem -> {
                    val charge = item.charge
                    PaymentItem(
                        baseItem = item, action = logger,
                        chargeAmount = charge.name,
                        amount = charge.total,
                        isFavorite = charge.unseenTotal > 0,
                        footerText = resolver.resolveTemplate(charge.logoUrlTemplate)
                    )
                }
                is TemplateItem -> {
                    val template = item.template
                    PaymentItem(
                        baseItem = item, action = logger,
                        chargeAmount = template.name,
                        amount = if (template.showBadge == true) 1 else 0,
                        isFavorite = template.showBadge ?: false,
                        footerText = resolver.resolveTemplate(template.logoUrl),
                        templateAmount = resolver.resolveTemplate(template.logoUrlDefault)
                    )
                }
            }
        }

    }

    /**
     * Made fresh by each onCreateView and bound as the layout's model; its properties are built
     * from viewModel at construction time, so the view model must already be injected.
     */
    inner class PaymentsLiveDataHolder {

        /** The screen whose view model the layout's clicks reach (the binding reads it). */
        @JvmField
        val owner: PaymentsFragment = this@PaymentsFragment

        /**
         * Rebuilds a whole new adapter on every emission of frequentItems; a null list leaves the
         * mediator's value null rather than an empty adapter.
         */
        val primaryItems = viewModel.frequentItems.let { itemsLiveData ->
            MediatorLiveData<Amount<ListItem>>().apply {
                addSource(itemsLiveData) { items: List<ListItem>? ->
                    value = items?.let {
                        PaymentsItemsAdapter(it).also { adapter ->
                            adapter.registerItemType(
                                ListItem::class.java,
                                R.layout.person_tab_pay_item,
                                null
                            )
                        }
                    }
                }
                // Sets a value at once from the source's current list, so value is readable before
                // any observer attaches; the addSource callback only runs while the mediator is
                // observed.
                itemsLiveData.value?.let {
                    value = PaymentsItemsAdapter(it).also { adapter ->
                        adapter.registerItemType(
                            ListItem::class.java,
                            R.layout.person_tab_pay_item,
                            null
                        )
                    }
                }
            }
        }

        /**
         * Same wrapping as above, fed by quickItems and using the grid item layout.
         */
        val secondaryItems = viewModel.quickItems.let { itemsLiveData ->
            MediatorLiveData<Amount<ListItem>>().apply {
                addSource(itemsLiveData) { items: List<ListItem>? ->
                    value = items?.let {
                        PaymentsItemsAdapter(it).also { adapter ->
                            adapter.registerItemType(
                                ListItem::class.java,
                                R.layout.person_tab_pay_item,
                                null
                            )
                        }
                    }
                }
                itemsLiveData.value?.let {
                    value = PaymentsItemsAdapter(it).also { adapter ->
                        adapter.registerItemType(
                            ListItem::class.java,
                            R.layout.person_tab_pay_item,
                            null
                        )
                    }
                }
            }
        }

        /**
         * Same wrapping, fed by historyItems.
         */
        val tertiaryItems = viewModel.historyItems.let { itemsLiveData ->
            MediatorLiveData<Amount<ListItem>>().apply {
                addSource(itemsLiveData) { items: List<ListItem>? ->
                    value = items?.let {
                        PaymentsItemsAdapter(it).also { adapter ->
                            adapter.registerItemType(
                                ListItem::class.java,
                                R.layout.person_tab_pay_item,
                                null
                            )
                        }
                    }
                }
                itemsLiveData.value?.let {
                    value = PaymentsItemsAdapter(it).also { adapter ->
                        adapter.registerItemType(
                            ListItem::class.java,
                            R.layout.person_tab_pay_item,
                            null
                        )
                    }
                }
            }
        }

        /**
         * Same wrapping, fed by combinedItems with the grid item layout.
         */
        val quaternaryItems = viewModel.combinedItems.let { itemsLiveData ->
            MediatorLiveData<Amount<ListItem>>().apply {
                addSource(itemsLiveData) { items: List<ListItem>? ->
                    value = items?.let {
                        PaymentsItemsAdapter(it).also { adapter ->
                            adapter.registerItemType(
                                ListItem::class.java,
                                R.layout.person_tab_pay_item,
                                null
                            )
                        }
                    }
                }
                itemsLiveData.value?.let {
                    value = PaymentsItemsAdapter(it).also { adapter ->
                        adapter.registerItemType(
                            ListItem::class.java,
                            R.layout.person_tab_pay_item,
                            null
                        )
                    }
                }
            }
        }

        /**
         * Also fed by combinedItems, but its adapter uses the list-row layout instead of the grid
         * one, so both views of the same data stay in step.
         */
        val listItems = viewModel.combinedItems.let { itemsLiveData ->
            MediatorLiveData<Amount<ListItem>>().apply {
                addSource(itemsLiveData) { items: List<ListItem>? ->
                    value = items?.let {
                        PaymentsItemsAdapter(it).also { adapter ->
                            adapter.registerItemType(
                                ListItem::class.java,
                                R.layout.person_tab_pay_list_item,
                                null
                            )
                        }
                    }
                }
                itemsLiveData.value?.let {
                    value = PaymentsItemsAdapter(it).also { adapter ->
                        adapter.registerItemType(
                            ListItem::class.java,
                            R.layout.person_tab_pay_list_item,
                            null
                        )
                    }
                }
            }
        }

        /**
         * Null screens are ignored, so the flag keeps its last value; it is true only for the Root
         * screen, compared by identity.
         */
        val isRootMode = viewModel.screen.let { screenLiveData ->
            MediatorLiveData<Boolean>().apply {
                addSource(screenLiveData) {
                    it?.let {
                        value = it === PaymentsViewModel.Screen.Root
                    }
                }
                screenLiveData.value?.let { value = it === PaymentsViewModel.Screen.Root }
            }
        }

        /**
         * Same pattern, true only while the screen is AllTemplatesAndCharges.
         */
        val isAllTemplatesMode = viewModel.screen.let { screenLiveData ->
            MediatorLiveData<Boolean>().apply {
                addSource(screenLiveData) {
                    it?.let {
                        value = it === PaymentsViewModel.Screen.AllTemplatesAndCharges
                    }
                }
                screenLiveData.value?.let { value = it === PaymentsViewModel.Screen.AllTemplatesAndCharges }
            }
        }

        /**
         * Passed straight through from the view model with no mapping.
         */
        val progressState = viewModel.loading

        /**
         * True when combinedItems holds at least one entry; both a null list and an empty list
         * give false, and the initial value is set right away from the source's current list.
         */
        val hasPrimaryItems = viewModel.combinedItems.let { liveData ->
            val ret = MediatorLiveData<Boolean>()
            liveData?.let {
                ret.addSource(liveData) { items ->
                    ret.value = !items.isNullOrEmpty()
                }
            }
            ret.value = !liveData?.value.isNullOrEmpty()
            ret
        }

        /**
         * Same emptiness check, but over frequentItems.
         */
        val hasSecondaryItems = viewModel.frequentItems.let { liveData ->
            val ret = MediatorLiveData<Boolean>()
            liveData?.let {
                ret.addSource(liveData) { items ->
                    ret.value = !items.isNullOrEmpty()
                }
            }
            ret.value = !liveData?.value.isNullOrEmpty()
            ret
        }
    }

    @Inject
    lateinit var viewModel: PaymentsViewModel

    @Inject
    lateinit var router: Navigator

    @Inject
    lateinit var adapterItemsFactory: PaymentDependencies

    @Inject
    lateinit var configArgs: PaymentsConfig

    /**
     * Reports whatever the view model's back handling returns, so a true result means the view
     * model consumed the back step.
     */
    override fun isLocked(): Boolean {
        val handled = viewModel.handleBack()
        return handled
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate and before any observer is set up, because every
        // line below reads lateinit fields that would throw if still unset.
        DaggerPaymentsComponent.builder()
            .paymentsModule(PaymentsModule(this))
            .paymentsDependencies(getDependencies())
            .build()
            .inject(this)

        super.onCreate(savedInstanceState)

        // Needed so onOptionsItemSelected receives the toolbar home button.
        setHasOptionsMenu(true)

        // Only ErrorAlert is shown; other alerts are ignored.
        observeNonNull(viewModel.alerts) {
            when (it) {
                is PaymentsViewModel.Alert.ErrorAlert -> {
                    view?.run {
                        // The view model's message wins; when it is null, the Common kind falls
                        // back to a generic error string. With no view yet, no snackbar is shown.
                        val msg = it.errorMessage ?: when (it.kind) {
                            PaymentsViewModel.ErrorType.Common -> getString(R.string.error_tag)
                        }
                        Snackbar.make(this, msg, Snackbar.LENGTH_LONG).show()
                    }
                }
                else -> Unit
            }
        }

        // Only ItemClick actions are routed to the navigator; other actions are dropped here.
        observeNonNull(viewModel.itemClicks) {
            when (it) {
                is PaymentsViewModel.ItemAction.ItemClick -> router.handle(it.item)
                else -> Unit
            }
        }

        // Each screen change recomputes whether the up arrow is shown.
        observeNonNull(viewModel.screen, ::updateActionBar)

        trackScreen(getString(R.string.appmetrica_screen_pay))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Binding to viewLifecycleOwner lets the layout's LiveData observers stop when the view is
        // destroyed, even though the fragment lives on.
        return ListBaseBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            // A new holder per view means new mediators and adapters each time the view is
            // recreated.
            model = PaymentsLiveDataHolder()
        }.root
    }

    /**
     * The home button returns the view model's back result; when it returns false the event counts
     * as unhandled, and other items go to the default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            return isLocked()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Installs the layout's toolbar, or null if the view is not created yet, then applies the up
     * arrow for the current screen at once, since the screen observer may already have fired
     * before this toolbar existed.
     */
    override fun attachActivity(baseActivity: BaseActivity) {
        baseActivity.setToolbar(view?.findViewById(R.id.toolbar))
        updateActionBar(viewModel.screen.value)
    }

    /**
     * The up arrow shows when the screen is AllTemplatesAndCharges or the config asks for it; e.g.
     * on Root with showUpButton false it is hidden. Does nothing if the host is not an
     * AppCompatActivity or has no action bar.
     */
    fun updateActionBar(screen: PaymentsViewModel.Screen?) {
        (activity as? AppCompatActivity)?.supportActionBar?.setDisplayHomeAsUpEnabled(
            screen == PaymentsViewModel.Screen.AllTemplatesAndCharges || configArgs.showUpButton
        )
    }

}
