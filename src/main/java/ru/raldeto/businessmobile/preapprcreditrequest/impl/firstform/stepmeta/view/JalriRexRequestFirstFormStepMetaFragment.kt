/*
 * Hosts one step of a pre-approved credit request form. It injects a StepMetaViewModel and turns
 * each command the view model emits into one of three things: a navigation to a picker or final
 * screen, a start of another activity, or an analytics event. Values picked elsewhere come back
 * through fragment result listeners keyed by the companion constants, and each is passed to
 * submitStep. BindingModel exposes the view model's state, header, steps and actions to the
 * data-bound layout. Injection in onCreate has to finish before any observer touches viewModel.
 */
package ru.raldeto.businessmobile.preapprcreditrequest.impl.firstform.stepmeta.view

import app.support.contextUserComponent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.MediatorLiveData
import androidx.navigation.fragment.findNavController
import chat.model.ChatFeatureFlag
import com.idamobile.android.RaldeTo.R
import suggestsearch.SuggestionFilter
import app.dadata.AddressSuggestionState
import app.dadata.SuggestionItem
import app.suggest2.KeyedAddressHandlerFactory
import app.suggest2.OrganizationHandlerFactory
import app.contact.AddressSuggestion
import app.contact.Contact
import app.binding.secondform.StepMetaBindingBase
import app.confirmation.ui.DaggerJalriRexRequestFirstFormStepMetaComponent
import app.confirmation.ui.JalriRexRequestFirstFormStepMetaModule
import app.dictionary.holder.DictionaryHolder
import app.model.KeyNameValue
import app.common.pair.StringPair
import results.ResultDetails as FinalFormDetails
import ui.binding.AbstractItem as HeaderItem
import javax.inject.Inject
import app.livedata.map
import app.livedata.observeDirect
import app.livedata.observeDirect as observeNullable
import maps.MapScreenArgs
import app.ui2.ItemLayoutRegistry as ItemsSource
import app.ui2.Amount as RangeSource
import ru.raldeto.businessmobile.common.utils.activity.NavHostActivity
import app.navigation.Navigator
import app.support.trackScreen as logEvent
import app.utils.toBundle
import utils.toItemList
import app.utils.unpack
import app.preapproval.view.StepMetaViewModel

class JalriRexRequestFirstFormStepMetaFragment : Fragment() {

    @Inject lateinit var viewModel: StepMetaViewModel

    /**
     * Supplies the intent that closeForm starts when the user leaves the form.
     */
    @Inject lateinit var startupRouter: Navigator

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Builds the component from this fragment and the user component found through the
        // context, then fills both lateinit fields. It must come first: the observers below read
        // viewModel, which would throw UninitializedPropertyAccessException while still unset.
        DaggerJalriRexRequestFirstFormStepMetaComponent.builder()
            .jalriRexRequestFirstFormStepMetaModule(JalriRexRequestFirstFormStepMetaModule(this))
            .jalriRexRequestDependencies(contextUserComponent(requireContext()))
            .build()
            .inject(this)

