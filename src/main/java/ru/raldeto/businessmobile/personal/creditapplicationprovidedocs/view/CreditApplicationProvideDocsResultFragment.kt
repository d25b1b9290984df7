/*
 * Shows the final outcome of the document flow. It reads the ResultHolder from its arguments,
 * takes its ResultState, and exposes message, title and icon through an inner ResultBindings
 * object that the layout binds to.
 */
package ru.raldeto.businessmobile.personal.creditapplicationprovidedocs.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.dialog.ResultHolder
import com.idamobile.android.RaldeTo.R
import app.utils.unpack
import app.vellaro.databinding.VellaRoResultBinding
import creditapplication.ResultState

class CreditApplicationProvideDocsResultFragment : Fragment() {

    /**
     * Lazy, so arguments are read only when the bindings are first built; requireArguments throws
     * if the fragment was created without them.
     */
    private val args: ResultHolder by lazy {
        requireArguments().unpack()
    }

    private val result: ResultState by lazy { args.result }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = VellaRoResultBinding.inflate(
            inflater,
            container,
            false
        ).apply {
            viewModel = ResultBindings()
            lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }

    inner class ResultBindings {
        /** The screen this state belongs to; the button navigates from it. */
        val fragment: CreditApplicationProvideDocsResultFragment
            get() = this@CreditApplicationProvideDocsResultFragment

        /**
         * Prefers the result's own message. If that is null, an ErrorState uses its message, or
         * the connection error string if that is also null. Any other state ends up with null.
         * Example: an ErrorState with both messages null shows err_conn.
         */
        val message = result.message
            ?: when (val state = result) {
                is ResultState.ErrorState -> state.message ?: getString(R.string.err_conn)
                else -> null
            }
        val title = result.title
        /**
         * This when is an expression without an else branch, so it compiles only because
         * SuccessState and ErrorState cover every ResultState; each maps to its own confirmation
         * picture.
         */
        val iconRes =
            when (result) {
                is ResultState.SuccessState -> R.drawable.pic_confirmation_success
                is ResultState.ErrorState -> R.drawable.pic_confirmation_error
            }
    }
}
