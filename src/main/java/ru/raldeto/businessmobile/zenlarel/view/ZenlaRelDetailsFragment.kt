/*
 * Shows a details screen whose view model is built by hand in onCreate from the wizard arguments
 * and the application component, and then routes that view model's navigation commands to one of
 * four actions: opening a subsection, opening the result screen, going back, or showing a yes/no
 * dialog. The view binding lives only between onCreateView and onDestroyView. DetailsState gives
 * the layout values derived from the view model's state. ToolbarOffsetListener switches the
 * toolbar title and navigation icon between white and black as the app bar collapses and expands.
 */
package ru.raldeto.businessmobile.zenlarel.view

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.idamobile.android.RaldeTo.R
import zenlarel.CreditDetailsAdapter
import zenlarel.CreditDetailsDivider
import app.zenlarel.ZenlaRelResultArgs
import app.zenlarel.ZenlaRelTitleSetter
import app.zenlarel.ZenlaRelWizardArgs
import app.zenlarel.DetailsDataCellArgs
import app.zenlarel.FragmentClickListener
import bundles.fromBundle
import app.utils.toBundle
import dagger.internal.DoubleCheck
import app.livedata.ScreenDensityResolver
import ru.raldeto.businessmobile.common.utils.misc.DaggerViewModelFactory
import common.joinWith
import common.joinWithNotNull
import app.livedata.observeInViewDirect
import app.livedata.observeNonNull
import databinding.ApprovedCreditDetailsBinding
import dependencies.UrlTemplateDependencies
import app.confirmation.ui.AppDependencyProvider
import app.confirmation.ui.ZenlaRelDetailsModule
import app.confirmation.ui.ZenlaRelRouter
import app.confirmation.ui.ModuleDependencyProvider
import app.confirmation.ui.WizardDataProvider
import app.confirmation.ui.WizardParamsProvider
import factory.ApprovedCreditDetailsDependencyFactory
import factory.ApprovedCreditDetailsViewModelImplFactory
import injection.appComponent
import kotlin.math.abs
import precondition.checkComponentReturn
import ru.raldeto.businessmobile.zenlarel.viewmodel.ZenlaRelDetailsViewModel
import ru.raldeto.businessmobile.zenlarel.viewmodel.ZenlaRelDetailsViewModelImpl
import statusbar.makeStatusBarTransparent
import app.ui.ActivityAttachable
import app.ui.BaseActivity

class ZenlaRelDetailsFragment : Fragment(), ActivityAttachable {

