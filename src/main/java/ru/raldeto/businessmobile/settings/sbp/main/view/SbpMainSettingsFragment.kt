/*
 * Hosts the main settings screen: creates its view model, registers it as a lifecycle observer,
 * routes its commands to `CommandObserver` and builds the data-bound layout. `onCreate` must run
 * before the view exists, because the binding's event handler reaches the view model through this
 * fragment. The binding is held only between `onCreateView` and `onDestroyView`.
 */
package ru.raldeto.businessmobile.settings.sbp.main.view

import app.support.fragmentUserComponent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.analytics.sendScreen
import app.binding3.SbpMainSettingsBinding
import ru.raldeto.businessmobile.common.utils.misc.DaggerViewModelFactory
import app.livedata.observeNonNull
import app.ui.ActivityAttachable
import app.ui.BaseActivity
import com.idamobile.android.RaldeTo.R
import velrotra.SbpMainSettingsViewModelFactory

class SbpMainSettingsFragment : Fragment(), ActivityAttachable {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Assigned in `onCreate`; reading it earlier throws because it is `lateinit`.
     */
    lateinit var viewModel: SbpMainSettingsViewModel
    private var binding: SbpMainSettingsBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        fragmentUserComponent()
        // The view model is fetched and attached to the lifecycle before `super.onCreate`, so it
        // sees this fragment's lifecycle events from its own create onward.
        viewModel = ViewModelProvider(this,
            DaggerViewModelFactory(dagger.internal.DoubleCheck.provider(SbpMainSettingsViewModelFactory.Holder.INSTANCE))
        ).get(SbpMainSettingsViewModelImpl::class.java).also {
            lifecycle.addObserver(it)
        }
        super.onCreate(savedInstanceState)
        // Commands are observed with the fragment as owner, not the view, so navigation follows
        // the fragment's lifecycle.
        observeNonNull(viewModel.commands, CommandObserver(this))
        sendScreen(R.string.appmetrica_screen_sbp_settings)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = SbpMainSettingsBinding.inflate(inflater, container, false)
        // Using the view's lifecycle owner lets bound LiveData stop updating once the view is
        // destroyed, while the fragment itself may live on.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.sbpMainState = ViewEventHandler()
        this.binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        // Cleared so the destroyed view hierarchy is not kept alive by this fragment.
        binding = null
        super.onDestroyView()
    }

    override fun attachActivity(activity: BaseActivity) {
        // Before `onCreateView` or after `onDestroyView`, `binding` is null and null is passed as
        // the toolbar.
        activity.setToolbar(binding?.toolbar)
    }

    inner class ViewEventHandler {
        /** The screen whose view model the binding's clicks call. */
        val fragment: SbpMainSettingsFragment get() = this@SbpMainSettingsFragment
    }
}
