/*
 * Hosts the credit flow in a child navigation container with its own inner graph. onCreate builds
 * ZenlaRelComponent, and onViewCreated sets the inner graph with arguments carrying a
 * ZenlaRelDetailsFactoryVm. The details screen in that graph calls createDetailsPresenter, which
 * climbs two parent fragments back to this wizard to reach its component and callbacks. A sign
 * request moves the inner graph to document signing with FinishOnResultListener as result handler,
 * which starts a reload of results and closes the activity.
 */
package ru.raldeto.businessmobile.zenlarel.view

import app.support.findComponent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions
import app.zenlarel.ZenlaRelDetailsFactory
import app.zenlarel.ZenlaRelWizardArgs
import checks.NullChecks
import com.idamobile.android.RaldeTo.R
import ui.binding.base.FragmentContainerBaseBinding
import app.confirmation.ui.ZenlaRelComponent
import app.di.factory.ZenlaRelDependencies
import app.confirmation.ui.DocSignCallbacks
import app.processing.ProcessRequest
import app.processing.ProcessResult
import app.processing.ResultListener
import app.navigation2.CreditProductType
import app.navigation2.NavigationKey
import app.zenlarel.model.ZenlaRelRepository
import feature.FeatureComponent
import io.reactivex.rxjava3.kotlin.subscribeBy
import app.model.identifier.Identifier
import ru.raldeto.businessmobile.zenlarel.data.ConditionsApi
import ru.raldeto.businessmobile.zenlarel.data.ConditionsRepository
import support.ViewUtils
import support.readArgs
import app.utils.toBundle
import support.trackScreen
import wizard.ZenlaRelArgs

class ZenlaRelWizardFragment : Fragment() {
    /**
     * Set in onCreate and read by ZenlaRelDetailsFactoryVm through the wizard instance.
     */
    private lateinit var component: ZenlaRelComponent

    private val args: ZenlaRelArgs by lazy { readArgs(requireArguments()) }
    /**
     * Passed to the details screen through ZenlaRelDetailsFactoryVm; the same listener
     * object is reused for every sign request.
     */
    private val callbacks = object : DocSignCallbacks {
        val resultListener = FinishOnResultListener()

        override fun onDocSignRequested() {
            // Uses this class's findNavController, so navigation happens in the child host, not
            // the outer graph. The next step key names the same credit id as a ready credit.
            findNavController().navigate(
                R.id.navigation_credit_doc_sign,
                ProcessRequest(
                    request = NavigationKey(args.value.value, CreditProductType.CreditReady),
                    tag = "Дистанционная выдача кредита",
                    resultHandler = resultListener
                ).toBundle(),
                NAV_OPTIONS
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val appComponent = findComponent(this)
        // Fails fast when the app component is missing.
        appComponent.javaClass
        // Assigned before super.onCreate, which restores child fragments, so the component already
        // exists if a restored child reaches it.
        component = ZenlaRelComponent(ViewUtils(this), appComponent)

        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val binding = FragmentContainerBaseBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Resolves to this class's own findNavController, so the graph is set on the child host,
        // not on the graph holding this fragment.
        val navController = findNavController()
        val args = ZenlaRelWizardArgs(
            ZenlaRelDetailsFactoryVm(zenlaRelId = args.value)
        ).toBundle()
        navController.navInflater.inflate(R.navigation.navigation_approved_credit_inner).also {
            // The bundle becomes the start destination's arguments; each new view sets the graph
            // again.
            navController.setGraph(it, args)
        }

        val string = getString(R.string.appmetrica_screen_approved_credit_details)
        trackScreen(string)
    }

    /**
     * Requires the child container to exist, so it is only usable once the view is created;
     * otherwise requireNotNull throws IllegalStateException.
     */
    fun findNavController(): NavController {
        val activityContainer = requireNotNull(
            childFragmentManager.findFragmentById(R.id.navigationFragment)
        )

        return activityContainer.findNavController()
    }

    /** The wizard as the router of its details screen (ZenlaRelDependencies hands it on). */
    interface Router : app.confirmation.ui.ZenlaRelRouter

    /**
     * Starts the results load, ignoring both success and error, then finishes the activity at once
     * without waiting for the load.
     */
    class FinishOnResultListener : ResultListener {
        override fun onFragmentResult(fragment: Fragment, result: ProcessResult) {
            (findComponent(fragment) as FeatureComponent)
                .results()
                .load()
                .subscribeBy(onError = { }, onSuccess = { })

            // Конец существования экрана.
            fragment.activity?.apply {
                // Nothing is finished when the fragment is no longer attached, since activity is
                // then null.
                finish()
            }
        }
    }

    class ZenlaRelDetailsFactoryVm(
        private val zenlaRelId: Identifier
    ) : ZenlaRelDetailsFactory {
        override fun createDetailsPresenter(
            parent: ZenlaRelDetailsFragment
        ): ZenlaRelDependencies {
            // Assumes the details fragment sits in the navigation host, which is a child of this
            // wizard; any other nesting makes the cast throw.
            val fr = parent.parentFragment?.parentFragment as ZenlaRelWizardFragment
            val component = fr.component
            val serviceFactory = component.appComponent.serviceFactory()
            // The service factory and the created api each pass a null check before use.
            NullChecks.fromComponent(serviceFactory)
            // Fails fast when the module is missing.
            component.module.javaClass
            val api = serviceFactory.create(ConditionsApi::class.java)
            NullChecks.fromProvides(api)
            val repository = ConditionsRepository(api).let { rep ->
                ZenlaRelRepository(rep)
            }
            // Handing over the wizard's callbacks means a sign request from the details screen
            // runs onDocSignRequested on this wizard.
            return ZenlaRelDependencies(zenlaRelId, repository, fr.callbacks)
        }
    }

    companion object {
        /**
         * Forward moves slide in from the right and out to the left; back moves play the reverse.
         */
        val NAV_OPTIONS = navOptions {
            anim {
                enter = R.anim.slide_in_right
                exit = R.anim.slide_out_left
                popEnter = R.anim.slide_in_left
                popExit = R.anim.slide_out_right
            }
        }
    }
}