        // Each command is matched by type. Most branches pair a destination id with a bundle made
        // by toBundle and hand both to the NavController.
        observeDirect(viewModel.commands) { action ->
            when (action) {
                is ViewAction.CellAction -> {
                    val navController = findNavController()
                    val cell = action.cell
                    // The filter starts from the cell's current text, is limited to places, and
                    // carries the cell's restriction. kladrId is null when the cell has no
                    // addressCellExtra. The handler factory carries REQUEST_CODE_SELECT_ADDRESS,
                    // the key the address listener below is registered under.
                    val args = AddressSuggestionState(
                        SuggestionFilter(
                            input = cell.value,
                            kladrId = cell.addressCellExtra?.kladrId,
                            filterToPlacesOnly = true,
                            restricted = cell.restricted,
                        ),
                        KeyedAddressHandlerFactory(REQUEST_CODE_SELECT_ADDRESS)
                    ).toBundle()
                    try {
                        navController.navigate(R.id.navigation_dadata_suggest_address, args, null)
                    } catch (e: Exception) {
                        // navigation failures are ignored
                    }
                }
                is ViewAction.LinkCellAction -> {
                    val navController = findNavController()
                    // When the cell has no value yet, the organization picker is titled with the
                    // string resource instead.
                    val title = action.cell.value
                        ?: getString(R.string.pre_approved_credit_request_dadata_organization_title)
                    val args = SuggestionItem(title, OrganizationHandlerFactory()).toBundle()
                    try {
                        navController.navigate(R.id.navigation_dadata_suggest_organization, args, null)
                    } catch (e: Exception) {
                        // navigation failures are ignored
                    }
                }
                is ViewAction.DocumentCellAction -> {
                    val cell = action.cell
                    val items = cell.items
                    // A null or empty item list does nothing, so no dictionary screen opens for a
                    // cell without choices.
                    if (!items.isNullOrEmpty()) {
                        val navController = findNavController()
                        // Null keys or values become empty strings; for example, an item with key
                        // null and value "A" becomes KeyNameValue("", "A").
                        val values = items.map { item ->
                            KeyNameValue(item.key ?: "", item.value ?: "")
                        }
                        val args = DictionaryHolder(
                            REQUEST_CODE_SELECT_DICTIONARY,
                            cell.attaches?.key,
                            cell.name,
                            values
                        ).toBundle()
                        try {
                            navController.navigate(R.id.elma_dictionaries_navigation, args, null)
                        } catch (e: Exception) {
                            // navigation failures are ignored
                        }
                    }
                }
                is ViewAction.SubmitAction -> {
                    val navController = findNavController()
                    // Packs the employment-position key with a null second element as the
                    // arguments for the position screen.
                    val args = StringPair(REQUEST_CODE_SELECT_EMPLOYMENT_POSITION, null).toBundle()
                    try {
                        navController.navigate(R.id.employment_position, args, null)
                    } catch (e: Exception) {
                        // navigation failures are ignored
                    }
                }
                is ViewAction.RetryAction -> {
                    // Retrying only pops this destination off the back stack; nothing is
                    // resubmitted here.
                    findNavController().navigateUp()
                }
                is ViewAction.ErrorAction -> {
                    val navController = findNavController()
                    val title = action.title ?: getString(R.string.err_server)
                    // The title falls back to the generic server error text. REQUEST_CLOSE_FORM is
                    // passed along, the same key whose listener at the end of onCreate calls
                    // closeForm.
                    val args = FinalFormDetails(2, title, null, REQUEST_CLOSE_FORM).toBundle()
                    try {
                        navController.navigate(R.id.final_screens_simple_navigation, args, null)
                    } catch (e: Exception) {
                        // navigation failures are ignored
                    }
                }
                is ViewAction.CloseAction -> {
                    closeForm()
                }
                is ViewAction.ReloadAction -> {
                    // This branch only records the continue event for the current step id; it
                    // neither navigates nor changes the form.
                    logEvent(
                        getString(R.string.appmetrica_screen_pre_approved_credit_step_n, viewModel.stepId.value),
                        getString(R.string.appmetrica_event_pre_approved_credit_step_n_continue)
                    )
                }
                is ViewAction.ShowDataAction -> {
                    // Opens the map graph in a separate NavHostActivity rather than in this
                    // fragment's NavController.
                    val intent = NavHostActivity.newIntent(
                        context = requireContext(),
                        args = MapScreenArgs(2).toBundle(),
                        navId = R.navigation.map,
                    )
                    activity?.startActivity(intent)
                }
                is ViewAction.NavigateBackAction -> {
                    // Starts the chat graph in its own NavHostActivity in the same way as the map
                    // branch.
                    val intent = NavHostActivity.newIntent(
                        context = requireContext(),
                        args = ChatFeatureFlag().toBundle(),
                        navId = R.navigation.chat_navigation,
                    )
                    activity?.startActivity(intent)
                }
            }
        }

        // Each time the state turns to loading, a screen event is logged under the current step
        // id.
        observeDirect(viewModel.state) { state ->
            if (state is ViewState.LoadingState) {
                logEvent(
                    getString(
                        R.string.appmetrica_screen_pre_approved_credit_step_n,
                        viewModel.stepId.value
                    )
                )
            }
        }

