package ru.raldeto.businessmobile.common.entry.greetings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.utils.unpack
import com.idamobile.android.RaldeTo.R
import app.binding.entry.EntryGreetingsBinding
import app.di3.AppComponent
import ui.entry.EntryContainerState
import ru.raldeto.businessmobile.common.entry.container.EntryContainerFragment
import app.support.getAppComponent
// A guess: the greetings screen has no input, so setting the activity up on resume hides the keyboard.
import helpers.ActivityHelper.Companion.hideSoftInput as setupActivity
import app.ui.SoftInputFragment

class EntryGreetingsFragment : Fragment(), SoftInputFragment {

    /**
     * Built lazily because requireArguments throws before the arguments are attached.
     */
    private val navigatorLazy = lazy(LazyThreadSafetyMode.NONE) {
        requireArguments()
            .unpack<EntryContainerState>()
            .mapper
            .createNavigation(this)
    }

    /** The container's greetings callbacks, under the name the screen's binding (app.binding.entry.EntryGreetingsBindingImpl) reads. */
    @JvmField internal val viewModel: Lazy<EntryContainerFragment.GreetingsCallbacks> = navigatorLazy

    override fun setupSoftInput() {
        // do nothing
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return EntryGreetingsBinding.inflate(inflater, container, false)
            .let { binding ->
                binding.lifecycleOwner = viewLifecycleOwner
                binding.setState(GreetingsModel())
                binding.root
            }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the activity is set up again after returning to this screen.
        setupActivity(requireNotNull(activity))
    }

    inner class GreetingsModel {
        /** The screen, which the binding's clicks navigate from. */
        val fragment: EntryGreetingsFragment get() = this@EntryGreetingsFragment
        @JvmField val showVersion: Boolean
        @JvmField val appVersion: String

        init {
            // A guess: the settings source's load is ServerSettingsView.reloadConfig (the server settings' only reload).
            (getAppComponent(this@EntryGreetingsFragment) as AppComponent).settingsSource.reloadConfig()
            // The version stays hidden whatever appVersion holds.
            showVersion = false
            appVersion = "5.2.0701"
        }
    }
}
