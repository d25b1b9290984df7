package ru.raldeto.businessmobile.common.entry.greetings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.utils.unpack
import com.idamobile.android.RaldeTo.R
import app.binding.entry.EntryGreetingsBinding
import app.confirmation.ui.AppComponent
import ui.entry.EntryContainerState
import injection.coreComponent
import screen.setupActivity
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
        val showVersion: Boolean
        val appVersion: String

        init {
            (this@EntryGreetingsFragment.coreComponent as AppComponent).settingsSource.load()
            // The version stays hidden whatever appVersion holds.
            showVersion = false
            appVersion = "5.2.0701"
        }
    }
}
