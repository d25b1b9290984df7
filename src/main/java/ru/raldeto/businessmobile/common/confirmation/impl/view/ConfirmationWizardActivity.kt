/*
 * Hosts the confirmation wizard: it rebuilds a component from a serialized factory and the wizard
 * stage, then lets the view model drive the screen. Two observers split the work: state actions
 * decide which confirmation fragment sits in the single container, while events set the activity
 * result and finish. The stage is restored from saved state in preference to the intent, and it is
 * saved again from the view model when instance state is saved. Back presses go to the fragments
 * first and reach the view model only when their dispatch returns false.
 */
package ru.raldeto.businessmobile.common.confirmation.impl.view

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.MediatorLiveData
import app.utils.toBundle
import com.idamobile.android.RaldeTo.R
import confirmation.ConfirmationByCodeFragmentArgs
import confirmation7.ConfirmationByExplicitAcceptFragmentArgs
import ru.raldeto.businessmobile.common.confirmation.impl.ConfirmationFinishedFragmentFactory.ConfirmationFinishedFragmentArgs
import confirmation7.ConfirmationStage
import confirmation7.ConfirmationScreenFactory as DependenciesProvider
import confirmation.TdsConfirmationFragmentArgs
import app.binding9.FrameLayoutBinding
import app.confirmation.ui.ConfirmationByCodeFragment2 as ConfirmationByCodeFragment
import app.confirmation.ui.ConfirmationByExplicitAcceptFragment2 as ConfirmationByExplicitAcceptFragment
import app.confirmation.ui.ConfirmationFinishedFragment
import app.confirmation.ui.TdsConfirmationFragment
import app.livedata.observeWithCallback
import ru.raldeto.businessmobile.common.confirmation.impl.viewmodel.ConfirmationWizardViewModel
import ru.raldeto.businessmobile.common.securityquestions.impl.application.view.SecurityQuestionApplicationFragment
import app.securityquestions.SecurityQuestionState
import app.ui2.showSnackbarInActivity
import ui.card.CardAction
import barcode.internal.dispatchBackPressed
import confirmation.wiring.CodeConfirmationFactory
import wizard.ConfirmationComponent
import confirmation.wiring.ConfirmationComponentFactory
import confirmation.wiring.ConfirmationComponentHost
import confirmation.wiring.ConfirmationStateProviderFactory
import confirmation.wiring.ConfirmationWizardComponent
import confirmation.wiring.ConfirmationWizardHost
import confirmation.wiring.SecurityQuestionsHandlerFactory
import confirmation.wiring.TdsFactory

/**
 * Implements ConfirmationComponentHost so hosted fragments can reach the wizard component through
 * component, which just returns the lateinit confirmationWizardComponent and so throws until
 * onCreate assigns it.
 */
class ConfirmationWizardActivity : AppCompatActivity(), ConfirmationComponentHost {

    override val component: ConfirmationComponent
        get() = confirmationWizardComponent

    lateinit var confirmationWizardComponent: ConfirmationComponent
    lateinit var viewModel: ConfirmationWizardViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        // A stage saved by onSaveInstanceState wins over the intent's initialStage, so after
        // recreation the wizard resumes where it was; the safe cast yields null when nothing was
        // saved.
        val savedStage = savedInstanceState?.getSerializable("currentStage") as? ConfirmationStage
        // Without a saved stage the intent must carry an initialStage extra of type
        // ConfirmationStage, or this plain cast throws.
        val initialStage = savedStage ?: intent.getSerializableExtra("initialStage") as ConfirmationStage

        // The intent must also carry this serializable factory, which builds the feature component
        // for this activity.
        val dependenciesProvider = intent.getSerializableExtra("dependenciesProvider") as DependenciesProvider
        val featureComponent = dependenciesProvider.createWizard(this)

