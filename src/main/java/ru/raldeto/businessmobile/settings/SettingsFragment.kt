/*
 * Shows the settings screen as a data-bound list of two entries, one leading to SBP settings and
 * one to limits settings. onCreateView builds the binding and a SettingsItems holder. The holder's
 * items read strings and the user component through the fragment, so it is only built while the
 * fragment is attached. onStart opens the settings section through the router and records the
 * screen each time the fragment starts. attachActivity hands the binding's toolbar to the host.
 */
package ru.raldeto.businessmobile.settings

import app.support.fragmentUserComponent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.idamobile.android.RaldeTo.R
import app.factory2.SettingsRouter
import app.binding3.SettingsBinding
import app.confirmation.ui.FeatureComponent
import extensions.trackScreen
import app.ui.ActivityAttachable
import app.ui.BaseActivity
import barcode.internal.navControllerOf

class SettingsFragment : Fragment(), ActivityAttachable {

    private var binding: SettingsBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = SettingsBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            settingsState = SettingsItems()
        }
        return binding!!.root
    }

    override fun onDestroyView() {
        // Dropped before super so the binding, which holds the old view hierarchy, is not kept
        // past the view's life; after this, attachActivity passes a null toolbar.
        binding = null
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        val component = fragmentUserComponent()
        (component as FeatureComponent).settingsRouter.openSection(SettingsRouter.SettingsSection.Settings)
        trackScreen(R.string.appmetrica_screen_settings)
    }

    override fun attachActivity(activity: BaseActivity) {
        activity.setToolbar(binding?.toolbar)
    }

    inner class SettingsItems {
        /**
         * Enabled only when a current session exists and reports verified; the check runs once,
         * when SettingsItems is built in onCreateView, not on every click.
         */
        val sbpItem = SettingsItem(
            title = getString(R.string.person_settings_sbp),
            iconRes = R.drawable.ic_sbp_grey,
            onClick = {
                navControllerOf().navigate(R.id.action_settings_fragment_to_sbp_settings_fragment)
                trackScreen(R.string.appmetrica_screen_settings,
                    R.string.appmetrica_event_settings_open_sbp_settings)
            },
            enabled = (fragmentUserComponent() as FeatureComponent).sessionProvider.get()?.isVerified() == true
        )

        @JvmField
        val limitsItem = SettingsItem(
            title = getString(R.string.person_settings_limits),
            iconRes = R.drawable.ic_limits_settings,
            onClick = {
                navControllerOf().navigate(R.id.limitsMainSettingsFragment)
                trackScreen(R.string.appmetrica_screen_settings,
                    R.string.appmetrica_event_settings_open_limits_settings)
            },
            enabled = true
        )
    }

    inner class SettingsItem(
        val title: CharSequence, val iconRes: Int, val onClick: () -> Unit, val enabled: Boolean
    )
}
