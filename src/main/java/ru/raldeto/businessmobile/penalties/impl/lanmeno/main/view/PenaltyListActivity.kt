/*
 * Shows the lanmeno penalty list and drives paying for penalties, acting as both list view and
 * payment view for a presenter built in onCreate. The presenter calls the view methods, and most
 * of them switch the set of visible panels through showOnlyViews and turn app bar dragging on or
 * off. showPenalties turns PenaltyListData into PenaltyItemModel rows for the adapter. A payment
 * starts from the pay button or from a row's pay action; both pass a penalty id and the pager's
 * selected product to presenter.payPenalty. The documents and confirmation screens open through
 * two result launchers that report back to the presenter, and openPenaltyDetails blocks back
 * navigation while the payment state is not Idle.
 */
package ru.raldeto.businessmobile.penalties.impl.lanmeno.main.view

import app.support.activityUserComponent
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.snackbar.Snackbar
import com.idamobile.android.RaldeTo.R
import app.confirmation.events.ConfirmationInteractor
import app.component.FeatureComponent
import app.documents.penalties.DocumentsRepositoryImpl
import app.penalties.DriverDocumentsApi
import app.promo.PromoOfferBase
import app.card2.CardDetails
import app.message.DateParser
import app.ui2.Amount
import amountrange.AmountRange
import api.confirm.ConfirmationRepository
import api.confirm.ConfirmationWizardFactory
import api.confirm.ConfirmationWrapper
import confirmation7.ConfirmationStage
import money.Money
import money.ROUBLE
import di.provider2.ModuleProviderDispatcher
import penalties.data.DocumentType
import penalties.discount.TimePartType
import penalties.lanmeno.PaymentView
import penalties.lanmeno.PenaltyItemModel
import penalties.lanmeno.PenaltyListData
import penalties.lanmeno.PenaltyListView
import penalties.lanmeno.PenaltyPaymentError
import penalties.lanmeno.TransferProductListener
import reports.ReportRepositoryImpl
import ru.raldeto.businessmobile.common.confirmation.impl.view.ConfirmationWizardActivity
import ru.raldeto.businessmobile.common.utils.activity.NavHostActivity
import ru.raldeto.businessmobile.common.utils.behavior.NoDragAppBarLayoutBehavior
import ru.raldeto.businessmobile.common.utils.widget.AmountTextView
import ru.raldeto.businessmobile.penalties.impl.lanmeno.teldevik.documents.view.LanmenoDocumentsActivity
import utils.ViewUtils
import app.ui.WindowSecurityUtils
import util.AppUtils
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

class PenaltyListActivity : AppCompatActivity(), PenaltyListView, PaymentView {