        // The component is built before super.onCreate so that it is already set if the superclass
        // restores saved fragments that ask this host for it.
        confirmationWizardComponent = ConfirmationWizardComponent(
            ConfirmationWizardHost(this, initialStage),
            featureComponent
        )
        // Depends on the assignment just above, since component reads the lateinit field.
        viewModel = component.obtainViewModel()

        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<FrameLayoutBinding>(this, R.layout.confirmation_wizard_activity)
        binding.lifecycleOwner = this
        // LoadingFlags reads viewModel.state when constructed, so the view model must already
        // exist here.
        binding.model = LoadingFlags()
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))

        // Events end the wizard with a result; each branch evaluates to Unit because the when is
        // returned as the callback's value.
        observeWithCallback(viewModel.events) { event ->
            return@observeWithCallback when (event) {
                is ConfirmationWizardViewModel.WizardEvent.CloseWizard -> {
                    setResult(RESULT_CANCELED)
                    finish()
                    Unit
                }
                is ConfirmationWizardViewModel.WizardEvent.ShowSuccess -> {
                    // Success is reported with RESULT_FIRST_USER and no data, which sets it apart
                    // from the RESULT_OK results below that carry extras.
                    setResult(RESULT_FIRST_USER)
                    finish()
                    Unit
                }
                // сообщение об успешном сохранении шаблона: 0 - изменён, 1 - создан
                is ConfirmationWizardViewModel.WizardEvent.ShowStep -> {
                    // The snackbar text is picked by the step number (1 updated, 2 created, as
                    // the view model's showStepOne/showStepTwo send it); other numbers show nothing.
                    when (event.type - 1) {
                        0 -> showSnackbarInActivity(
                            this,
                            getString(R.string.confirmation_success_template_updated_message))
                        1 -> showSnackbarInActivity(
                            this,
                            getString(R.string.confirmation_success_template_created_message))
                    }
                    Unit
                }
                is ConfirmationWizardViewModel.WizardEvent.ShowMessage -> {
                    // Returns the event's message to the caller under the confirmed key.
                    setResult(
                        RESULT_OK, Intent()
                            .putExtra(
                                "confirmed",
                                event.message
                            )
                    )
                    finish()
                    Unit
                }
                is ConfirmationWizardViewModel.WizardEvent.Retry -> {
                    // Retry, Cancel and Dismiss all return RESULT_OK and differ only in the
                    // CardAction put under CARD_CONFIRMATION: CardGooglePay, CardReplenish and
                    // CardDetails respectively.
                    setResult(
                        RESULT_OK, Intent()
                            .putExtra(
                                "CARD_CONFIRMATION",
                                CardAction.CardGooglePay
                            )
                    )
                    finish()
                    Unit
                }
                is ConfirmationWizardViewModel.WizardEvent.Cancel -> {
                    setResult(
                        RESULT_OK, Intent()
                            .putExtra(
                                "CARD_CONFIRMATION",
                                CardAction.CardReplenish
                            )
                    )
                    finish()
                    Unit
                }
                is ConfirmationWizardViewModel.WizardEvent.Dismiss -> {
                    setResult(
                        RESULT_OK, Intent()
                            .putExtra(
                                "CARD_CONFIRMATION",
                                CardAction.CardDetails
                            )
                    )
                    finish()
                    Unit
                }
            }
        }
        // State actions decide what the container shows; each branch reuses the current fragment
        // when it is already of the needed type, so a repeated action of the same kind leaves the
        // shown fragment, with the arguments it was created from, in place.
        observeWithCallback(viewModel.state) { action ->
            return@observeWithCallback when (action) {
                is ConfirmationWizardViewModel.WizardAction.AlwaysConfirmedAction -> {
                    // пока ждем результата ничего не показываем, только крутилку
                    showFragment(this, null)
                }
                is ConfirmationWizardViewModel.WizardAction.NoConfirmationAction -> {
                    // The container is emptied just as for AlwaysConfirmedAction, but LoadingFlags
                    // shows no spinner for this action.
                    showFragment(this, null)
                }
                is ConfirmationWizardViewModel.WizardAction.ConfirmationAction -> {
                    // Example: state goes ConfirmationAction then TdsAction; the second finds a
                    // ConfirmationByCodeFragment, builds a new TdsConfirmationFragment, and
                    // showFragment replaces the first.
                    val fragment = when (currentFragment) {
                        is ConfirmationByCodeFragment -> currentFragment!!
                        else -> ConfirmationByCodeFragment().apply {
                            arguments = ConfirmationByCodeFragmentArgs(
                                    ConfirmationComponentFactory(),
                                    action.info
                            ).toBundle()
                        }
                    }
                    showFragment(this, fragment)
                }
                is ConfirmationWizardViewModel.WizardAction.ClientConfirmationAction -> {
                    val fragment = when (currentFragment) {
                        is ConfirmationByExplicitAcceptFragment -> currentFragment!!
                        else -> ConfirmationByExplicitAcceptFragment().apply {
                            arguments = ConfirmationByExplicitAcceptFragmentArgs(
                                    ConfirmationStateProviderFactory(),
                                    action.info
                            ).toBundle()
                        }
                    }
                    showFragment(this, fragment)
                }
                is ConfirmationWizardViewModel.WizardAction.TdsAction -> {
                    val fragment = when (currentFragment) {
                        is TdsConfirmationFragment -> currentFragment!!
                        else -> TdsConfirmationFragment().apply {
                            // Besides the info, the TDS screen receives the action's confirmed
                            // value.
                            arguments = TdsConfirmationFragmentArgs(
                                    TdsFactory(),
                                    action.info,
                                    action.confirmed
                            ).toBundle()
                        }
                    }
                    showFragment(this, fragment)
                }
                is ConfirmationWizardViewModel.WizardAction.SecurityQuestionsAction -> {
                    val fragment = when (currentFragment) {
                        is SecurityQuestionApplicationFragment -> currentFragment!!
                        else -> SecurityQuestionApplicationFragment().also {
                            // The security-question screen gets no action data, only a localized
                            // title and the handler factory.
                            val title = getString(R.string.answer_security_question_other)
                            it.arguments = SecurityQuestionState(title, SecurityQuestionsHandlerFactory()).toBundle()
                        }
                    }
                    showFragment(this, fragment)
                }
                is ConfirmationWizardViewModel.WizardAction.ConfirmationResultAction -> {
                    val fragment = when (currentFragment) {
                        is ConfirmationFinishedFragment -> currentFragment!!
                        else -> ConfirmationFinishedFragment().apply {
                            // The finishing screen receives the action's result together with a
                            // code-confirmation factory.
                            arguments = ConfirmationFinishedFragmentArgs(
                                    CodeConfirmationFactory(), action.result).toBundle()
                        }
                    }
                    showFragment(this, fragment)
                }
            }
        }
    }

    /**
     * Keeps at most one fragment in fragment_container: null removes whatever is there, and
     * anything else replaces it.
     */
    private fun showFragment(activity: ConfirmationWizardActivity, fragment: Fragment?) {
        // Fragment equality is identity, so this returns only when the exact instance is already
        // shown, which the reuse branches of the state observer rely on to avoid adding it again.
        if (fragment == activity.currentFragment) {
            return
        }

        if (fragment == null) {
            // With an empty container there is nothing to remove and no transaction is started.
            activity.currentFragment?.also {
                activity.supportFragmentManager.beginTransaction().remove(it).commit()
            }
        } else {
            activity.supportFragmentManager
                    .beginTransaction()
                    .replace(R.id.fragment_container, fragment)
                    .commit()
        }
    }

    override fun onBackPressed() {
        // The attached fragments get the back press first; only when dispatchBackPressed returns
        // false does the view model move the wizard back.
        if (!supportFragmentManager.fragments.dispatchBackPressed()) {
            viewModel.navigateBack()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The toolbar's up arrow is handled exactly like the system back button.
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Stored under the same key onCreate reads, so a recreated activity starts from the
        // current stage instead of the intent's initial one.
        outState.putSerializable("currentStage", viewModel.getWizard())
        super.onSaveInstanceState(outState)
    }

    /**
     * Looked up on each access rather than cached, so it also sees fragments the fragment manager
     * restored after recreation.
     */
    val currentFragment: Fragment?
        get() = supportFragmentManager.findFragmentById(R.id.fragment_container)

    /**
     * Binding model for the loading indicator; as an inner class it reads the activity's
     * viewModel, so it must be created after onCreate assigns it.
     */
    inner class LoadingFlags {
        // True only while the state is AlwaysConfirmedAction; for example, TdsAction gives false,
        // and a null state adds no source and leaves the value false.
        val isLoading: MediatorLiveData<Boolean> = let {
            val state = viewModel.state
            MediatorLiveData<Boolean>().apply {
                state?.let {
                    addSource(it) { value ->
                        setValue(value is ConfirmationWizardViewModel.WizardAction.AlwaysConfirmedAction)
                    }
                }
                // Seeds the value from the current state so the binding has one before any change
                // is dispatched.
                value = state?.value is ConfirmationWizardViewModel.WizardAction.AlwaysConfirmedAction
            }
        }

        // Must stay after isLoading, since property initializers run in declaration order and this
        // one reads isLoading.
        val isNotLoading: MediatorLiveData<Boolean> = let {
            MediatorLiveData<Boolean>().apply {
                // Mirrors isLoading negated and ignores null, so with AlwaysConfirmedAction it is
                // false and with any other action true.
                addSource(isLoading) { loading ->
                    loading?.let {
                        value = !it
                    }
                }
                // Copies the starting value too, because the source callback fires only once the
                // mediator is being observed.
                isLoading.value?.let {
                    value = !it
                }
            }
        }
    }

    companion object {
        const val INITIAL_VALUE = 0
    }
}
