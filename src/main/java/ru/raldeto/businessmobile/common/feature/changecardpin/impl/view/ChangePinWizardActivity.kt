package ru.raldeto.businessmobile.common.feature.changecardpin.impl.view

import app.support.getAppComponent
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
import changepinwizard.ChangePinDataModule
import changepin.ChangePinWizardHolder
import changepin.ChangePinFirstStepFactory
import changepin.ChangePinConfirmStepFactory
import changepin.ChangePinSecondStepFactory
import changepinwizard.ChangePinSubmitStepFactory
import changepinwizard.ChangePinResultStepFactory
import ru.raldeto.businessmobile.common.feature.changecardpin.impl.viewmodel.ChangePinWizardViewModel
import ru.raldeto.businessmobile.common.feature.changecardpin.impl.viewmodel.ChangePinWizardViewModel.Effect
import ru.raldeto.businessmobile.common.feature.changecardpin.impl.viewmodel.ChangePinWizardViewModel.ErrorType
import ru.raldeto.businessmobile.common.feature.changecardpin.impl.viewmodel.ChangePinWizardViewModel.Route
import cardpin.ChangePinCardModel
import activitymodule.ActivityHelper
import analytics.Analytics
import app.ui.binding.ChangePinBinding
import changepinargs.FirstStepArgs
import changepinargs.PinStepArgs
import changepinscreens.ChangePinDialogClickListener
import changepinscreens.ChangePinFragment
import changepinscreens.FirstStepFragment
import confirmation.ConfirmPinStepFragment
import confirmation.ResultStepFragment
import confirmationargs.ConfirmationArgs
import confirmationargs.ConfirmationResultArgs
import dialogs.showDialog
import app.livedata.map
import livedata.observe
import utils.ViewUtils
import com.idamobile.android.RaldeTo.R

class ChangePinWizardActivity : AppCompatActivity(), ChangePinWizardComponentHost {

    lateinit var viewModel: ChangePinWizardViewModel
    lateinit var card: ChangePinCardModel
    /**
     * Built on first use, which is the inject call in onCreate; it reads the "card" extra, so the
     * intent must carry a ChangePinCardModel.
     */
    private val componentDelegate = lazy {
        val activity = this
        val appComponent = getAppComponent(activity)
        val activityHelper = ActivityHelper()
        val dataModule = ChangePinDataModule()
        val module = ChangePinModule(activityHelper, dataModule, appComponent)
        val cardModel = activity.intent.getSerializableExtra("card") as ChangePinCardModel
        val holder = ChangePinWizardHolder(activity, cardModel)
        val analytics = Analytics.get(activity)
        ChangePinComponent(holder, module, analytics)
    }
    /**
     * The last route shown, used to choose the transition animation for the next one.
     */
    private var previousState: Route? = null

    /**
     * Exposed to data binding; reads viewModel when created, so it may be built only after
     * injection.
     */
    inner class VisibilityHolder {
        val progressVisible: MediatorLiveData<Boolean> = viewModel
                .state
                .map { it.progressVisible }

        val contentVisible: MediatorLiveData<Boolean> = viewModel
                .state
                .map { !it.progressVisible }
    }

