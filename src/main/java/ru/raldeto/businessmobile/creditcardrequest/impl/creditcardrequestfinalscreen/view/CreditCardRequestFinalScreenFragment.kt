/*
 * Shows the closing screen of the credit card request and sends the user to the startup screen
 * from both its button and the back key. The router comes from the feature component in onCreate.
 * The back callback is attached in onResume and detached in onPause, so it intercepts back only
 * while this screen is resumed.
 */
package ru.raldeto.businessmobile.creditcardrequest.impl.creditcardrequestfinalscreen.view

import app.support.fragmentUserComponent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.idamobile.android.RaldeTo.R
import app.binding.CreditCardRequestFinalScreenBinding
import app.component.FeatureComponent
import app.util3.AppUtils as ComponentChecks
import app.navigation.Navigator

class CreditCardRequestFinalScreenFragment : Fragment() {

    lateinit var startupRouter: Navigator

    /**
     * Created enabled; back starts the startup activity instead of popping this fragment.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            navigateToStartup()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The router is fetched and checked before super.onCreate, so it is set before later
        // lifecycle callbacks use it.
        val component = fragmentUserComponent() as FeatureComponent
        val router = component.startupRouter()
        ComponentChecks.checkComponentReturn(router)
        startupRouter = router
        super.onCreate(savedInstanceState)
    }

    private fun navigateToStartup() {
        startActivity(
            startupRouter.createIntent(requireActivity())
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val binding: CreditCardRequestFinalScreenBinding = CreditCardRequestFinalScreenBinding.inflate(
            inflater,
            container,
            false
        )

        binding.lifecycleOwner = viewLifecycleOwner

        binding.data = FinalScreenModel()

        return binding.root
    }

    override fun onPause() {
        super.onPause()
        // Removing here and adding again in onResume keeps the same callback from being registered
        // twice.
        backPressedCallback.remove()
    }

    override fun onResume() {
        super.onResume()

        val activity = activity as AppCompatActivity
        activity.onBackPressedDispatcher.addCallback(backPressedCallback)
    }

    /**
     * Bound as the layout's data so the button can reach the fragment's private navigation.
     */
    inner class FinalScreenModel {
        /** The screen's button: on to the startup screen, as back does. */
        fun navigateToStartup() = this@CreditCardRequestFinalScreenFragment.navigateToStartup()
    }
}
