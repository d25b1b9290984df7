/*
 * Shows the stick pay request screen: it injects its view model, binds the view model's LiveData
 * into the layout through ScreenBindings, and reacts to one-off commands from the view model. A
 * success command opens the final result screen with a bundle whose result key matches the
 * fragment result listener registered here, so that screen's result reaches EvteDexNavigator. An
 * error command shows an alert instead. CollapsingOffsetListener recolours the toolbar as the app
 * bar collapses. Injection in onCreate must happen before onCreateView, because ScreenBindings
 * reads the view model as soon as it is built.
 */
package ru.raldeto.businessmobile.stickpayrequest.impl.view

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.navigation.fragment.findNavController
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.idamobile.android.RaldeTo.R
import bindings.EvteDexRequestFragmentBinding
import app.confirmation.ui.DaggerEvteDexRequestComponent
import app.confirmation.ui.EvteDexRequestModule
import fragmentresult.setFragmentResultListener
import app.support.findDependencies
import javax.inject.Inject
import kotlin.math.abs
import app.livedata.map
import livedata.mapNullable
import app.livedata.observeNonNull
import results.ResultDetails
import spans.createLinkSpanWithDefaults
import utils.appMetricaScreen
import app.utils.toBundle
import app.evtedex.view.EvteDexNavigator
import app.evtedex.view.EvteDexRequestViewModel

