/*
 * Shows the conditions screen of a pre-approved credit request's second form. onCreate builds the
 * view model through a hand-built chain of providers and gets a navigator. onCreateView binds a
 * UiState that mirrors the view model's texts, accepted flags and error flags, and derives
 * submitting, page and send-enabled flags from the view model's state. onViewCreated turns the
 * view model's success or error events into navigation to a final result screen, and that screen's
 * "closeForm" result is handled in onCreate by popping the form and starting the navigator's
 * activity. onCreate must run before any UiState is built, because UiState reads viewModel in its
 * initializers.
 */
package ru.raldeto.businessmobile.preapprcreditrequest.impl.secondform.conditions.view

import android.os.Bundle
import app.support.fragmentUserComponent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import app.settings.di.AppComponent
import dagger.internal.DoubleCheck
import app.transfers.data.ViewModelFactory as ChainedProvider
import com.idamobile.android.RaldeTo.R
import app.binding.secondform.ConditionsBinding
import dependent.DependentProvider
import app.di4.ApiFactoryProvider as ComponentDependencyProvider
import app.di.provider.ConditionsFragmentBinding as ConditionsFragmentModule
import utils.ViewUtils.Companion.toBundle
import viewutils.ViewUtils.Companion.trackScreen
import accountinfo.SwitchingProvider as ModuleBoundProvider
import androidx.fragment.app.setFragmentResultListener as listenFragmentResult
import app.di4.ModuleProviderFactory as ModuleLinkedProvider
import ru.raldeto.businessmobile.common.utils.misc.DaggerViewModelFactory
import app.livedata.observeInViewLifecycle
import navigation.navController
import paired.PairedProvider
import results.ResultDetails
import ru.raldeto.businessmobile.preapprcreditrequest.impl.secondform.conditions.view.ConditionsViewModel.Action.Error
import ru.raldeto.businessmobile.preapprcreditrequest.impl.secondform.conditions.view.ConditionsViewModel.Action.Success
import ru.raldeto.businessmobile.preapprcreditrequest.impl.secondform.conditions.view.ConditionsViewModel.State
import scoped.ModuleScopedProvider
import app.navigation.Navigator
import app.biometrics.view.ArgumentSupplier as ModuleValueProvider

class JalriRexRequestSecondFormConditionsFragment : Fragment() {
	/**
	 * Set in onCreate. Reading it earlier throws UninitializedPropertyAccessException, so UiState
	 * is only constructed in onCreateView.
	 */
	lateinit var viewModel : ConditionsViewModel
	/**
	 * Set in onCreate from the app component and used only when the closeForm result arrives.
	 */
	lateinit var startupRouter : Navigator
	
