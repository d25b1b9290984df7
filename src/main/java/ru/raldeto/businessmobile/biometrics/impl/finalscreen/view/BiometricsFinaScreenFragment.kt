/*
 * Shows the closing screen of the biometrics flow. onCreate reads a FragmentResult from the
 * arguments into args, and onCreateView then binds a ResultScreenModel whose icon, title and
 * button text all derive from args. args must be set before the view is created, because the model
 * reads it in its initializers. Leaving the screen pops the whole biometrics graph.
 */
package ru.raldeto.businessmobile.biometrics.impl.finalscreen.view

import app.support.fragmentUserComponent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.fragment.app.Fragment
import checks.NullChecks.checkProvided
import com.idamobile.android.RaldeTo.R
import com.idamobile.android.RaldeTo.R.id as ViewIds
import app.biometrics.databinding.BiometricsFinalScreenBinding
import app.payment.args.FragmentResult
import app.ui.Lockable
import utils.getSealedData
import androidx.navigation.fragment.NavHostFragment as NavigationHelper

class BiometricsFinaScreenFragment: Fragment(), Lockable {

    lateinit var args: FragmentResult

    // Leaves the whole biometrics flow instead of going back one screen
    override fun isLocked(): Boolean {
        // Passing true as inclusive removes the navigation_biometrics destination itself too, not
        // just the screens above it.
        NavigationHelper.findNavController(this).popBackStack(ViewIds.navigation_biometrics, true)
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        fragmentUserComponent()
        val bundle = requireArguments()
        val result: FragmentResult = bundle.getSealedData()
        checkProvided(result)
        // Assigned before super.onCreate, so args exists by the time onCreateView builds the
        // model.
        args = result
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = BiometricsFinalScreenBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.state = ResultScreenModel()
        return binding.root
    }

    /**
     * All three values are computed once, when the model is created in onCreateView; a resultType
     * outside 1 to 3 throws there, first from the icon initializer.
     */
    inner class ResultScreenModel {
        /** The screen whose arguments and navigation the binding's button uses. */
        val fragment: BiometricsFinaScreenFragment get() = this@BiometricsFinaScreenFragment

        /**
         * Result type codes as the callers send them: 1 OK, 2 ERROR, 3 CANCELED. ERROR and
         * CANCELED share the error picture; only the title tells them apart.
         */
        @DrawableRes val icon: Int = when (args.resultType) {
            1 -> R.drawable.pic_confirmation_success
            2 -> R.drawable.pic_confirmation_error
            3 -> R.drawable.pic_confirmation_error
            else -> throw NoWhenBranchMatchedException()
        }
        /**
         * A non-null args.value replaces the default title; for example, resultType 3 with a null
         * value gives the decline title.
         */
        val title: String = args.value?:when (args.resultType) {
            1 -> getString(R.string.biometrics_final_screen_success_title)
            2 -> getString(R.string.biometrics_final_screen_failure_title)
            3 -> getString(R.string.biometrics_final_screen_decline_title)
            else -> throw NoWhenBranchMatchedException()
        }
        /**
         * Only a successful result leads on to the mobile bank label; both failure types show the
         * exit label.
         */
        val buttonText: String = when (args.resultType) {
            1 -> getString(R.string.biometrics_final_screen_btn_title_to_mobile_bank)
            2 -> getString(R.string.biometrics_final_screen_btn_title_exit)
            3 -> getString(R.string.biometrics_final_screen_btn_title_exit)
            else -> throw NoWhenBranchMatchedException()
        }
    }

}
