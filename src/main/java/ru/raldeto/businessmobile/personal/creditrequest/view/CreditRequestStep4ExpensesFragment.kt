/*
 * Hosts a form screen for a credit request: it builds a dependency component, gets its view model
 * from a Dagger-backed factory and reacts to the view model's events. A Dismissed event navigates
 * up, a Closed event shows a snackbar with an action, and a Message event sends an analytics
 * event. The view is a data binding fed a ViewModelSubscriptions object, which turns the email,
 * phone and address field states into error text. The binding exists only between onCreateView and
 * onDestroyView, so attachActivity passes a null toolbar outside that window.
 */
package ru.raldeto.businessmobile.personal.creditrequest.view

import app.support.fragmentUserComponent
import app.creditrequest.ShowStep4ExpensesSnack
import analytics.MetricaEvents
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ViewModelProvider
import creditrequest.binding.CreditStep4Binding
import dagger.internal.DoubleCheck
import app.cells.CellValue
import com.idamobile.android.RaldeTo.R
import component.CreditRequestComponent
import creditdeps.CreditRequestDependencies
import creditmodule.CreditRequestModule
import creditmodule.CreditRequestModuleFactory
import errors.FieldErrorMessages
import app.forms.FieldError
import app.ui.ActivityAttachable
import app.ui.BaseActivity
import lifecycleutils.LiveDataObservers
import ru.raldeto.businessmobile.common.utils.misc.DaggerViewModelFactory
import metrica.AppMetricaUtils
import androidx.navigation.fragment.NavHostFragment
import providers.IntEncoding
import provision.InstanceFactory
import ru.raldeto.businessmobile.personal.creditrequest.viewmodel.CreditRequestEventsViewModel
import ru.raldeto.businessmobile.personal.creditrequest.viewmodel.CreditRequestStep4ExpensesViewModelImpl
import snackbar.SnackbarUtils

class CreditRequestStep4ExpensesFragment : Fragment(), ActivityAttachable {
    lateinit var viewModel: CreditRequestEventsViewModel
    var binding: CreditStep4Binding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // The dependency graph has to exist before the view model is requested
        fragmentUserComponent()
        // The same module goes to the component directly and through its factory, so both use one
        // module bound to this fragment.
        val module = CreditRequestModule(this)
        val component = CreditRequestComponent.create(
            module,
            CreditRequestModuleFactory.create(module, InstanceFactory.create(CreditRequestDependencies.Default))
        )
        // DoubleCheck.provider caches the first instance it creates, so repeated lookups through
        // the factory reuse it.
        val factory = DaggerViewModelFactory(DoubleCheck.provider(IntEncoding(component, 20)))
        // ViewModelProvider scoped to this fragment returns the existing instance if one is
        // stored, and calls the factory only when none exists.
        val model = ViewModelProvider(this, factory).get(CreditRequestStep4ExpensesViewModelImpl::class.java)
        // Both casts require the view model implementation to also be a LifecycleObserver and a
        // CreditRequestEventsViewModel, or they throw ClassCastException.
        lifecycle.addObserver(model as LifecycleObserver)
        viewModel = model as CreditRequestEventsViewModel
        super.onCreate(savedInstanceState)
        // The fragment itself, not viewLifecycleOwner, owns this observation, so events are
        // handled for the fragment's lifetime even while its view is destroyed.
        LiveDataObservers.observeNonNull(this, viewModel.events) { event ->
            if (event is CreditRequestEventsViewModel.Event.Dismissed) {
                NavHostFragment.findNavController(this).navigateUp()
            } else if (event is CreditRequestEventsViewModel.Event.Closed) {
                val text: String? = getString(R.string.credit_request_error_some_fields_invalid)
                val message = text ?: getString(R.string.credit_request_technical_error)
                SnackbarUtils.showSnackbarWithAction(this, message, ShowStep4ExpensesSnack(this), 2)
            } else if (event is CreditRequestEventsViewModel.Event.Message) {
                val eventType = event.eventType
                val screenName = getString(R.string.appmetrica_screen_credit_request_step4)
                val context = requireContext()
                // The event type is turned into an analytics event with the current context and
                // sent under this screen's name.
                MetricaEvents.sendEvent(this, screenName, AppMetricaUtils.eventForType(context, eventType), 4)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        val binding = CreditStep4Binding.inflate(inflater, container, false)
        this.binding = binding
        // Binding expressions backed by LiveData update only while the view lifecycle is active.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setStep4Model(ViewModelSubscriptions())
        return binding.root
    }

    override fun onDestroyView() {
        // Releasing the binding lets the view hierarchy be collected while the fragment itself
        // stays alive, for example on the back stack.
        binding = null
        super.onDestroyView()
    }

    override fun attachActivity(activity: BaseActivity) {
        activity.attachToolbar(binding?.toolbar)
    }

    /**
     * requireContext throws if the fragment is detached, so field errors can be mapped only while
     * it is attached.
     */
    private fun mapFieldError(error: FieldError): String {
        val context = requireContext()
        return FieldErrorMessages.getFieldErrorMessage(context, error)
    }

    /**
     * viewModel is read during construction, so this must be created after onCreate has assigned
     * it, as onCreateView does.
     */
    inner class ViewModelSubscriptions {
        val emailError: CellValue = viewModel.emailState.map(::mapFieldError)
        val phoneError: CellValue = viewModel.phoneState.map(::mapFieldError)
        val addressError: CellValue = viewModel.addressState.map(::mapFieldError)

        // CreditStep4BindingImpl's names, by input: its first input is cell B, the second A, the
        // third C, and the view model's emailState/phoneState/addressState are its first, second
        // and third inputs.
        @JvmField val subscriptionA: CellValue = phoneError
        @JvmField val subscriptionB: CellValue = emailError
        @JvmField val subscriptionC: CellValue = addressError
        /**
         * Gives the binding a reference back to the hosting fragment.
         */
        @JvmField val fragment = this@CreditRequestStep4ExpensesFragment
    }
}