	/**
	 * It is an inner class so its initializers can read the fragment's viewModel. Kotlin runs
	 * property initializers and the init block in textual order, so the aliases above init see the
	 * view model's values and the three fields below init see the mediators already built.
	 */
	inner class UiState {
		
		/**
		 * True exactly while the view model's state is State.Submitting. It drives the progress
		 * indicator and, through isNotSubmitting, the page.
		 */
		val isSubmitting : MediatorLiveData<Boolean>
		val isNotSubmitting : MediatorLiveData<Boolean>
		/**
		 * Send is enabled only when the view model allows it and nothing is being submitted.
		 */
		val canSubmit : MediatorLiveData<Boolean>

		val titleText: String
		val firstConditionAccepted: MutableLiveData<Boolean>
		val firstConditionError: LiveData<Boolean>
		val subtitleText: String
		val secondConditionAccepted: MutableLiveData<Boolean>
		val secondConditionError: LiveData<Boolean>
		val helpText: String
		val thirdConditionAccepted: MutableLiveData<Boolean>
		val thirdConditionError: LiveData<Boolean>
		val noteText: String
		val fourthConditionAccepted: MutableLiveData<Boolean>
		val fourthConditionError: LiveData<Boolean>
		val linkText: String
		val fifthConditionAccepted: MutableLiveData<Boolean>
		val fifthConditionError: LiveData<Boolean>

		// The names the screen's binding (app.binding.secondform.PreApprovedConditionsFragmentBindingImpl)
		// reads, as aliases of the state (set in init below; LEFT-OUT.md, s16-N6).
		@JvmField
		val fragment: JalriRexRequestSecondFormConditionsFragment = this@JalriRexRequestSecondFormConditionsFragment

		/** The five rows' values: the five condition texts, in declaration order. */
		@JvmField
		val loanInterestRate: String = viewModel.titleText

		/**
		 * The String aliases are read once, at construction. The LiveData aliases share the view
		 * model's objects, so they keep tracking its changes.
		 */
		@JvmField
		val numberOfTariffCredit: String = viewModel.subtitleText

		@JvmField
		val threeMonthPayment: String = viewModel.helpText

		@JvmField
		val totalLoanCost: String = viewModel.noteText

		@JvmField
		val loanTerm: String = viewModel.linkText

		/** The five check boxes (two-way): the conditions' accepted flags. */
		@JvmField
		val firstChecked: MutableLiveData<Boolean> = viewModel.firstConditionAccepted

		@JvmField
		val secondChecked: MutableLiveData<Boolean> = viewModel.secondConditionAccepted

		@JvmField
		val thirdChecked: MutableLiveData<Boolean> = viewModel.thirdConditionAccepted

		@JvmField
		val fourthChecked: MutableLiveData<Boolean> = viewModel.fourthConditionAccepted

		@JvmField
		val fifthChecked: MutableLiveData<Boolean> = viewModel.fifthConditionAccepted

		/** The rows' titles show the conditions' error flags (a condition left unaccepted). */
		@JvmField
		val firstTitleVisible: LiveData<Boolean> = viewModel.firstConditionError

		@JvmField
		val secondTitleVisible: LiveData<Boolean> = viewModel.secondConditionError

		@JvmField
		val thirdTitleVisible: LiveData<Boolean> = viewModel.thirdConditionError

		@JvmField
		val fourthTitleVisible: LiveData<Boolean> = viewModel.fourthConditionError

		@JvmField
		val fifthTitleVisible: LiveData<Boolean> = viewModel.fifthConditionError
		
		init {
			val state = viewModel.state
			isSubmitting = MediatorLiveData<Boolean>()
			isSubmitting
				.addSource(state) { value -> isSubmitting.setValue(value is State.Submitting) }
			// The value is seeded by hand because MediatorLiveData only calls its sources while it
			// has an active observer. Without the seed, isNotSubmitting and canSubmit would read
			// null below and skip their first values.
			isSubmitting.setValue(state.value is State.Submitting)
		
			isNotSubmitting = MediatorLiveData()
			isNotSubmitting
				.addSource(isSubmitting) { isSubmitting -> isNotSubmitting.setValue(isSubmitting?.not()) }
			isNotSubmitting.setValue(isSubmitting.value?.not())
		
			titleText = viewModel.titleText
			firstConditionAccepted = viewModel.firstConditionAccepted
			firstConditionError = viewModel.firstConditionError
			subtitleText = viewModel.subtitleText
			secondConditionAccepted = viewModel.secondConditionAccepted
			secondConditionError = viewModel.secondConditionError
			helpText = viewModel.helpText
			thirdConditionAccepted = viewModel.thirdConditionAccepted
			thirdConditionError = viewModel.thirdConditionError
			noteText = viewModel.noteText
			fourthConditionAccepted = viewModel.fourthConditionAccepted
			fourthConditionError = viewModel.fourthConditionError
			linkText = viewModel.linkText
			fifthConditionAccepted = viewModel.fifthConditionAccepted
			fifthConditionError = viewModel.fifthConditionError
		
			// This is the view model's flag. Inside this block, canSubmit names this local and
			// this.canSubmit names the mediator.
			val canSubmit = viewModel.canSubmit
		
			this.canSubmit = MediatorLiveData<Boolean>()
		
			// Recomputed whenever either source changes, once both have a value
			this.canSubmit
				.addSource(isSubmitting) { isSubmitting -> if (isSubmitting != null && canSubmit.value != null) this.canSubmit.setValue(!isSubmitting && canSubmit.value!!) }
			// Example: the view model's flag is true and the state is not Submitting, giving true.
			// When the state turns Submitting, the first source writes false. When it leaves
			// Submitting, the value returns to the view model's flag.
			this.canSubmit
				.addSource(canSubmit) { canSubmitValue -> if (canSubmitValue != null && isSubmitting.value != null) this.canSubmit.setValue(canSubmitValue && !isSubmitting.value!!) }
		
			// The same seeding as for isSubmitting, skipped while either value is null, so
			// sendEnabled may start without a value.
			val value = isSubmitting.value
			if (value != null && canSubmit.value != null) {
				this.canSubmit.setValue(!value && canSubmit.value!!)
			}
		}

		/** The send button, the progress and the page, from the submitting state (after init). */
		@JvmField
		val sendEnabled: LiveData<Boolean> = canSubmit

		/**
		 * If these three fields were moved above init, they would read the mediators before
		 * assignment and bind null.
		 */
		@JvmField
		val progressVisible: LiveData<Boolean> = isSubmitting

		@JvmField
		val pageVisible: LiveData<Boolean> = isNotSubmitting
	}
	
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		trackScreen(
			this,
			R.string.appmetrica_screen_pre_approved_credit_conditions
		)
		// Builds the view model's dependencies for this screen by hand
		val module = ConditionsFragmentModule(this)
		// This component is later cast to AppComponent, and a component of another type throws
		// ClassCastException there.
		val userComponent = fragmentUserComponent()
		val componentDependency = ComponentDependencyProvider(userComponent)
		val moduleBound = ModuleBoundProvider(module, componentDependency, 21)
		val dependent = DependentProvider(moduleBound, 25)
		val moduleScoped = ModuleScopedProvider(module, dependent, 15)
		val chained = ChainedProvider(moduleScoped, 24)
		val moduleLinked = ModuleLinkedProvider(module, chained, 23)
		val moduleValue = ModuleValueProvider(19, module)
		val viewModelSource = PairedProvider(moduleLinked, moduleValue, 17)
		// DoubleCheck.provider caches the first object the paired provider yields, so the factory
		// reuses it for later requests.
		val vmFactory = DaggerViewModelFactory(DoubleCheck.provider(viewModelSource))
		val fragment = module.fragment
		// ViewModelProvider returns the existing instance for that owner if one is already stored,
		// so the view model's state outlives recreation of the fragment's view.
		viewModel = ViewModelProvider(fragment, vmFactory).get(JalriRexRequestSecondFormConditionsViewModelImpl::class.java)
		// The cast throws if the implementation is not a LifecycleObserver. Registering it lets it
		// follow the owner's lifecycle events.
		fragment.lifecycle.addObserver(viewModel as LifecycleObserver)
		// checkNotNull throws IllegalStateException when the component provides no root navigator.
		startupRouter = checkNotNull((userComponent as AppComponent).appRootNavigator)
		
