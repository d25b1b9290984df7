/*
 * Shows a collapsing-toolbar screen whose texts come from a GalmelorViewModel. onCreate builds the
 * view model through a provider chain and fetches the URL template resolver. onCreateView then
 * binds a GalmelorRequestData built from both, and adds a listener that recolors the toolbar as
 * the app bar scrolls. onCreate must run first, because that data object reads both lateinit
 * fields.
 */
package ru.raldeto.businessmobile.galmelor.impl.view

import app.support.fragmentUserComponent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import api.GalmelorViewModel
import checks.nonNullResult
import app.component.FeatureComponent
import app.livedata.ScreenDensityResolver
import ru.raldeto.businessmobile.common.utils.misc.DaggerViewModelFactory
import osagobinding.GalmelorRequestFragmentBinding as OsagoRequestBinding
import app.galmelor.args.GalmelorFragmentHolder
import androidx.core.graphics.drawable.DrawableCompat
import app.biometric.setup.ProvidersFactory as ProviderSwitch
import app.di.providers.ProviderSwitch as ProvidersFactory
import dagger.internal.DoubleCheck
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.idamobile.android.RaldeTo.R
import kotlin.math.abs

class GalmelorFragment : Fragment() {

    /**
     * Set in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: GalmelorViewModel
    private lateinit var urlTemplateProcessor : ScreenDensityResolver

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Wires the view model and the URL processor from the user component
        val holder = GalmelorFragmentHolder(this)
        val component = fragmentUserComponent()
        val providesProviderChild = ProviderSwitch(12, holder)
        val viewModelImplProvider = ProvidersFactory(providesProviderChild, 19)
        // DoubleCheck.provider caches the first instance it gets, so the wrapped provider is asked
        // at most once.
        val providesViewModelFactory = DaggerViewModelFactory(DoubleCheck.provider(viewModelImplProvider))
        // Scoped to holder.fragment, ViewModelProvider returns the instance already stored for
        // this fragment if there is one, so the factory runs only when none exists.
        val viewModelImpl = ViewModelProvider(holder.fragment, providesViewModelFactory).get(GalmelorViewModelImpl::class.java)
        // Lets the view model receive the fragment's lifecycle callbacks as a
        // DefaultLifecycleObserver.
        holder.fragment.lifecycle.addObserver(viewModelImpl)
        viewModel = viewModelImpl
        // The cast throws ClassCastException if the user component is not a FeatureComponent.
        urlTemplateProcessor = (component as FeatureComponent).urlTemplateProcessor.nonNullResult()
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        val binding = OsagoRequestBinding.inflate(
                inflater,
                container,
                false
        )
        // Ties binding observation to the view lifecycle, so it stops when the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        // Values are copied when the data object is constructed, so the bound texts are not
        // refreshed afterwards.
        binding.data = GalmelorRequestData()

        val toolbar = binding.toolbar
        toolbar.setNavigationOnClickListener { requireActivity().onBackPressed() }

        val collapsingToolbar = binding.collapsingToolbar

        val appBarListener = GalmelorAppBarListener(collapsingToolbar, toolbar)

        val appBar = binding.appBar
        // Each created view gets its own listener, which holds that binding's toolbar views.
        appBar.addOnOffsetChangedListener(appBarListener)
        return binding.root
    }

    /**
     * Each property is evaluated once, at construction, from the outer fragment: url resolves
     * viewModel.subtitle, subtitle takes viewModel.description, and the three items take footer,
     * buttonText and hint.
     */
    inner class GalmelorRequestData {
        val url = urlTemplateProcessor.resolveTemplate(viewModel.subtitle)
        val title = viewModel.title
        val subtitle = viewModel.description
        val firstItem = viewModel.footer
        val secondItem = viewModel.buttonText
        val thirdItem = viewModel.hint
    }

    private inner class GalmelorAppBarListener(
            private val collapsingToolbar: CollapsingToolbarLayout,
            private val toolbar: Toolbar
    ) : AppBarLayout.OnOffsetChangedListener {
        /**
         * verticalOffset is 0 when expanded and negative when collapsing. Example: height 600 and
         * offset -450 leave 150 visible, below a trigger of 200, so title and icon turn black;
         * offset -100 leaves 500, so the title is transparent and the icon white.
         */
        override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
            // Title and navigation icon turn black once the toolbar collapses past the scrim trigger
            val height = collapsingToolbar.height - abs(verticalOffset)
            val scrimVisibleHeightTrigger = collapsingToolbar.scrimVisibleHeightTrigger

            val color = if (height < scrimVisibleHeightTrigger) Color.BLACK else Color.TRANSPARENT
            toolbar.setTitleTextColor(color)

            val navigationIcon = toolbar.navigationIcon
            // The icon can be null, so tinting is skipped then; while expanded it is tinted white,
            // whereas the title is transparent.
            navigationIcon?.let { DrawableCompat.setTint(navigationIcon, if (height < scrimVisibleHeightTrigger) Color.BLACK else Color.WHITE) }
        }
    }

    companion object {
        /** Read, and not used, by R8's merged listener app.ui.listener2.ClickListener (kind 4) before its cast. */
        const val initialFlag = 0
    }
}
