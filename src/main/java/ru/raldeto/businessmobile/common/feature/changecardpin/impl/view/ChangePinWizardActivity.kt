/*
 * Hosts the card PIN change wizard. It builds the wizard's component from the signed-in user's
 * graph and the card in the intent, and injects itself with it. It then turns each route the view
 * model emits into one fragment in the container, and each effect into a dialog or the end of the
 * activity. Navigation state lives in the view model; the activity only remembers the last route,
 * which picks the transition animation. Both the back key and the toolbar's up button are sent to
 * viewModel.back().
 */
package ru.raldeto.businessmobile.common.feature.changecardpin.impl.view

import app.support.activityUserComponent
import android.os.Bundle
import android.view.MenuItem
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.MediatorLiveData
import changepin.ChangePinWizardComponent
import changepin.ChangePinWizardComponentHost
import changepin.ChangePinComponent
import changepin.ChangePinModule
import changepin.ChangePinWizardBaseStep
import changepin.ChangePinWizardHolder
import changepin.ChangePinFirstStepFactory
import changepin.ChangePinConfirmStepFactory
import changepin.ChangePinSecondStepFactory
import changepin.ChangePinStepFactory
import changepin.ChangePinWizardComponentProvider
import ru.raldeto.businessmobile.common.feature.changecardpin.impl.viewmodel.ChangePinWizardViewModel
import ru.raldeto.businessmobile.common.feature.changecardpin.impl.viewmodel.ChangePinWizardViewModel.Effect
import ru.raldeto.businessmobile.common.feature.changecardpin.impl.viewmodel.ChangePinWizardViewModel.Route
import app.component.FeatureDependencies
import app.contract.SubscriptionItem
import helpers.ActivityHelper
import app.ui.binding.ChangePinBinding
import app.changepin.DialogClickListener as ChangePinDialogClickListener
import app.changepin.EnterPinFragment as ChangePinFragment
import app.changepin.EnterBirthdayFragment as FirstStepFragment
import app.confirmation.ui.ConfirmationByCodeFragment2 as ConfirmPinStepFragment
import app.confirmation.ui.ConfirmationFinishedFragment as ResultStepFragment
import app.utils.toBundle
import confirmation.ConfirmationByCodeFragmentArgs as ConfirmationArgs
import ru.raldeto.businessmobile.common.confirmation.impl.ConfirmationFinishedFragmentFactory.ConfirmationFinishedFragmentArgs as ConfirmationResultArgs
import app.ui2.showDialog
import app.livedata.map
import app.livedata.observeDirect as observe
import utils.ViewUtils
import com.idamobile.android.RaldeTo.R

class ChangePinWizardActivity : AppCompatActivity(), ChangePinWizardComponentHost {

    /**
     * Has no assignment in this class, so it must be set before VisibilityHolder is built or the
     * observers run, or reading it throws.
     */
    lateinit var viewModel: ChangePinWizardViewModel
    /**
     * Read only when an EnterPin or ConfirmPin route arrives, and handed to the PIN fragment
     * together with that route's factory.
     */
    lateinit var card: SubscriptionItem
    /**
     * Built on first use, which is the inject call in onCreate; it reads the "card" extra, so the
     * intent must carry the card (a SubscriptionItem). The wizard's graph takes the signed-in
     * user's component.
     */
    private val componentDelegate = lazy {
        val activity = this
        val userComponent = activityUserComponent(activity)
        val activityHelper = ActivityHelper()
        val dataModule = ChangePinWizardBaseStep()
        val module = ChangePinModule(activityHelper, dataModule, userComponent)
        val cardModel = activity.intent.getSerializableExtra("card") as SubscriptionItem
        val holder = ChangePinWizardHolder(activity, cardModel)
        // The user component goes to the module and also, cast to FeatureDependencies, to the
        // component itself; the cast throws if the user's component does not implement that type.
        ChangePinComponent(holder, module, userComponent as FeatureDependencies)
    }
    /**
     * The last route the observer handled, null until the first one. It is compared with the next
     * route to choose between no animation, a slide and a fade.
     */
    private var previousState: Route? = null

    /**
     * Given to the layout as its view model. Its two LiveData are always opposite, so either the
     * progress or the content is visible, never both. Its fields read viewModel as soon as the
     * holder is built, so it can only be created after injection.
     */
    inner class VisibilityHolder {
        val progressVisible: MediatorLiveData<Boolean> = viewModel
                .route
                .map { it.progressVisible }

        val contentVisible: MediatorLiveData<Boolean> = viewModel
                .route
                .map { !it.progressVisible }
    }

