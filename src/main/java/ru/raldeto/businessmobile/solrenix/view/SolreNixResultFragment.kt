/*
 * Shows the outcome of the code confirmation and reports it back to whoever asked for it. onCreate
 * reads a SignResultHolder from the arguments to get the ConfirmationState, and builds a component
 * to get the ProcessRequest. onCreateView binds a ResultState, whose icon, title and message are
 * all chosen from that state. isLocked passes the state to the request's handler through
 * sendResult. Both lateinit fields are set only in onCreate, so nothing here may read them before
 * it has run.
 */
package ru.raldeto.businessmobile.solrenix.view

import app.support.fragmentUserComponent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.fragment.app.Fragment
import com.idamobile.android.RaldeTo.R
import solrenix.binding.AbstractSolreNixResultBinding
import app.confirmation.ui.SolreNixModule
import ru.raldeto.businessmobile.common.utils.misc.DaggerViewModelFactory
import navargs.readArgs
import resultviewmodel.ResultViewModelFactory
import dagger.internal.DoubleCheck
import docsign.SignResultHolder
import app.processing.ProcessRequest
import app.processing.ProcessResult
import app.solrenix.viewmodel.ConfirmationState
import app.ui.Lockable
import wiring.ResultComponentFactory

class SolreNixResultFragment : Fragment(), Lockable {

    lateinit var solreNixArgs: ProcessRequest
    lateinit var result: ConfirmationState

    override fun isLocked(): Boolean {
        sendResult()
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The user component has to be available before the screen is wired up.
        fragmentUserComponent()

        // readArgs fails or misbehaves if the arguments were not built from a SignResultHolder, as
        // the SMS screen does with toArgsBundle.
        val fragmentArgs = requireArguments().readArgs<SignResultHolder>()
        this.solreNixArgs = ResultComponentFactory.create(
            SolreNixModule(this),
            DaggerViewModelFactory(DoubleCheck.provider(ResultViewModelFactory.InstanceHolder.INSTANCE))
        ).solreNixArgs()
        this.result = fragmentArgs.result

        // Both fields are assigned before super.onCreate, so anything triggered by it can already
        // read them.
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = AbstractSolreNixResultBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.state = ResultState()
        return binding.root
    }

    fun sendResult() {
        val request = solreNixArgs
        // The when has no else, so a ConfirmationState kind added without a branch here stops
        // compiling. PendingConfirmation covers both its Text and Empty subtypes.
        val r = when (result) {
            is ConfirmationState.PendingConfirmation -> ProcessResult.Cancelled
            is ConfirmationState.ConfirmedState -> ProcessResult.Failed
        }
        // The handler gets this fragment together with the mapped ProcessResult.
        request.handler.onResult(this, r)
    }

    /**
     * Each value is computed once, when the state is built in onCreateView, and is not recomputed
     * if result changes afterwards.
     */
    inner class ResultState {
        /** The screen this state belongs to (the binding's button reads it). */
        val fragment: SolreNixResultFragment get() = this@SolreNixResultFragment


        @DrawableRes
        val iconRes: Int = when (result) {
            is ConfirmationState.ConfirmedState -> R.drawable.pic_confirmation_success
            is ConfirmationState.PendingConfirmation -> R.drawable.pic_confirmation_error
        }

        /**
         * A confirmed state with a null title falls back to the generic success title resource.
         */
        val title: String = when (val r = result) {
            is ConfirmationState.ConfirmedState -> r.title ?: getString(R.string.credit_doc_sign_result_success_title)
            is ConfirmationState.PendingConfirmation -> getString(R.string.credit_doc_sign_result_error_title)
        }

        /**
         * The message stays null for a confirmed state whose subtitle is null. Each pending
         * subtype falls back to its own error string when its message is null: Text uses the
         * "other" message and Empty uses the "wrong code" message.
         */
        val message: String? = when (val r = result) {
            is ConfirmationState.ConfirmedState -> r.subtitle
            is ConfirmationState.PendingConfirmation.TextPendingConfirmation -> r.message ?: getString(R.string.credit_doc_sign_result_error_message_other)
            is ConfirmationState.PendingConfirmation.EmptyPendingConfirmation -> r.message ?: getString(R.string.credit_doc_sign_result_error_message_wrong_code)
        }
    }
}