    /**
     * Non-null only while the view exists; attachActivity reads it with a safe call, so it passes
     * a null toolbar if it runs without a view.
     */
    private var binding: ApprovedCreditDetailsBinding? = null
    /**
     * Assigned in onCreate; reading this, urlTemplateProcessor or router earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: ZenlaRelDetailsViewModel
    lateinit var urlTemplateProcessor: ScreenDensityResolver
    lateinit var router: ZenlaRelRouter

    override fun onCreate(savedInstanceState: Bundle?) {
        // requireArguments throws IllegalStateException when the fragment was created without
        // arguments.
        val args: ZenlaRelWizardArgs = requireArguments().fromBundle()
        val wizardDependencies = args.wizardParams.createDependencies(this)

        // Wire the view model factory from the wizard and application dependencies
        val module = ZenlaRelDetailsModule(this)
        val appDependencies = appComponent()
        // Dagger's DoubleCheck.provider memoizes, so each wrapped factory creates its instance at
        // most once per provider.
        val viewModelFactory = DaggerViewModelFactory(
            DoubleCheck.provider(
                ApprovedCreditDetailsViewModelImplFactory(
                    WizardParamsProvider(wizardDependencies),
                    AppDependencyProvider(appDependencies),
                    WizardDataProvider(wizardDependencies),
                    ModuleDependencyProvider(
                        module,
                        DoubleCheck.provider(ApprovedCreditDetailsDependencyFactory.InstanceHolder.INSTANCE),
                        0
                    ),
                    0
                )
            )
        )
        val owner = module.fragment
        // The view model is scoped to module.fragment, so a later lookup through that same owner
        // returns the stored instance instead of building a new one; it is then added as an
        // observer of this fragment's lifecycle.
        val viewModelImpl = ViewModelProvider(owner, viewModelFactory).get(ZenlaRelDetailsViewModelImpl::class.java)
        owner.lifecycle.addObserver(viewModelImpl)
        viewModel = viewModelImpl
        // The cast throws ClassCastException if the application component does not implement
        // UrlTemplateDependencies.
        urlTemplateProcessor =
            (appDependencies as UrlTemplateDependencies).getUrlTemplateProcessor().checkComponentReturn()
        router = wizardDependencies.router.checkComponentReturn()

        super.onCreate(savedInstanceState)

        observeNonNull(viewModel.navigation) { command ->
            when (command) {

                is ZenlaRelDetailsViewModel.Navigation.Details ->
                    findNavController().navigate(
                        R.id.action_zenlaRelDetailsFragment_to_zenlaRelDetailsSubsectionFragment,
                        DetailsDataCellArgs(command.details.detailsId).toBundle(),
                        null
                    )
                is ZenlaRelDetailsViewModel.Navigation.Empty -> router.back()
                is ZenlaRelDetailsViewModel.Navigation.Failure -> {
                    AlertDialog.Builder(requireContext()).run {
                        setMessage(command.message)
                        // Choosing yes declines the conditions (app.zenlarel.FragmentClickListener
                        // kind 0: the view model asks the decline's notice). Choosing no only
                        // dismisses the dialog.
                        setPositiveButton(R.string.yes, FragmentClickListener(this@ZenlaRelDetailsFragment, 0))
                        setNegativeButton(R.string.no) { _, _ -> }
                        show()
                    }
                }
                is ZenlaRelDetailsViewModel.Navigation.Result ->
                    findNavController().navigate(
                        R.id.action_zenlaRelDetailsFragment_to_zenlaRelResultFragment,
                        ZenlaRelResultArgs(result = command.result).toBundle(),
                        null
                    )
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        val binding = ApprovedCreditDetailsBinding.inflate(inflater, container, false)
        this.binding = binding
        setupToolbarAndColorization(binding)
        // The view lifecycle owner lets LiveData bound in the layout stop updating once the view
        // is destroyed, even while the fragment lives on.
        binding.lifecycleOwner = viewLifecycleOwner
        // A fresh DetailsState per view; its fields read viewModel and urlTemplateProcessor when
        // it is built, which works because onCreate assigned them before any view exists.
        binding.detailsState = DetailsState()
        return binding.root
    }

    override fun onDestroyView() {
        // Dropping the binding keeps the destroyed view hierarchy from being held while the
        // fragment stays on the back stack.
        binding = null
        super.onDestroyView()
    }

    override fun attachActivity(activity: BaseActivity) {
        activity.setSupportActionBar(binding?.toolbar)
        activity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        observeInViewDirect(viewModel.caption, ZenlaRelTitleSetter(activity, this))

        makeStatusBarTransparent(activity)
    }

    private fun setupToolbarAndColorization(binding: ApprovedCreditDetailsBinding) {
        binding.appBar.addOnOffsetChangedListener(
            ToolbarOffsetListener(
                binding.collapsingToolbar,
                binding.toolbar
            )
        )
    }

    /**
     * Decides on each app bar offset change whether the bar counts as collapsed, and recolors the
     * title and navigation icon to match.
     */
    inner class ToolbarOffsetListener(
        private val collapsingToolbar: CollapsingToolbarLayout,
        private val toolbar: Toolbar
    ) :
        AppBarLayout.OnOffsetChangedListener {
        override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
            var isCollapsed = false
            // verticalOffset is 0 when fully expanded and grows negative as the bar collapses.
            // Example: height 600, offset -450, visible 150, trigger 200: 150 < 200, so collapsed
            // and black; at offset -300, 300 is not below 200, so white.
            if (collapsingToolbar.height - abs(verticalOffset) < collapsingToolbar.scrimVisibleHeightTrigger) {
                isCollapsed = true
            }

            val black = Color.BLACK
            val white = Color.WHITE

            // Change color toolbar
            val toolbarColor = if (isCollapsed) black else white
            toolbar.setTitleTextColor(toolbarColor)

            // Change color nav icon
            toolbar.navigationIcon?.let {
                DrawableCompat.setTint(it, if (isCollapsed) black else white )
            }
        }
    }

    /**
     * Values that the layout binds to; each is derived from the view model's LiveData when this
     * state object is constructed.
     */
    inner class DetailsState {
        /** The screen this state belongs to (the binding's continue button reads it). */
        val fragment: ZenlaRelDetailsFragment get() = this@ZenlaRelDetailsFragment

        /**
         * An Error state without its own message falls back to the generic load error text; every
         * other state gives null, which makes hasError false.
         */
        val errorMessage = viewModel.state.joinWith { state ->
            when (state) {
                is ZenlaRelDetailsViewModel.State.Error -> state.message
                    ?: getString(R.string.approved_credit_error_load_details)
                else -> null
            }
        }
        val hasError = errorMessage.joinWith { it != null }
        val isLoading = viewModel.state.joinWith { it is ZenlaRelDetailsViewModel.State.Loading }
        val isContent = viewModel.state.joinWith { it is ZenlaRelDetailsViewModel.State.Loaded }
        val title = viewModel.title
        /**
         * Each subtitle value is passed through the URL template resolver before the layout shows
         * it.
         */
        val url = viewModel.subtitle.joinWith { urlTemplateProcessor.resolveTemplate(it) }
        val isExpanded = viewModel.loaded
        val itemsAdapter = viewModel.items
            .joinWithNotNull {
                CreditDetailsAdapter(it, viewLifecycleOwner, viewModel::onClickItemWithDetailsData)
        }
        val resourceHelper = CreditDetailsDivider(resources)
    }

    companion object {
        /** Read, and not used, by R8's merged listener app.zenlarel.FragmentClickListener (kind 0) before its cast. */
        const val INITIAL_INDEX = 0
    }
}