    override fun getComponent(): ChangePinWizardComponent {
        return componentDelegate.value
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so viewModel and card are set before anything below
        // uses them.
        getComponent().inject(this)
        super.onCreate(savedInstanceState)
        val binding: ChangePinBinding = DataBindingUtil.setContentView(this, R.layout.person_card_change_pin_activity)
        binding.lifecycleOwner = this
        binding.viewModel = VisibilityHolder()
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.title = getString(R.string.person_card_change_pin_title)
        observe(this, viewModel.state) { state ->
            val fragment: Fragment? = when (state) {
                is Route.FirstStep -> {
                    val factory = ChangePinFirstStepFactory()
                    FirstStepFragment().apply { arguments = ViewUtils.toArguments(FirstStepArgs(factory)) }
                }
                is Route.SecondStep -> {
                    val factory = ChangePinSecondStepFactory()
                    val pinCard = card
                    ChangePinFragment().apply { arguments = ViewUtils.toArguments(PinStepArgs(factory, pinCard)) }
                }
                is Route.SubmitStep -> {
                    val factory = ChangePinSubmitStepFactory()
                    val pinCard = card
                    ChangePinFragment().apply { arguments = ViewUtils.toArguments(PinStepArgs(factory, pinCard)) }
                }
                is Route.EmptyStep -> null
                is Route.ConfirmPinStep -> {
                    val factory = ChangePinConfirmStepFactory()
                    val confirmationInfo = state.confirmationInfo
                    ConfirmPinStepFragment().apply { arguments = ViewUtils.toArguments(ConfirmationArgs(factory, confirmationInfo)) }
                }
                is Route.ResultStep -> {
                    val factory = ChangePinResultStepFactory()
                    val confirmationResult = state.confirmationResult
                    ResultStepFragment().apply { arguments = ViewUtils.toArguments(ConfirmationResultArgs(factory, confirmationResult)) }
                }
            }
            val currentFragment = supportFragmentManager.findFragmentById(R.id.fragment_container)
            // Each route builds a new fragment, so this is true whenever the route maps to a
            // screen; null clears the container.
            if (fragment != currentFragment) {
                if (fragment == null) {
                    if (currentFragment != null) {
                        // An empty step removes the current screen without adding to the back
                        // stack.
                        supportFragmentManager.beginTransaction().remove(currentFragment).commit()
                    }
                } else {
                    val transaction = supportFragmentManager.beginTransaction()
                    transaction.addToBackStack(null)
                    val previousState = previousState
                    // The very first screen has no previous route and appears without a custom
                    // animation.
                    if (previousState != null) {
                        // Slides only when neither route shows progress: forward, or the same
                        // index, slides left, and a lower index slides right, as when going back;
                        // any progress change fades instead.
                        if (!state.progressVisible && !previousState.progressVisible) {
                            if (state.index >= previousState.index) {
                                transaction.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left)
                            } else {
                                transaction.setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_right)
                            }
                        } else {
                            transaction.setCustomAnimations(R.anim.fade_in_fast, R.anim.fade_out_fast)
                        }
                    }
                    transaction.replace(R.id.fragment_container, fragment)
                    transaction.commit()
                }
            }
            // Updated for every route, including an empty one, so the next transition compares
            // against it.
            previousState = state
        }
        observe(this, viewModel.effects) { effect ->
            when (effect) {
                is Effect.Finish -> finish()
                is Effect.Completed -> {
                    // RESULT_OK tells the caller the PIN change completed; a plain Finish leaves
                    // the default result.
                    setResult(RESULT_OK)
                    finish()
                }
                is Effect.Failure -> {
                    // Not cancellable, so the user must press OK, which hands control to
                    // ChangePinDialogClickListener.
                    AlertDialog.Builder(this).apply {
                        setMessage(errorMessageFor(effect.code, effect.message))
                        setCancelable(false)
                        setPositiveButton(R.string.ok, ChangePinDialogClickListener(0, this@ChangePinWizardActivity))
                        show()
                    }
                }
                is Effect.ErrorDialog -> {
                    showDialog(this, errorMessageFor(effect.code, effect.message))
                }
            }
        }
    }

    override fun finish() {
        // Hides the keyboard before closing so it does not stay open over the previous screen.
        val view = currentFocus
        if (view != null) {
            val token = view.windowToken
            (getSystemService(INPUT_METHOD_SERVICE) as? InputMethodManager)
                    ?.hideSoftInputFromWindow(token, 0)
        }
        super.finish()
    }

    override fun onBackPressed() {
        // Back is handed to the view model, which decides between stepping back and finishing, so
        // the fragment back stack is not popped here.
        viewModel.onBack()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            viewModel.onBack()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    private fun errorMessageFor(type: ErrorType, message: String?): String = when (type) {
        ErrorType.NO_MATCH -> getString(R.string.person_card_change_pin_error_no_match)
        // A server error shows its own message when there is one, otherwise a generic server error
        // text.
        ErrorType.SERVER -> message ?: getString(R.string.err_server)
    }

    companion object {

        const val INITIAL_INDEX = 0

    }
}