        // Each listener unpacks the bundle into the type its picker returns and submits it as the
        // step's answer. They are registered in onCreate so they exist before any picker is
        // opened.
        setFragmentResultListener(REQUEST_CODE_SELECT_ADDRESS) { _, bundle ->
            viewModel.submitStep(bundle.unpack<AddressSuggestion>())
        }

        setFragmentResultListener(REQUEST_CODE_SELECT_ORGANIZATION) { _, bundle ->
            viewModel.submitStep(bundle.unpack<Contact>())
        }

        setFragmentResultListener(REQUEST_CODE_SELECT_DICTIONARY) { _, bundle ->
            viewModel.submitStep(bundle.unpack<KeyNameValue>())
        }

        setFragmentResultListener(REQUEST_CODE_SELECT_EMPLOYMENT_POSITION) { _, bundle ->
            viewModel.submitStep(bundle.unpack<KeyNameValue>())
        }

        // The close key carries no payload; any result under it simply leaves the form.
        setFragmentResultListener(REQUEST_CLOSE_FORM) { _, _ -> closeForm() }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The layout is data-bound, and lifecycleOwner is set to the view lifecycle so LiveData
        // bindings stop updating once the view is destroyed.
        return StepMetaBindingBase.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            // BindingModel is created here because it reads viewLifecycleOwner, which is only
            // available once the view is being created.
            model = BindingModel()
        }.root
    }

    /**
     * Logs the close event for the current step, then starts the intent from startupRouter. This
     * fragment does not finish its activity itself.
     */
    private fun closeForm() {
        logEvent(
            getString(R.string.appmetrica_screen_pre_approved_credit_step_n, viewModel.stepId.value),
            getString(R.string.appmetrica_event_pre_approved_credit_step_n_close)
        )
        startActivity(startupRouter.createIntent(requireActivity()))
    }

    inner class BindingModel {
        /**
         * Both flags are false for any state other than ready or loading.
         */
        val isReady = viewModel.state.map { it is ViewState.ReadyState }
        val isLoading = viewModel.state.map { it is ViewState.LoadingState }

        /**
         * Rebuilds the header item list on every emission of loanLiveData.
         */
        val header: MediatorLiveData<ItemsSource<HeaderItem>> = MediatorLiveData<ItemsSource<HeaderItem>>().also { result ->
            val source = viewModel.loanLiveData
            result.addSource(source) {
                result.value = ItemsSource(viewLifecycleOwner, toItemList(it))
            }
            // Seeds the value immediately, because a MediatorLiveData only forwards source changes
            // while it is observed, and the header would otherwise stay empty until the next
            // emission.
            result.value = ItemsSource(viewLifecycleOwner, toItemList(source.value))
        }

        /**
         * Starts from the steps already known, or from an empty list if steps has no value yet;
         * later updates arrive through the observer in init.
         */
        val items = RangeSource(viewLifecycleOwner, viewModel.steps.value ?: emptyList())

        /**
         * Wraps each emitted action list in a new ItemsSource bound to the view lifecycle.
         */
        val actions = viewModel.actions.map { ItemsSource(viewLifecycleOwner, it) }

        init {
            // Replace the whole list on every update
            viewModel.steps.observe(viewLifecycleOwner) { list ->
                items.set(emptyList())
                items.clear()
                items.set(list ?: emptyList())
            }
        }
    }

    /**
     * These strings are the fragment result keys shared with the pickers. Dictionary and
     * employment use separate keys, even though both return KeyNameValue, so their results come
     * back through separate listeners.
     */
    companion object {
        private const val REQUEST_CODE_SELECT_ADDRESS = "selectAddress"
        private const val REQUEST_CODE_SELECT_ORGANIZATION = "selectOrganization"
        private const val REQUEST_CODE_SELECT_DICTIONARY = "selectDictionary"
        private const val REQUEST_CODE_SELECT_EMPLOYMENT_POSITION = "selectDictionaryEmployment"
        private const val REQUEST_CLOSE_FORM = "closeForm"
    }
}
