/*
 * Shows whether a credit request succeeded or failed, using the enabled flag from the BooleanArgs
 * bundle, and sends the user to the startup screen from either a binding click or the system back
 * button. onCreate must resolve the startup router first, since both paths end in
 * navigateToStartup. The back callback is added in onResume and removed in onPause, so it catches
 * back presses only while the screen is resumed.
 */
package ru.raldeto.businessmobile.personal.creditrequest.view

import app.support.fragmentUserComponent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import component.StartupComponent
import app.creditrequest.BooleanArgs
import databinding.CreditRequestResultFragmentBinding
import fragments.getArgs
import helpers.checkReturn
import app.navigation.Navigator

class CreditRequestResultFragment : Fragment() {

    lateinit var startupRouter: Navigator

    /**
     * Deferred because requireArguments throws if the fragment was created without a bundle.
     */
    private val args = lazy {
        requireArguments().getArgs<BooleanArgs>()
    }

    private val resultFlag = lazy {
        args.value.enabled
    }

    private val backPressCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            navigateToStartup()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Resolved before super.onCreate, so the router is already set for any later callback or
        // click.
        val router = (fragmentUserComponent() as StartupComponent).getStartupRouter()
        router.checkReturn()
        startupRouter = router

        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = CreditRequestResultFragmentBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        // ResultFlags reads resultFlag when it is built, so the arguments are parsed here at the
        // latest; with enabled true the binding sees isSuccess true and isFailure false.
        binding.model = ResultFlags()
        binding.root.post {
            binding.root.requestLayout()
        }
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        backPressCallback.remove()
    }

    override fun onResume() {
        super.onResume()
        (activity as AppCompatActivity).onBackPressedDispatcher.addCallback(
            backPressCallback
        )
    }

    private fun navigateToStartup() {
        startActivity(startupRouter.navigateToStartup(requireActivity()))
    }

    inner class ResultFlags {
        val isSuccess: Boolean = resultFlag.value
        val isFailure: Boolean = !resultFlag.value

        /** The screen, which the binding's retry button leaves for the startup screen through. */
        @JvmField
        val fragment: CreditRequestResultFragment = this@CreditRequestResultFragment
    }

    companion object {
        /** The binding's click: leaves [fragment] for the startup screen. */
        @JvmStatic
        fun navigateToStartup(fragment: CreditRequestResultFragment) = fragment.navigateToStartup()
    }
}
