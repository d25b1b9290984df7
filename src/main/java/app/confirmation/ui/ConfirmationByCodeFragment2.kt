package app.confirmation.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import app.binding9.ConfirmationCodeBinding
import app.livedata.map
import app.livedata.observeNonNull
import app.scheduler.HandlerScheduler
import app.ui.Lockable
import com.idamobile.android.RaldeTo.R
import confirmation.ConfirmationByCodeFragmentArgs
import confirmation6.SourceConfirmationInfo
import confirmation7.InfoChildFragmentFactory
import extensions.readArgs
import javax.inject.Provider
import ru.raldeto.businessmobile.common.confirmation.impl.viewmodel.ConfirmationByCodeViewModelImpl
import ru.raldeto.businessmobile.common.confirmation.impl.viewmodel.ConfirmationViewModel
import ru.raldeto.businessmobile.common.confirmation.impl.viewmodel.ConfirmationViewModel.ConfirmationViewState
import ru.raldeto.businessmobile.common.utils.misc.DaggerViewModelFactory

/**
 * The confirmation wizards' code step (the confirmation wizard's and the card PIN change's): asks
 * the code for the confirmation in its arguments. Its callers are the wizards that open it with
 * ConfirmationByCodeFragmentArgs, the factories that build
 * its dependencies from it (confirmation.api.ConfirmationComponentCreator), its binding
 * (app.binding9's ConfirmationCodeBinding, which reads ViewStateHolder, [binding], [viewModel]
 * and [defaultIndex]) and its view model, ConfirmationByCodeViewModelImpl. A code that a push
 * brings is offered (its digits shown, to use or to cancel); without one the code is typed, and
 * it is sent once it has the code's length.
 */
class ConfirmationByCodeFragment2 : Fragment(), Lockable {

    lateinit var viewModel: ConfirmationViewModel

    /** The binding, which its own click handler reads for the offered code's animation. */
    @JvmField
    var binding: ConfirmationCodeBinding? = null

    private lateinit var confirmationInfo: SourceConfirmationInfo

    private lateinit var infoFragmentFactory: InfoChildFragmentFactory

    private var viewState: ViewStateHolder? = null

    /** What the layout binds, each value following the view model's state. */
    class ViewStateHolder(@JvmField val fragment: ConfirmationByCodeFragment2) {

        private val state: LiveData<ConfirmationViewState> = fragment.viewModel.state

        /** While the entered code is being checked (the state is closed for input). */
        @JvmField
        val loading: LiveData<Boolean> = state.map { it is ConfirmationViewState.ClosedState }

        /** The same request, as the offered code's sending reads it. */
        @JvmField
        val sending: LiveData<Boolean> = state.map { it is ConfirmationViewState.ClosedState }

        /** A push brought a code: its digits are shown with the buttons to use it or cancel. */
        @JvmField
        val offeredCodeVisible: LiveData<Boolean> = state.map { it is ConfirmationViewState.MessageState }

        /** The wait for the code's length and for a push with the code. */
        @JvmField
        val progressVisible: LiveData<Boolean> = state.map { it is ConfirmationViewState.SuccessState }

        /** The code is typed: no code came by push, or the last one was not accepted. */
        @JvmField
        val inputVisible: LiveData<Boolean> = state.map {
            it is ConfirmationViewState.ErrorState || it is ConfirmationViewState.IdleState
        }

        /** The code as typed (two-way), or the offered code. */
        @JvmField
        val codeText = MutableLiveData<String>()

        /** The code's length, from the view model (the input takes no more). */
        @JvmField
        val maxCodeLength: Int? = fragment.viewModel.maxCodeLength
    }

    /**
     * The dependencies come from the hosting wizard through the factory in the arguments, so they
     * are built here, before the view reads the view model.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        val args = requireArguments().readArgs<ConfirmationByCodeFragmentArgs>()
        confirmationInfo = args.confirmationInfo
        val module = args.componentFactory.createComponent(this)
        infoFragmentFactory = module.getInfoFragmentFactory()
        val impl = ViewModelProvider(this, DaggerViewModelFactory(Provider {
            ConfirmationByCodeViewModelImpl(
                args.confirmationInfo,
                module.getMaxAttempts(),
                module.getInteractorProvider(),
                module.getRepositoryProvider(),
                module.getHandler(),
                module.getListenerProvider(),
                HandlerScheduler()
            )
        })).get(ConfirmationByCodeViewModelImpl::class.java)
        // The view model starts its wait for the code when the fragment is created.
        lifecycle.addObserver(impl)
        viewModel = impl
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val created = DataBindingUtil.inflate<ConfirmationCodeBinding>(inflater, R.layout.confirmation_code_fragment, container, false)
        created.lifecycleOwner = viewLifecycleOwner
        val holder = ViewStateHolder(this)
        created.setViewModel(holder)
        binding = created
        viewState = holder
        return created.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The confirmation's own summary above the code, once per fragment.
        if (childFragmentManager.findFragmentById(R.id.info_fragment_container) == null) {
            childFragmentManager.beginTransaction()
                .add(R.id.info_fragment_container, infoFragmentFactory.createFragment(confirmationInfo))
                .commit()
        }
        val holder = viewState ?: return
        // An offered code fills the code, which is sent only when the user takes it.
        viewLifecycleOwner.observeNonNull(viewModel.state) { state ->
            if (state is ConfirmationViewState.MessageState) {
                holder.codeText.value = state.text
            }
        }
        // A typed code is sent as soon as it has the code's length.
        viewLifecycleOwner.observeNonNull(holder.codeText) { code ->
            val length = holder.maxCodeLength
            if (holder.inputVisible.value == true && length != null && code.length == length) {
                viewModel.submitCode(code)
            }
        }
    }

    /** Sends the offered code (the code field holds it), when the user takes it. */
    fun submitOfferedCode() {
        viewState?.codeText?.value?.let(viewModel::submitCode)
    }

    override fun onDestroyView() {
        binding = null
        viewState = null
        super.onDestroyView()
    }

    /**
     * Back cancels the confirmation, which the view model reports only while the step is enabled;
     * while the code is being checked, back does nothing.
     */
    override fun isLocked(): Boolean {
        viewModel.cancel()
        return true
    }

    companion object {
        /** The step's first index, as its Java callers read it. */
        @JvmField
        val defaultIndex: Int = 0
    }
}