    /**
     * Assigned in onCreate. Every view callback, click handler and launcher result calls into it,
     * so none of them may run before onCreate finishes.
     */
    private lateinit var presenter: TransferProductListener
    private lateinit var adapterItemsFactory: AppContext
    private lateinit var formatterFactory: DateParser
    /**
     * Backing list shared with the adapter. showPenalties replaces its contents,
     * openPenaltyDetails sets each row's isLoading flag, the pay button reads those flags back,
     * and updatePenaltiesCount counts its size.
     */
    private val items = ArrayList<PenaltyItemModel>()
    private lateinit var adapter: Amount<PenaltyItemModel>
    /**
     * Each view is looked up on first access, so none may be touched before setContentView in
     * onCreate. The !! turns a missing id into an exception.
     */
    private val topBlock by lazy { findViewById<AppBarLayout>(R.id.top_block)!! }
    private val penaltiesCountView by lazy { findViewById<TextView>(R.id.penalties_count)!! }
    private val penaltiesDateView by lazy { findViewById<TextView>(R.id.penalties_date)!! }
    private val noPenaltiesText by lazy { findViewById<TextView>(R.id.text_view_no_penalties)!! }
    private val mainContent by lazy { findViewById<View>(R.id.main_content)!! }
    private val panelModeError by lazy { findViewById<TextView>(R.id.mode_error)!! }
    private val panelModeNoDocuments by lazy { findViewById<View>(R.id.mode_no_documents)!! }
    private val panelModeNoPenalties by lazy { findViewById<View>(R.id.mode_no_penalties)!! }
    private val panelModeProgress by lazy { findViewById<View>(R.id.mode_progress)!! }
    private val recyclerListModePenalties by lazy { findViewById<RecyclerView>(R.id.penalty_list)!! }
    private val payButton by lazy { findViewById<View>(R.id.pay_button)!! }
    private val payProgress by lazy { findViewById<ProgressBar>(R.id.pay_progress)!! }
    private val panelSrcProducts by lazy { findViewById<View>(R.id.src_products_panel)!! }
    /**
     * The views that showOnlyViews hides before showing the requested ones. Views outside this
     * list, such as payAmount, noPenaltiesText and topBlock, keep whatever visibility they already
     * have.
     */
    private val panelViews by lazy {
        listOf(
            panelModeError,
            panelModeNoDocuments,
            panelModeNoPenalties,
            panelModeProgress,
            recyclerListModePenalties,
            payButton,
            panelSrcProducts,
            penaltiesCountView,
            penaltiesDateView,
            payProgress,
            penaltiesDateView
        )
    }
    private val payAmount by lazy { findViewById<AmountTextView>(R.id.pay_amount)!! }
    private val srcProductsLabel by lazy { findViewById<TextView>(R.id.src_products_label)!! }
    private val srcProductsEmpty by lazy { findViewById<View>(R.id.src_products_empty)!! }
    /**
     * A property named productPager would get a JVM getter named getProductPager, which clashes
     * with the explicit getProductPager() below. The cast throws if the fragment in that container
     * is of another type.
     */
    @get:JvmName("productPagerLazy")
    private val productPager by lazy {
        supportFragmentManager.findFragmentById(R.id.src_products) as GibbdPenaltyProductPagerFragment
    }
    /**
     * The result code is ignored: any return from the documents screen makes the presenter reload
     * through onDocumentsUpdated.
     */
    private val documentsLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            presenter.onDocumentsUpdated()
        }

    /**
     * Used by both showRange and showResult, so the presenter gets the result code of either
     * screen through the same onConfirmationResult call.
     */
    private val confirmationLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            presenter.onConfirmationResult(result.resultCode)
        }

    /**
     * Starts true. Only openPenaltyDetails changes it, and onBackPressed reads it.
     */
    private var backAllowed = true

    /**
     * Opens the driver documents screen. Returning from it reaches the presenter through
     * documentsLauncher.
     */
    override fun showProgress() {
        val intent = Intent(this, LanmenoDocumentsActivity::class.java)
        documentsLauncher.launch(intent)
    }

    override fun showRange(
        minValue: Int,
        maxValue: Int,
        minAmount: Money?,
        maxAmount: Money?
    ) {
        // The range is packed into a bundle and handed to NavHostActivity, which runs the lanmeno
        // confirmation navigation graph with these arguments.
        val extras = ViewUtils.toBundle(AmountRange(minValue, maxValue, minAmount, maxAmount))
        val intent = Intent(this, NavHostActivity::class.java).apply {
            putExtra(
                "GRAPH_RES_ID_EXTRA",
                R.navigation.lanmeno_confirmation_navigation
            )
            putExtra("NAV_ARGS_EXTRA", extras)
        }
        confirmationLauncher.launch(intent)
    }

    /**
     * Replaces every panel with the error text. showError, by contrast, leaves the panels as they
     * are and shows a snackbar.
     */
    override fun showErrorDialog(errorType: PenaltyPaymentError, message: String?) {
        showOnlyViews(panelModeError)
        setAppBarDragEnabled(false)
        panelModeError.text = getErrorMessage(errorType, message)
    }

    /**
     * Shows the products, the no-penalties panel and the date line. The message depends on
     * totalCount: 0 picks the searching message, and any other value picks the no-penalties
     * message.
     */
    override fun showData(model: PenaltyListData) {
        showOnlyViews(panelSrcProducts, panelModeNoPenalties, penaltiesDateView)
        setAppBarDragEnabled(false)
        updatePenaltiesCount(model)
        noPenaltiesText.text = getString(
            if (model.totalCount == 0L)
                R.string.lanmeno_penalty_searching_penalties_message
            else
                R.string.lanmeno_penalty_no_penalties_message
        )
    }

    /**
     * Keeps the selection across a refresh. It looks for the previously selected item's category
     * number, or failing that the "selectedProductAccount" intent extra, in the new list through
     * AppUtils.findItemByName, passing an empty string when both are absent.
     */
    override fun showProducts(products: List<PromoOfferBase>) {
        srcProductsEmpty.visibility = if (products.isEmpty()) View.VISIBLE else View.GONE
        productPager.let { pager ->
            val prevItem = pager.getSelectedItem()
            val number = prevItem?.category?.number
                ?: intent.getStringExtra("selectedProductAccount")
            val item = AppUtils.findItemByName(number ?: "", products)
            // The pager's list is replaced in place and the adapter is told afterwards, so the
            // pager shows the new products before the selection is restored.
            pager.viewModel.items.clear()
            pager.viewModel.items.addAll(products)
            pager.adapter?.notifyDataSetChanged()
            pager.viewModel.selectedItem = item
            // indexOf returns -1 when the found item is not in the new list. The false argument
            // moves the pager without animation.
            pager.pager?.setCurrentItem(pager.viewModel.items.indexOf(item), false)
        }
        // The source label follows the newly selected item, which may be a card or an account.
        updateSourceLabel()
    }

    override fun showError(errorType: PenaltyPaymentError, message: String?) {
        // Anchored on mainContent. A non-null message replaces the text mapped from errorType.
        Snackbar.make(mainContent, getErrorMessage(errorType, message), Snackbar.LENGTH_LONG).show()
    }

    /**
     * Shows the products panel with the no-documents panel and locks the app bar.
     */
    override fun showLoading() {
        showOnlyViews(panelSrcProducts, panelModeNoDocuments)
        setAppBarDragEnabled(false)
    }

    /**
     * Shows only the progress panel, hiding the products and the list.
     */
    override fun hideLoading() {
        showOnlyViews(panelModeProgress)
        setAppBarDragEnabled(false)
    }

    /**
     * Idle is the only state that allows back navigation and window interaction. Processing swaps
     * the pay button for the spinner. Selected flags only the row whose penalty id matches, and
     * every other state clears all flags.
     */
    override fun openPenaltyDetails(payProgress: PaymentState) {

        backAllowed = payProgress is PaymentState.Idle

        WindowSecurityUtils.setInteractionEnabled(this, backAllowed)

        if (payProgress is PaymentState.Processing) {
            this.payProgress.visibility = View.VISIBLE
            payButton.visibility = View.GONE
        } else {
            this.payProgress.visibility = View.GONE
            payButton.visibility = View.VISIBLE
        }
        // Example: Selected with penaltyId 7 sets isLoading true on the row for penalty 7 and
        // false on every other row, so the pay button then sends 7.
        items.forEach {
            it.isLoading.set(
                payProgress is PaymentState.Selected
                        && it.penalty.penalty.id == payProgress.penaltyId
            )
        }
    }

    /** The payment is finished: the screen closes. */
    override fun close() = finish()

    /**
     * While a payment is not Idle, the press is swallowed. The toolbar home item routes through
     * here too.
     */
    override fun onBackPressed() {
        if (backAllowed) {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before any lazy view field is read.
        setContentView(R.layout.lanmeno_penalty_list_activity)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        // The cast throws if the activity's user component is not a FeatureComponent.
        val component = activityUserComponent(this) as FeatureComponent
        presenter = PenaltyListPresenterImpl(
            component.appDependencies(),
            this,
            this,
            DocumentsRepositoryImpl(
                ReportRepositoryImpl(component.serviceFactory().create(DriverDocumentsApi::class.java))
            ),
            component.resultDispatcher(),
            ConfirmationInteractor(
                ConfirmationRepository(
                    ModuleProviderDispatcher.create(ConfirmationWrapper(0), component.serviceFactory())
                ),
                component.clock()
            ),
            component.clock(),
            this
        )
        adapterItemsFactory = AppContext(this)
        formatterFactory = component.dateParser()
        adapter = Amount<PenaltyItemModel>(
            11, this, items
        ).also {
            it.addItemLayout(PenaltyItemModel::class.java, R.layout.lanmeno_penalty_list_item, null)
        }
        recyclerListModePenalties.adapter = adapter
        // The pager starts disabled; the view model's enabled flag is set false here.
        productPager.viewModel.enabled.set(false)
        // Changing the selected product updates the card or account label.
        productPager.itemSelectedListener = { updateSourceLabel() }
        // Pays the row flagged by openPenaltyDetails, or passes a null id when no row is flagged,
        // using the pager's current selection.
        payButton.setOnClickListener {
            presenter.payPenalty(
                items.firstOrNull {
                    it.isLoading.get() == true
                }?.penalty?.penalty?.id,
                productPager.getSelectedItem()
            )
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.lanmeno_penalty_list_menu, menu)
        return true
    }

    /**
     * Home and open_driver_documents are consumed and return true. Every other item goes to the
     * superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> onBackPressed()
            R.id.open_driver_documents -> {
                // The documents item only notifies the presenter; the presenter decides what
                // opens.
                presenter.hideProgress()
            }
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }

    private fun getErrorMessage(errorType: PenaltyPaymentError, message: String?): String {
        // A non-null message always wins. Otherwise the when covers all four error types, each
        // mapped to its own string.
        return message ?: when (errorType) {
            PenaltyPaymentError.NoProductSelected -> getString(R.string.lanmeno_penalty_no_product_selected)
            PenaltyPaymentError.NotEnoughMoney -> getString(R.string.lanmeno_penalty_not_enough_money)
            PenaltyPaymentError.ApiError -> getString(R.string.err_conn)
            PenaltyPaymentError.UnknownError -> getString(R.string.unknown_error)
        }
    }

    /**
     * The only view state that enables app bar dragging. It rebuilds every row from
     * model.penalties before refreshing the adapter and the totals.
     */
    override fun showPenalties(model: PenaltyListData) {
        showOnlyViews(
            recyclerListModePenalties,
            panelSrcProducts,
            payButton,
            penaltiesCountView,
            penaltiesDateView
        )
        setAppBarDragEnabled(true)
        items.clear()
        val factory = adapterItemsFactory
        val onPayClick = ::onItemPayClick
        items.addAll(model.penalties.map { viewModel ->
            val context = factory.context
            val penalty = viewModel.penalty
            // The view model's document comes first, then the penalty's document, then NONE. The
            // number below uses the same fallback order on its own, and is null when neither side
            // has one.
            val documentType = viewModel.document?.type
                ?: penalty.document?.type
                ?: DocumentType.NONE
            // A new formatter is made for each penalty and set to GMT, so dates print in GMT
            // whatever the device zone is.
            val format = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())
            format.timeZone = TimeZone.getTimeZone("GMT")
            val icon: Int? = when (documentType) {
                DocumentType.NONE -> null
                DocumentType.CAR_PASSPORT -> R.drawable.ic_lanmeno_penalty_car_passport
                DocumentType.DRIVE_LICENSE -> R.drawable.ic_lanmeno_penalty_drive_license
                DocumentType.UIN -> R.drawable.ic_lanmeno_penalty_uin
            }
            val documentLabel: String? = when (documentType) {
                DocumentType.NONE -> null
                DocumentType.CAR_PASSPORT -> context.getString(R.string.lanmeno_penalty_document_label_car_passport)
                DocumentType.DRIVE_LICENSE -> context.getString(R.string.lanmeno_penalty_document_label_drive_license)
                DocumentType.UIN -> context.getString(R.string.lanmeno_penalty_document_label_uin)
            }
            // Car passport and driver license numbers are shown masked
            val documentNumber = (viewModel.document?.number ?: penalty.document?.number)?.let { number ->
                when (documentType) {
                    DocumentType.NONE -> number
                    DocumentType.CAR_PASSPORT -> ViewUtils.applyMask(number, "** ** ******")
                    DocumentType.DRIVE_LICENSE -> ViewUtils.applyMask(number, "** ** ******")
                    DocumentType.UIN -> number
                }
            }
            val date = context.getString(R.string.lanmeno_penalty_date_formatted, format.format(penalty.date))
            val discount = viewModel.discount
            val discountInfo = if (discount != null)
                context.getString(R.string.lanmeno_penalty_discount_info, discount.percent)
            else null
            val discountExpiration = if (discount != null)
                context.getString(
                    R.string.lanmeno_penalty_discount_expiration_date,
                    format.format(discount.expirationDate)
                )
            else null
            // Builds the prefix, then " value unit" for each part, recording where each value
            // starts and ends. Example: with a 10-character prefix and parts (2 HOURS, 5 MINUTES),
            // "2" spans 11 to 12, and each unit follows after one space.
            val timeLeft = if (discount != null) {
                val color = ContextCompat.getColor(context, R.color.penalty_date_left_color)
                val parts = discount.timeLeft
                val starts = IntArray(parts.size)
                val ends = IntArray(parts.size)
                val builder = StringBuilder(context.getString(R.string.lanmeno_penalty_discount_time_left_prefix))
                for (i in parts.indices) {
                    val part = parts[i]
                    builder.append(" ")
                    starts[i] = builder.length
                    builder.append(part.value)
                    ends[i] = builder.length
                    builder.append(" ")
                    // chooseByPlural picks one of three forms for the part's value. Any other part
                    // type throws here and aborts the mapping for the whole list.
                    val unit: String = when (part.type) {
                        TimePartType.SECONDS -> AppUtils.chooseByPlural(
                            part.value,
                            "\u0441\u0435\u043a\u0443\u043d\u0434\u0430",
                            "\u0441\u0435\u043a\u0443\u043d\u0434\u044b",
                            "\u0441\u0435\u043a\u0443\u043d\u0434"
                        )
                        TimePartType.MINUTES -> AppUtils.chooseByPlural(
                            part.value,
                            "\u043c\u0438\u043d\u0443\u0442\u0430",
                            "\u043c\u0438\u043d\u0443\u0442\u044b",
                            "\u043c\u0438\u043d\u0443\u0442"
                        )
                        TimePartType.HOURS -> AppUtils.chooseByPlural(
                            part.value,
                            "\u0447\u0430\u0441",
                            "\u0447\u0430\u0441\u0430",
                            "\u0447\u0430\u0441\u043e\u0432"
                        )
                        TimePartType.DAYS -> AppUtils.chooseByPlural(
                            part.value,
                            "\u0434\u0435\u043d\u044c",
                            "\u0434\u043d\u044f",
                            "\u0434\u043d\u0435\u0439"
                        )
                        else -> throw IllegalArgumentException("part.type")
                    }
                    builder.append(unit)
                }
                // Exclusive-exclusive spans colour only the recorded digit ranges, not the units
                // or spaces between them.
                SpannableString(builder.toString()).also { spannable ->
                    // Highlight the numeric values of the remaining time
                    for (i in parts.indices) {
                        spannable.setSpan(
                            ForegroundColorSpan(color),
                            starts[i],
                            ends[i],
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                }
            } else null
            // onPayClick lets each row pay its own penalty directly, without going through the
            // isLoading flags.
            PenaltyItemModel(
                viewModel,
                icon,
                documentLabel,
                documentNumber,
                date,
                discountInfo,
                discountExpiration,
                timeLeft,
                ROUBLE().symbol(),
                onPayClick
            )
        })
        // The count is updated after items is refilled because updatePenaltiesCount reads
        // items.size.
        adapter.notifyDataSetChanged()
        updatePenaltiesCount(model)
        // The total comes from model.totalAmount, shown with the rouble symbol like each row.
        payAmount.setAmount(model.totalAmount)
        payAmount.setCurrencySymbol(ROUBLE().symbol())
    }

    /**
     * Uses the pager's selection at click time, so a later change of source product applies to the
     * next payment.
     */
    private fun onItemPayClick(penalty: PenaltyViewModel) {
        presenter.payPenalty(penalty.penalty.id, productPager.getSelectedItem())
    }

    /**
     * Opens the confirmation wizard at the stage given. Its result returns through
     * confirmationLauncher, as it does for showRange.
     */
    override fun showResult(confirmationStage: ConfirmationStage) {
        val intent = Intent(this, ConfirmationWizardActivity::class.java)
            .putExtra(
                "dependenciesProvider",
                ConfirmationWizardFactory
            ).putExtra(
                "initialStage",
                confirmationStage
            )
        confirmationLauncher.launch(intent)
    }

    fun getProductPager() = productPager

    /** The screen's presenter, for R8's merged listener app.ui.listener2.ClickListener (kind 5). */
    fun getPresenter(): TransferProductListener = presenter

    /**
     * Swaps the behavior on the CoordinatorLayout params and reassigns them. The cast throws if
     * topBlock's parent is not a CoordinatorLayout.
     */
    private fun setAppBarDragEnabled(dragEnabled: Boolean) {
        topBlock.layoutParams = (topBlock.layoutParams as CoordinatorLayout.LayoutParams).apply {
            behavior =
                if (dragEnabled) AppBarLayout.Behavior()
                else NoDragAppBarLayoutBehavior()
        }
    }

    /**
     * A CardDetails selection gets the card label. Anything else, including no selection, gets the
     * account label.
     */
    private fun updateSourceLabel() {
        srcProductsLabel.setText(when (getProductPager().getSelectedItem()) {
            is CardDetails -> R.string.lanmeno_transfer_label_src_card
            else -> R.string.lanmeno_transfer_label_src_account
        })
    }

    /**
     * The text comes from items.size, not from the model. In showData, which leaves items as they
     * were, it counts whatever rows the list still holds. Zero gets its own string, and any other
     * size picks one of three strings through chooseByPlural and formats it with the size.
     */
    private fun updatePenaltiesCount(model: PenaltyListData) {
        penaltiesCountView.text =
            if (items.size == 0) getString(R.string.lanmeno_penalty_count_0)
            else {
                val size = items.size
                getString(
                    AppUtils.chooseByPlural(
                        size,
                        R.string.lanmeno_penalty_count_kot,
                        R.string.lanmeno_penalty_count_kota,
                        R.string.lanmeno_penalty_count_kotov,
                    ), size
                )
            }

        // A totalCount of 0 hides the line. Otherwise that same value is passed to both
        // formatters, giving the date and the time fields of the relevance string.
        if (model.totalCount == 0L) {
            penaltiesDateView.visibility = View.GONE
        } else {
            penaltiesDateView.visibility = View.VISIBLE
            val dateFormatter = formatterFactory.parse("dd.MM.yyyy", null)
            val timeFormatter = formatterFactory.parse("HH:mm", null)
            penaltiesDateView.text = getString(
                R.string.lanmeno_penalty_relevance_date,
                dateFormatter.format(model.totalCount),
                timeFormatter.format(model.totalCount)
            )
        }
    }

    /**
     * Everything in panelViews is hidden first, then the arguments are shown, so a view passed in
     * ends up visible even if it is also in the list.
     */
    private fun showOnlyViews(vararg views: View) {
        panelViews.forEach {
            it.visibility = View.GONE
        }
        views.forEach {
            it.visibility = View.VISIBLE
        }
    }

    companion object {
        /** Read, and not used, by R8's merged listener app.ui.listener2.ClickListener (kind 5) before its cast. */
        const val DEFAULT_INDEX = 0
    }
}
