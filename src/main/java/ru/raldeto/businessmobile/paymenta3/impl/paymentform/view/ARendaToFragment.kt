/*
 * Shows a payment form for an operator and opens it in one of three ways chosen from the session
 * arguments: a saved payment template, an account template, or a parent key. onAttach builds the
 * presenter from the user component and collects the rouble debit products offered in the product
 * pager. onCreate turns the arguments into paymentTemplate, productId, isTemplateMode and the
 * fallback icon url; onViewCreated wires the views and asks the presenter to open the form. The
 * presenter then calls back through the ResultListener and ScreenCallbacks methods, which fill the
 * adapter, toggle the view state and launch the confirmation wizard or the contact picker.
 */
package ru.raldeto.businessmobile.paymenta3.impl.paymentform.view

import app.support.fragmentUserComponent
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.card2.CardDetails
import app.card2.CardStatus
import coil.imageLoader
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult
import com.google.android.material.snackbar.Snackbar
import com.idamobile.android.RaldeTo.R
import api.confirm.ConfirmationRepository
import api.confirm.ConfirmationWizardFactory
import api.confirm.ConfirmationWrapper
import di.provider2.ModuleProviderDispatcher
import app.confirmation.events.ConfirmationErrorMapper
import app.confirmation.events.ConfirmationInteractor
import app.confirm3.ConfirmationFlow
import confirmation7.ConfirmationStage
import app.livedata.ScreenDensityResolver
import app.livedata.TextHolder
import app.dictionary2.api.DictionaryService
import app.dictionary2.DictionaryRepository
import display.DisplayParams
import fragments.getSessionData
import fragments.reportScreen
import model.session.SessionData
import app.binding4.ViewStateBinding
import app.model2.ReportConfig as PaymentFormItem
import app.model2.TransferRecord
import app.listener3.PaymentFormPresenter
import app.listener3.PrimarySecondaryListener
import app.listener3.ResultListener
import app.listener3.ScrollHideListener
import app.listener3.ScreenCallbacks
import app.paymentform.view.PaymentFormAdapter
import app.promo.PromoOfferBase
import app.productlist.viewmodel.ConfirmViewModel
import app.productlist.viewmodel.DetailsViewModel
import app.productlist.viewmodel.ProductListViewModel
import app.productlist.viewmodel.ProductViewModel
import app.productlist.viewmodel.ProductsSource
import app.util.AppUtils.Companion.filterActiveItems
import app.util.AppUtils.Companion.findItemByName
import ru.raldeto.businessmobile.common.confirmation.impl.view.ConfirmationWizardActivity
import ru.raldeto.businessmobile.common.utils.pickcontacts.PickContactNumberActivity
import app.ui.ActivityAttachable
import app.ui.BaseActivity
import ui.card.setLoading
import viewstate.ViewStateHolder

/**
 * Serves as the presenter's viewContract, assigned in onViewCreated, so every form callback below
 * runs on this fragment; as ActivityAttachable it takes over the host activity's toolbar.
 */
