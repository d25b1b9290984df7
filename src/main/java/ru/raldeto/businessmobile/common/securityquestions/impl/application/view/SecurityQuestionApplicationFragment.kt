package ru.raldeto.businessmobile.common.securityquestions.impl.application.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.MediatorLiveData
import app.bindings.SecurityQuestionApplicationBinding
import com.idamobile.android.RaldeTo.R
import app.support.findDependencies as findComponentDependencies
import dialogs.showConfirmDialog
import injection.DaggerSecurityQuestionApplicationComponent
import injection.SecurityQuestionApplicationModule
import javax.inject.Inject
import app.livedata.map
import app.livedata.observeNonNull
import security.SecurityQuestionType
import app.securityquestions.SecurityQuestionEvent
import app.securityquestions.SecurityQuestionEventHandler
import app.securityquestions.SecurityQuestionState
import ui.card.hideKeyboard
import util.emptyToNull

class SecurityQuestionApplicationFragment : Fragment() {

    private var binding: SecurityQuestionApplicationBinding? = null

    @Inject
    lateinit var viewModel: SecurityQuestionViewModel

    @Inject
    lateinit var router: SecurityQuestionEventHandler

    @Inject
    lateinit var args: SecurityQuestionState

    /**
     * Built only after injection, because every property reads the injected view model or args at
     * construction time.
     */
    inner class ScreenState {
        @JvmField val isLoading = viewModel.state.map { it == SecurityQuestionViewModel.Event.Loading }
        @JvmField val answerHint =
            args.name ?: getString(R.string.answer_security_question_password_recovery)
        @JvmField val errorText = viewModel.answerStatus.map {
            it.text
        }
        @JvmField val answer = viewModel.answerText

        // Date questions get an input mask
        @JvmField val maskedValue: MediatorLiveData<String?> = viewModel.answerStatus.let { source ->
            MediatorLiveData<String?>().apply {
                addSource(source) { question ->
                    value = if (question?.type == SecurityQuestionType.DATE) {
                        "**.**.****"
                    } else {
                        null
                    }
                }
                value = if (source.value?.type == SecurityQuestionType.DATE) {
                    "**.**.****"
                } else {
                    null
                }
            }
        }
        @JvmField val nextEnabled = viewModel.nextEnabled
        @JvmField val inProgress = viewModel.inProgress
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val binding = SecurityQuestionApplicationBinding
            .inflate(
                inflater,
                container,
                false
            )
        binding.lifecycleOwner = viewLifecycleOwner

        this.binding = binding

        return binding.root
    }

    /**
     * Dropping the binding here keeps the fragment from holding a destroyed view hierarchy while
     * it sits on the back stack.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onStart() {
        super.onStart()

        val activity = requireActivity()
        // The cast throws if the host activity is not an AppCompatActivity.
        with(activity as AppCompatActivity) {
            supportActionBar?.hide()
        }
    }

    /**
     * Injection runs here rather than in onCreate, so the lateinit fields stay unset until the
     * view state is restored.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)

        DaggerSecurityQuestionApplicationComponent.builder()
            .dependencies(findComponentDependencies(this))
            .securityQuestionApplicationModule(SecurityQuestionApplicationModule(this))
            .build()
            .inject(this)

        // When the view is gone the binding is null and the screen state is skipped, but the state
        // observer is still registered.
        binding?.viewModel = ScreenState()

        observeNonNull(viewModel.state, StateEffectHandler(this))
    }

    /**
     * Closing the dialog continues the flow only for closable errors; otherwise the user stays on
     * the question.
     */
    private class ErrorDialogDismissAction(
        private val effect: SecurityQuestionViewModel.Event.Error,
        private val fragment: SecurityQuestionApplicationFragment
    ) : () -> Unit {
        override fun invoke() {
            if (effect.closable) {
                fragment.router.onEvent(SecurityQuestionEvent.ConfirmEvent)
            }
        }
    }

    private class StateEffectHandler(private val fragment: SecurityQuestionApplicationFragment) :
        (SecurityQuestionViewModel.Event) -> Unit {
        override fun invoke(effect: SecurityQuestionViewModel.Event) {
            // Idle and Loading produce no effect, since the loading indicator comes from
            // ScreenState.isLoading.
            when (effect) {
                is SecurityQuestionViewModel.Event.Error -> {
                    // An empty server message falls back to a generic error text.
                    val errorMessage =
                        effect.message.emptyToNull()
                            ?: fragment.getString(R.string.unknown_error)
                    fragment.showConfirmDialog(
                        text = errorMessage,
                        action = ErrorDialogDismissAction(effect, fragment)
                    )
                }
                is SecurityQuestionViewModel.Event.Completed -> {
                    // The keyboard is hidden before routing away so it does not stay open over the
                    // next screen.
                    fragment.hideKeyboard()
                    fragment.router.onEvent(SecurityQuestionEvent.AnswerEvent(effect.message))
                }
                is SecurityQuestionViewModel.Event.Accepted -> {
                    val message = effect.message.emptyToNull()
                        ?: fragment.getString(R.string.application_accepted_for_processing)
                    val action = NavigateBackAction(fragment)
                    fragment.showConfirmDialog(text = message, action = action)
                }
                SecurityQuestionViewModel.Event.Idle -> {}
                SecurityQuestionViewModel.Event.Loading -> {}
            }

        }
    }

    private class NavigateBackAction(private val fragment: SecurityQuestionApplicationFragment) : () -> Unit {
        override fun invoke() {
            fragment.router.onEvent(SecurityQuestionEvent.DismissEvent)
        }
    }
}