    /**
     * Returns the lazily built component; lazy builds it once, so every caller, the inject call
     * included, gets the same instance.
     */
    override fun changePinComponent(): ChangePinWizardComponent {
        return componentDelegate.value
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate and before anything reads viewModel or card.
        changePinComponent().inject(this)
        super.onCreate(savedInstanceState)
        val binding: ChangePinBinding = DataBindingUtil.setContentView(this, R.layout.person_card_change_pin_activity)
        // Without a lifecycle owner the binding would not observe the LiveData in
        // VisibilityHolder, and the progress and the content would never switch.
        binding.lifecycleOwner = this
        binding.viewModel = VisibilityHolder()
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.title = getString(R.string.person_card_change_pin_title)
        // Each route's screen takes the factory that reaches its step in the wizard's graph: the
        // date of birth, the new PIN, its repeat, the code confirmation and its result; submitting
        // shows only the progress.
        observe(this, viewModel.route) { state ->
            val fragment: Fragment? = when (state) {
                is Route.Loading -> {
                    val factory = ChangePinConfirmStepFactory()
                    FirstStepFragment().apply { arguments = ViewUtils.toArguments(FirstStepFragment.Args(factory)) }
                }
                is Route.EnterPin -> {
                    val factory = ChangePinSecondStepFactory()
                    val pinCard = card
                    ChangePinFragment().apply { arguments = ViewUtils.toArguments(ChangePinFragment.Args(factory, pinCard)) }
                }
                is Route.ConfirmPin -> {
                    val factory = ChangePinStepFactory()
                    val pinCard = card
                    ChangePinFragment().apply { arguments = ViewUtils.toArguments(ChangePinFragment.Args(factory, pinCard)) }
                }
                is Route.Submitting -> null
                is Route.ConfirmationInfo -> {
                    val factory = ChangePinWizardComponentProvider()
                    val confirmationInfo = state.info
                    ConfirmPinStepFragment().apply { arguments = ConfirmationArgs(factory, confirmationInfo).toBundle() }
                }
                is Route.ConfirmationResult -> {
                    val factory = ChangePinFirstStepFactory()
                    val confirmationResult = state.result
                    ResultStepFragment().apply { arguments = ConfirmationResultArgs(factory, confirmationResult).toBundle() }
                }
            }
            // A freshly built fragment is never equal to the one in the container, so every route
            // except Submitting replaces the screen. Submitting removes the current fragment, and
            // does nothing if the container is already empty.
            val currentFragment = supportFragmentManager.findFragmentById(R.id.fragment_container)
            if (fragment != currentFragment) {
                if (fragment == null) {
                    if (currentFragment != null) {
                        // The removal is neither animated nor put on the back stack.
                        supportFragmentManager.beginTransaction().remove(currentFragment).commit()
                    }
                } else {
                    val transaction = supportFragmentManager.beginTransaction()
                    // Back presses never pop this stack, because onBackPressed sends them to the
                    // view model instead.
                    transaction.addToBackStack(null)
                    val previousState = previousState
                    // The first route after creation gets no custom animation.
                    if (previousState != null) {
                        if (!state.progressVisible && !previousState.progressVisible) {
                            // A route with the same or a higher id slides in from the right, and a
                            // lower id slides in from the left; for example, moving from id 3 to
                            // id 1 uses slide_in_left.
                            if (state.id >= previousState.id) {
                                transaction.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left)
                            } else {
                                transaction.setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_right)
                            }
                        } else {
                            // Any change to or from Submitting fades instead of sliding.
                            transaction.setCustomAnimations(R.anim.fade_in_fast, R.anim.fade_out_fast)
                        }
                    }
                    transaction.replace(R.id.fragment_container, fragment)
                    transaction.commit()
                }
            }
            // Updated for every route, Submitting included, so the screen that follows a submit
            // always fades in.
            previousState = state
        }
        observe(this, viewModel.effects) { effect ->
            when (effect) {
                is Effect.Finished -> finish()
                is Effect.Closed -> {
                    // Finished ends the wizard with no result set, while Closed ends it with
                    // RESULT_OK.
                    setResult(RESULT_OK)
                    finish()
                }
                is Effect.Failure -> {
                    AlertDialog.Builder(this).apply {
                        setMessage(errorMessageFor(effect.errorType, effect.message))
                        // The dialog is not cancelable, so it goes away only through its OK
                        // button.
                        setCancelable(false)
                        setPositiveButton(R.string.ok, ChangePinDialogClickListener(0, this@ChangePinWizardActivity))
                        show()
                    }
                }
                is Effect.PinMismatch -> {
                    // A mismatch uses the shared dialog helper rather than the non-cancelable
                    // dialog above.
                    showDialog(this, errorMessageFor(effect.errorType, effect.message))
                }
            }
        }
    }

    /**
     * Every way out, both effects above included, first hides the soft keyboard from the focused
     * view's window. With no focused view, the keyboard is left alone.
     */
    override fun finish() {
        val view = currentFocus
        if (view != null) {
            val token = view.windowToken
            (getSystemService(INPUT_METHOD_SERVICE) as? InputMethodManager)
                    ?.hideSoftInputFromWindow(token, 0)
        }
        super.finish()
    }

    /**
     * super is not called, so neither the fragment back stack nor the default finish runs; what
     * happens is decided by the view model.
     */
    override fun onBackPressed() {
        viewModel.back()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow takes the same path as the back key.
        if (item.itemId == android.R.id.home) {
            viewModel.back()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /** [type] is the effect's error category: 1 the two PINs differ, anything else the server's. */
    private fun errorMessageFor(type: Int, message: String?): String = when (type) {
        ERROR_NO_MATCH -> getString(R.string.person_card_change_pin_error_no_match)
        else -> message ?: getString(R.string.err_server)
    }

    companion object {

        const val INITIAL_INDEX = 0

        /** The error category of a PIN mismatch (ChangePinWizardViewModel.Effect.PinMismatch). */
        private const val ERROR_NO_MATCH = 1

        /** Only the submitting route shows the progress; every other route shows its screen. */
        private val Route.progressVisible: Boolean get() = this is Route.Submitting

    }
}