class ARendaToFragment : Fragment(), ResultListener, ScreenCallbacks,
    ActivityAttachable {

    private lateinit var cardProductInteractor: ConfirmViewModel
    private lateinit var drareNexInteractor: ProductListViewModel
    private lateinit var depositProductInteractor: DetailsViewModel
    private lateinit var accountProductInteractor: ProductViewModel
    private lateinit var paymentPresenter: PaymentFormPresenter
    private lateinit var allProductsInteractor: ProductsSource
    private lateinit var args: SessionData
    private lateinit var urlTemplateProcessor: ScreenDensityResolver

    /**
     * Built in onCreate from args.account or from the operator in args.amount.money; its index is
     * the id handed to the presenter, and its first and second texts hold the resolved icon urls.
     */
    internal var paymentTemplate: TransferRecord? = null
    private var templateName: String? = null
    /**
     * Holds the template's index and is assigned only in template mode, so it stays 0 otherwise.
     */
    private var templateId: Int = 0

    /**
     * Becomes true only when args.amount carries an operator; it enables the delete menu, picks
     * openFormUsingTemplate and makes hideProgress set the template name as the title.
     */
    internal var isTemplateMode = false
    /**
     * Taken from args.amount.currency when args.amount has no operator, and used as the parent key
     * to open the form.
     */
    private var productId: String? = null
    /**
     * Fallback icon url: the template's second text when non-null, else its first;
     * IconLoadCallback retries with it when the first url fails.
     */
    private var operatorIconUrl: String? = null

    /**
     * Set to null in onDestroy, so later callbacks reach the view state through ?. and do nothing.
     */
    private var binding: ViewStateBinding? = null

    private lateinit var pagerProductView: AThreePagerSmallProductView
    private lateinit var modeSwitcherView: StateView
    private lateinit var operatorNameView: TextView
    private lateinit var operatorIcon: ImageView
    internal lateinit var requisitesInfoView: View
    internal lateinit var paymentInfoView: View

    internal lateinit var aThreeRecyclerAdapter: PaymentFormAdapter
    private lateinit var recyclerView: RecyclerView

    /**
     * Product shown as selected in the pager; set from args.title in onCreate or by name in
     * showConfirmation.
     */
    private var selectedProduct: PromoOfferBase? = null

    private var products: ArrayList<PromoOfferBase>? = null


    override fun onAttach(context: Context) {
        super.onAttach(context)

        val component = fragmentUserComponent()
        // The same wrapper instance goes to the API provider and wraps the error mapper, so both
        // parts of the confirmation flow share it.
        val confirmationWrapper = ConfirmationWrapper(0)

        cardProductInteractor = component.getConfirmViewModel()
        drareNexInteractor = component.getProductListViewModel()
        depositProductInteractor = component.getDetailsViewModel()
        accountProductInteractor = component.getProductViewModel()

        paymentPresenter = PaymentFormPresenter(
            DictionaryRepository(component.getServiceFactory().createService(
                DictionaryService::class.java)),
            ConfirmationFlow(
                ConfirmationInteractor(ConfirmationRepository(ModuleProviderDispatcher.provideApi(confirmationWrapper,
                    component.getServiceFactory())), component.getProductsSource()),
                confirmationWrapper.wrapImpl(ConfirmationErrorMapper(component.getErrorClassifier()))),
            component.getPaymentApi()
        )

        urlTemplateProcessor = component.getScreenDensityResolver()

        allProductsInteractor = component.getProductsSource()

        args = requireArguments().getSessionData()

        val data = ArrayList<PromoOfferBase>()
        // A card is kept when its status reports available or when it is ready to issue, before
        // the shared active filter runs; a null cards() result adds nothing through orEmpty.
        data.addAll(cardProductInteractor.cards()?.let { cardsList ->
            val filteredCardsList = arrayListOf<CardDetails>()
            cardsList.forEach {
                if (it.status?.isAvailable == true || it.status == CardStatus.ReadyToIssue) {
                    filteredCardsList.add(it)
                }
            }
            return@let filteredCardsList
        }.filterActiveItems().orEmpty())
        // Products keep this order (cards, then the three other sources) in the list later bound
        // to the pager.
        data.addAll(drareNexInteractor.getItems().filterActiveItems().orEmpty())
        data.addAll(depositProductInteractor.getItems().filterActiveItems().orEmpty())
        data.addAll(accountProductInteractor.getItems().filterActiveItems().orEmpty())
        // The final list keeps only rouble products, so a product can pass
        // filterActiveItems and still be dropped here.
        this.products = data.filter { currency -> currency.currency.isRub() }.toCollection(ArrayList())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        reportScreen(R.string.appmetrica_screen_a_three_main_form)

        var aThreeProduct: PromoOfferBase? = null

        // Every product whose account number equals args.title is assigned in turn, so if several
        // match, the last one in the list is the one selected.
        if (args.title != null) {
            (allProductsInteractor.getProducts() ?: listOf()).forEach { aThreeItem ->
                if (args.title == aThreeItem.category?.number) aThreeProduct = aThreeItem
            }
        }

        // The account template uses the account id as index and resolves tag and note as icon
        // urls; it is built even when args.amount is set, but only kept when args.amount is null.
        val accountTemplate = args.account?.let { account ->
            account.run {
                TransferRecord(
                    account.id.toInt(),
                    TextHolder(urlTemplateProcessor.resolveTemplate(tag)),
                    TextHolder(urlTemplateProcessor.resolveTemplate(note)),
                    name,
                    args.status?.paymentInfo,
                    args.status?.requisitesInfo
                )
            }
        }

        // args.amount picks the mode. Null keeps the account template and preselected product;
        // with an operator in money a template is built and template mode starts; without one only
        // its currency is kept. Example: amount present, money null, currency "A1" gives productId
        // "A1", paymentTemplate null, and the form is opened by parent key.
        val aRequisitesProduct = args.amount
        if (aRequisitesProduct == null) {
            // the account template and the preselected product apply only without requisites
            paymentTemplate = accountTemplate
            selectedProduct = aThreeProduct
        } else {
            aRequisitesProduct.money?.let { operator ->
                paymentTemplate = TransferRecord(
                    aRequisitesProduct.getTotal(),
                    TextHolder(urlTemplateProcessor.resolveTemplate(operator.logoUrl)),
                    TextHolder(urlTemplateProcessor.resolveTemplate(operator.logoUrlDefault)),
                    operator.name,
                    args.status?.paymentInfo,
                    args.status?.requisitesInfo
                )

                isTemplateMode = true
            } ?: run {
                productId = aRequisitesProduct.currency
            }
        }

        // The second url is preferred, so for an account template the note url is the fallback and
        // the tag url is loaded first.
        paymentTemplate?.let { aThreeTemplate ->
            operatorIconUrl = aThreeTemplate.second?.text ?: aThreeTemplate.first.text
        }

        if (isTemplateMode) {
            setHasOptionsMenu(true)
            // Without a template the method returns here, after the menu has been enabled.
            templateId = paymentTemplate?.index ?: return
        }

    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)

        if (isTemplateMode) inflater.inflate(R.menu.a_three_menu_delete_icon, menu)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Each findViewById below is forced with !!, so a layout lacking any of these ids throws
        // here.
        binding = ViewStateBinding.inflate(inflater, container, false)
        val view = binding!!.root

        recyclerView = view.findViewById(R.id.payment_recycler)!!
        operatorNameView = view.findViewById(R.id.operator_name)!!
        operatorIcon = view.findViewById(R.id.operator_icon)!!
        requisitesInfoView = view.findViewById(R.id.requisites_info)!!
        paymentInfoView = view.findViewById(R.id.payment_info)!!
        pagerProductView = view.findViewById(R.id.view_adapter_transfer_to_product)!!

        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val context = requireActivity()

        // The adapter starts empty; the presenter fills it later through showOptions or
        // showConfirmation.
        aThreeRecyclerAdapter = PaymentFormAdapter(this, arrayListOf())

        // The pager gets the rouble product list and the product chosen in onCreate, which is null
        // unless args.title matched.
        pagerProductView.bind(products)
        pagerProductView.setSelect(selectedProduct)

        with (recyclerView) {
            layoutManager = LinearLayoutManager(this@ARendaToFragment.context)
            adapter = aThreeRecyclerAdapter
            addOnScrollListener(ScrollHideListener(context))
        }

        // Tapping the view state calls onRefresh, which sends the adapter's current items to
        // autoPayment.
        binding?.viewState?.apply {
            enabledFlag = true

            setClickListener {
                onRefresh()
            }
        }

        // The switcher and this fragment are handed to the presenter before the open call below,
        // so its callbacks have a view to report to.
        modeSwitcherView = StateView(this.view, ViewStateHolder())
        paymentPresenter.switchModeView = modeSwitcherView
        paymentPresenter.viewContract = this

        val presenter = getPresenter()
        val parentKey = productId

        // Template mode wins, then an account template, then a parent key; with none of them no
        // form is requested. Example: an account template with id 42 is opened with "42".
        if (isTemplateMode) {
            val aThreePayTemplate = paymentTemplate ?: return
            templateName = aThreePayTemplate.label
            presenter.openFormUsingTemplate(paymentTemplate?.index.toString())
        } else if (paymentTemplate != null) {
            presenter.openFormUsingAccountTemplate(paymentTemplate?.index.toString())
        } else if (parentKey != null) {
            presenter.openFormUsingParentKey(parentKey)
        }
    }

    private fun setOperatorName(aThreeOperatorName: String) {
        operatorNameView.text = aThreeOperatorName

            // The url is the template's first text with "{os}" replaced by "android" and "{size}"
            // by the screen density qualifier; without a template it is empty. The listener
            // retries with operatorIconUrl on failure.
            operatorIcon.let { requestView ->
                val request = ImageRequest.Builder(requestView.context)
                    .data(paymentTemplate?.first?.text
                        .orEmpty()
                        .replace("{os}", "android")
                        .replace("{size}", DisplayParams.screenDensity.qualifier))
                    .target(requestView)
                    .listener(IconLoadCallback(requestView, this@ARendaToFragment))
                    .build()
                requestView.context.imageLoader
                    .enqueue(request)
            }
    }

    override fun attachActivity(baseActivity: BaseActivity) {
        // The toolbar is looked up in this fragment's view, so requireView throws if this runs
        // before onCreateView.
        baseActivity.setSupportActionBar(requireView().findViewById<Toolbar>(R.id.toolbar))
        baseActivity.supportActionBar?.let { actionBar ->
            actionBar.setDisplayHomeAsUpEnabled(true)
            actionBar.setDisplayShowHomeEnabled(true)
        }
    }

    override fun onFinish() {
        val context = requireActivity()
        context.finish()
    }

    override fun hideProgress() {
        (activity as? AppCompatActivity)?.supportActionBar?.let { actionBar ->
            if (!isTemplateMode && paymentTemplate != null) actionBar.hide()
            else if (isTemplateMode) templateName?.let { aThreeTemplateName ->
                actionBar.setTitle(aThreeTemplateName)
            }
        }

        // Hides the view state that openNextScreen makes visible.
        binding?.viewState?.visibleFlag = false
        val context = requireActivity()
        hashMapOf<String, String>()
    }

    override fun onResume() {
        super.onResume()
        // viewContract is this fragment, so each resume re-applies the action bar state from
        // hideProgress.
        getPresenter().viewContract.hideProgress()
    }

    override fun onStop() {
        super.onStop()
        // Turns the activity's loading state on while the fragment is stopped.
        setLoading(activity, true)
    }

    override fun onDestroy() {
        // The switcher goes to its secondary state and the presenter's disposables are cleared
        // before the binding is dropped, so pending work stops reporting to this fragment.
        getPresenter().switchModeView.onSecondary()
        getPresenter().disposables.clear()
        binding = null
        super.onDestroy()
    }

    override fun showProgress() {
        // Puts the switcher in its secondary state, hides the view state and turns loading on.
        modeSwitcherView.onSecondary()
        binding?.viewState?.apply {
            visibleFlag = false
        }
        setLoading(activity, true)
    }

    override fun showFailure(stage: ConfirmationStage) {
        // The wizard receives the factory object and the failed stage as extras; an OK result
        // finishes the host activity through onFinish.
        val dependenciesProvider = ConfirmationWizardFactory
        val intent = Intent(requireActivity(), ConfirmationWizardActivity::class.java)
            .putExtra("dependenciesProvider",
                dependenciesProvider)
            .putExtra("initialStage",
                stage)
        confirmationLauncher.launch(intent)
    }

    /**
     * Declared as a property so it is registered while the fragment is constructed, before it
     * starts, as registerForActivityResult requires.
     */
    private val confirmationLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            onFinish()
        }
    }

    override fun onDone() {
        // Opens the contact picker; the chosen number arrives in contactPickerLauncher.
        contactPickerLauncher.launch(null)
    }

    override fun onRefresh() {
        getPresenter()
            .autoPayment(aThreeRecyclerAdapter.items)
    }

    private val contactPickerLauncher =
        registerForActivityResult(PickContactNumberActivity.PickContactContract()) {
            if (it != null) {
                aThreeRecyclerAdapter.phoneSource = it.phoneNumber
                aThreeRecyclerAdapter.updatePhone(false)
                aThreeRecyclerAdapter.notifyDataSetChanged()
            }
        }

    override fun showMessage(messageRes: Int, vararg objects: Any) {
        // The message resource is formatted with the given arguments before it is shown.
        Snackbar.make(requireView(), getString(messageRes, *objects), Snackbar.LENGTH_LONG).show()

        setLoading(activity, true)
    }

    override fun hideMessage() {
        // The network error snackbar is shown only while the view exists, then the same path as
        // showProgress runs.
        if (view != null) Snackbar.make(requireView(), R.string.utils_network_error, Snackbar.LENGTH_SHORT).show()
        showProgress()
    }

    override fun openNextScreen() {
        // Shows the view state and turns the activity's loading state off.
        binding?.viewState?.apply {
            visibleFlag = true
        }
        setLoading(activity, false)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The delete item opens a confirmation dialog; the event still goes to super, whose result
        // is returned.
        if (item.itemId == R.id.menu_delete) {

            val builder = AlertDialog.Builder(requireActivity())

            builder
                .setTitle(getString(R.string.a_three_attention))
                .setMessage(getString(R.string.confirm_delete_template))
                .setCancelable(true)
                .setPositiveButton(getString(R.string.payment_confirm_apply)) { _, _ ->

                }
                .setNegativeButton(getString(R.string.a_three_cancel)) { dialog, _ ->
                    dialog.cancel()
                }
                .create()
                .show()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun showOptions(operatorName: String, fields: ArrayList<PaymentFormItem>) {
        // The presenter's fields replace the adapter's list, and notifyDataSetChanged redraws
        // every row.
        setOperatorName(operatorName)
        aThreeRecyclerAdapter.items = fields
        aThreeRecyclerAdapter.updatePhone(false)
        aThreeRecyclerAdapter.notifyDataSetChanged()
    }

    override fun showConfirmation(fields: ArrayList<PaymentFormItem>, operatorName: String, productName: String?) {
        // The product named by productName is looked up in the rouble list and shown as selected
        // in the pager before the fields are shown.
        selectedProduct = findItemByName(productName, products)
        setOperatorName(operatorName)
        pagerProductView.setSelect(selectedProduct)
        aThreeRecyclerAdapter.items = fields
        aThreeRecyclerAdapter.updatePhone(false)
        aThreeRecyclerAdapter.notifyDataSetChanged()
    }

    override fun showTitle(title: String?) {
        // Shows the given title, or a default error text when it is null, then falls into
        // showProgress.
        if (view != null) Snackbar.make(requireView(), title ?: getString(R.string.a_three_error_tag), Snackbar.LENGTH_SHORT).show()
        showProgress()
    }

    private fun getPresenter() = paymentPresenter

    companion object {
        /** The confirmation mode the form's payment is confirmed in first: 0, no specific mode (PaymentFormRequestMapper). */
        const val INITIAL_MODE = 0
    }

    /**
     * Keeps the fragment so operatorIconUrl is read only when a load fails.
     */
    class IconLoadCallback(
        private val view: ImageView,
        private val fragment: ARendaToFragment,
    ) : ImageRequest.Listener {

        override fun onStart(request: ImageRequest) {
        }

        override fun onSuccess(request: ImageRequest, result: SuccessResult) {
        }

        /**
         * The retry request has no listener, so a second failure does not retry again; if building
         * it throws IllegalArgumentException the icon is cleared instead.
         */
        override fun onError(request: ImageRequest, result: ErrorResult) {
            try {
                // retry with the alternative operator icon url
                view.context.imageLoader.enqueue(
                    ImageRequest.Builder(view.context)
                        .data((fragment.operatorIconUrl ?: "")
                            .replace("{os}", "android")
                            .replace("{size}", DisplayParams.screenDensity.qualifier))
                        .target(view)
                        .build())
            } catch (ignore: IllegalArgumentException) {
                view.setImageBitmap(null)
            }
        }

        override fun onCancel(request: ImageRequest) {
        }
    }
}