class EvteDexRequestFragment : Fragment() {
    /**
     * Set by the Dagger component in onCreate; since it is lateinit, reading it before injection
     * throws.
     */
    @Inject
    lateinit var viewModel: EvteDexRequestViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        // Builds the component from this fragment and the dependencies found for it, then injects
        // before super.onCreate so the view model is ready for the observers registered below.
        DaggerEvteDexRequestComponent.builder()
            .evteDexRequestModule(EvteDexRequestModule(this))
            .dependencies(findDependencies(this))
            .build()
            .inject(this)
        super.onCreate(savedInstanceState)
        observeNonNull(viewModel.events) {
            when (it) {
                is ScreenCommand.SuccessCommand -> {
                    val navController = findNavController()
                    // The result key passed here is the same one the listener at the end of
                    // onCreate waits on.
                    val args = ResultDetails(
                        1,
                        getString(R.string.stick_pay_final_thank_you),
                        getString(R.string.stick_pay_final_description),
                        STICK_PAY_REQUEST_FRAGMENT_RESULT_KEY,
                    ).toBundle()
                    try {
                        navController.navigate(R.id.final_screens_simple_navigation, args, null)
                    } catch (e: Exception) {
                        // navigation failures are ignored
                    }
                }

                is ScreenCommand.ShowErrorCommand -> {
                    // A null message, as when the failure was not a ServiceError, falls back to
                    // the generic server error text.
                    val errorMessage = it.errorMessage ?: getString(R.string.err_server)
                    AlertDialog.Builder(requireContext(), R.style.CustomDialogWithMinWidth)
                        .setTitle(getString(R.string.error))
                        .setMessage(errorMessage)
                        .setPositiveButton(R.string.ok, null)
                        .show()
                }
            }
        }
        // EvteDexNavigator receives whatever the final screen posts under the shared key.
        setFragmentResultListener(STICK_PAY_REQUEST_FRAGMENT_RESULT_KEY, EvteDexNavigator(this))
        appMetricaScreen(R.string.appmetrica_screen_stick_pay_form)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with attachToParent false because the fragment manager attaches the returned
        // root itself.
        val binding = EvteDexRequestFragmentBinding.inflate(inflater, container, false).apply {
            // Ties the layout's LiveData bindings to the view lifecycle, so they stop updating
            // once the view is destroyed.
            lifecycleOwner = viewLifecycleOwner
            viewModel = ScreenBindings()
            // Toolbar navigation is routed to the activity's back handling.
            toolbar.setNavigationOnClickListener {
                requireActivity().onBackPressed()
            }
            appBar.addOnOffsetChangedListener(CollapsingOffsetListener(collapsingToolbar, toolbar))
            // Without this movement method the link span in conditionsText would not react to
            // taps.
            titleView.movementMethod = LinkMovementMethod.getInstance()
        }
        return binding.root
    }

    /**
     * Holds the values the layout binds to; each field is derived from the view model when the
     * object is built in onCreateView.
     */
    inner class ScreenBindings {
        /** The screen itself, which the layout's click listener calls back into. */
        @JvmField val fragment: EvteDexRequestFragment = this@EvteDexRequestFragment

        @JvmField val isLoading: LiveData<Boolean> = viewModel.getState().map { it is ScreenState.Loading }

        @JvmField val isError: LiveData<Boolean> = viewModel.getState().map { it is ScreenState.Failed }

        /**
         * Example: Failed(null) gives the generic server error text, Failed("x") gives "x", and
         * Loading or Loaded give null.
         */
        @JvmField val errorText: LiveData<String?> = viewModel.getState().map {
            if (it is ScreenState.Failed) {
                it.errorMessage ?: getString(R.string.err_server)
            } else {
                null
            }
        }

        @JvmField val isLoaded: LiveData<Boolean> = viewModel.getState().map { it is ScreenState.Loaded }

        @JvmField val subtitle: LiveData<String> = viewModel.closeButtonText

        @JvmField val title: LiveData<String> = viewModel.getTitle()

        @JvmField val actionLabel: LiveData<String> = viewModel.buttonText

        /**
         * Joins the prefix, a space and the link text; the link target is the string the view
         * model publishes as subtitle.
         */
        @JvmField val conditionsText: LiveData<SpannableStringBuilder> = viewModel.subtitle.mapNullable {
            SpannableStringBuilder(
                getString(R.string.stick_pay_conditions_description_prefix)
            ).append(" ").append(
                getString(R.string.stick_pay_conditions_description_link).let { link ->
                    // the link text stays plain while no conditions url is known
                    if (it.isNullOrEmpty()) link else link.createLinkSpanWithDefaults(it)
                }
            )
        }

        @JvmField val hint: LiveData<String> = viewModel.footerText

        /**
         * isInProgress and isNotInProgress are complements of the same submit state, so the layout
         * can toggle a progress view and a button without negating.
         */
        @JvmField val isInProgress: LiveData<Boolean> = viewModel.isLoading.mapNullable { it is SubmitState.InProgress }

        @JvmField val isNotInProgress: LiveData<Boolean> = viewModel.isLoading.mapNullable { it !is SubmitState.InProgress }

    }

    /**
     * Example: with a collapsing toolbar height of 300, a scrim trigger of 120 and an offset of
     * -200, 300 - 200 = 100 is below 120, so the title and navigation icon turn black. At -100 the
     * result is 200, which is not below 120, so the title is transparent and the icon is white.
     */
    inner class CollapsingOffsetListener(
        private val collapsingToolbar: CollapsingToolbarLayout,
        private val toolbar: Toolbar
    ) : AppBarLayout.OnOffsetChangedListener {

        override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
            // the toolbar content turns dark once the collapsing toolbar shows its scrim
            val shouldShowToolbar = collapsingToolbar.let { it.height - abs(verticalOffset) < it.scrimVisibleHeightTrigger }
            toolbar.setTitleTextColor(if (shouldShowToolbar) Color.BLACK else Color.TRANSPARENT)
            toolbar.navigationIcon?.let {
                if (shouldShowToolbar) {
                    DrawableCompat.setTint(
                        it,
                        Color.BLACK
                    )
                } else {
                    DrawableCompat.setTint(it, Color.WHITE)
                }
            }
        }
    }

    companion object {
        /**
         * Used both by ResultDetails in the success branch and by the fragment result listener;
         * both places must use the same string.
         */
        private const val STICK_PAY_REQUEST_FRAGMENT_RESULT_KEY = "evteDexRequestFragmentResultKey"
    }
}