		// The key matches the "closeForm" string that navigateToCloseForm puts into ResultDetails.
		// The configurator destination is popped inclusively before the navigator's activity
		// starts.
		listenFragmentResult("closeForm") { _, _ ->
			navController.popBackStack(R.id.navigation_pre_approved_credit_second_form_configurator, true)
			val creditRequestExceedIntent = startupRouter.createIntent(requireActivity())
			startActivity(creditRequestExceedIntent)
		}
	}
	
	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		val binding = ConditionsBinding.inflate(inflater, container, false)
		// A fresh UiState is built for each view, after onCreate has set viewModel.
		binding.viewModel = (UiState())
		// Bindings observe LiveData with the view's lifecycle, so they stop when the view is
		// destroyed even if the fragment remains.
		binding.lifecycleOwner = (viewLifecycleOwner)
		binding.toolbar.setNavigationOnClickListener {
			navController.popBackStack()
		}

		return (binding.root)
	}
	
	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		// Events are observed only while the view exists. Success and Error differ only in the
		// texts, the state number (3 or 2) and the screen name passed on.
		observeInViewLifecycle(viewModel.events) { action ->
			when (action) {
				is Success -> navigateToCloseForm(
					this,
					action.successComplete,
					action.successCompleteTitle,
					3,
					getString(R.string.appmetrica_screen_pre_approved_credit_final_processing)
				)
				is Error -> navigateToCloseForm(
					this,
					action.errorComplete,
					action.errorCompleteTitle,
					2,
					getString(R.string.appmetrica_screen_pre_approved_credit_final_error)
				)
			}
		}
	}
	
	companion object {
		const val INITIAL_VALUE : Int = 0
		
		/**
		 * This is a static helper, so it takes the fragment explicitly. ResultDetails receives
		 * state, title, message, in an order unlike this parameter list, so callers must keep
		 * message and title in their places.
		 */
		private fun navigateToCloseForm(
			fragment: JalriRexRequestSecondFormConditionsFragment,
			message : String,
			title : String,
			state : Int,
			appmetricaScreenValue : String
		){
			val navController = fragment.navController
			val action = toBundle(ResultDetails(state, title, message, "closeForm", appmetricaScreenValue))
			try {
				// Any exception from navigate is caught and dropped, so a failed navigation leaves
				// the user on this screen with no error shown.
				navController.navigate(R.id.final_screens_simple_navigation, action, null)
			} catch (ignored : Exception) { }
		}
	}
}
