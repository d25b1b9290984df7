/*
 * Shows a new deposit's details before they are submitted and reacts to what the view model asks
 * for. onCreate builds the view model through the module's factory, ties it to the fragment's
 * lifecycle, reads the SubmitFormState arguments and listens to its one-off commands. onCreateView
 * binds a ViewState whose LiveData fields turn the view model's info and state into a description
 * text and a loading flag, while onViewCreated maps details into list rows. Commands start the
 * confirmation flow, open the startup screen, share the uploaded file or show an error dialog, and
 * a confirmation that comes back with RESULT_OK calls openStartup.
 */
package ru.raldeto.businessmobile.personal.newdeposit.impl.submit.view

import app.ui2.Amount as DataBindingAdapter
import android.app.Activity
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModelProvider
import com.idamobile.android.RaldeTo.R
import confirmation.ConfirmationArgs
import app.component.FeatureComponent
import app.deposit.databinding.NewDepositSubmitBindingBase
import app.ui.decor.HistoryDividerDecoration
import app.support.findComponent
import ext.getArgs
import ext.reportScreen
import app.utils.toBundle
import model.DepositResult
import model.SubmitFormState
import model.SubmitInfo
import module.NewDepositSubmitModule
import app.navigation.Navigator as StartupRouter
import ru.raldeto.businessmobile.common.utils.activity.NavHostActivity
import ru.raldeto.businessmobile.personal.newdeposit.impl.submit.view.NewDepositSubmitViewModel.Command
import ru.raldeto.businessmobile.personal.newdeposit.impl.submit.view.NewDepositSubmitViewModel.State
import share.sharingFile
import span.SubmitInfoClickSpan
import text.createLinkText
import text.replaceSpans
import app.livedata.observeNonNull

class NewDepositSubmitFragment : Fragment() {
    lateinit var viewModel: NewDepositSubmitViewModel
    private var binding: NewDepositSubmitBindingBase? = null
    lateinit var args: SubmitFormState

    private lateinit var startupRouter: StartupRouter

    /**
     * Registered as a field initializer because launchers must be registered before the fragment
     * reaches STARTED; any result code other than RESULT_OK leaves the user on this screen.
     */
    private val confirmationLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()) { res ->
        if (res.resultCode == Activity.RESULT_OK) {
            viewModel.openStartup()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val component = findComponent(this)
        val module = NewDepositSubmitModule(this)
        val fragment = module.fragment
        // The provider is keyed on the fragment, so the same view model instance is returned again
        // when the fragment is recreated.
        val submitViewModel = ViewModelProvider(fragment, module.viewModelFactory(component))
                .get(NewDepositSubmitViewModelImpl::class.java)
        // As an observer, the view model's onCreate and onResume callbacks fill details and info
        // as this fragment passes through those states.
        fragment.lifecycle.addObserver(submitViewModel)
        viewModel = submitViewModel
        // The cast fails if the found component is not a FeatureComponent, and checkNotNull throws
        // IllegalStateException if it gives no router.
        startupRouter = checkNotNull((component as FeatureComponent).startupRouter())
        // Throws if the fragment has no arguments or they hold no SubmitFormState.
        args = checkNotNull(fragment.requireArguments().getArgs<SubmitFormState>())
        super.onCreate(savedInstanceState)
        // Ordinals 0 and 1 each report their own screen name; any other source reports nothing.
        when (args.source.ordinal) {
            0 -> {
                reportScreen(
                        getString(R.string.appmetrica_screen_new_deposit_submit_welcome)
                )
            }
            1 -> {
                reportScreen(
                        getString(R.string.appmetrica_screen_new_deposit_submit_my_solution)
                )
            }
        }

        // Observed with the fragment, not its view, as owner, so commands are handled even while
        // no view exists.
        observeNonNull(viewModel.commands) { command: Command ->
            when (command) {
                is Command.ShowConfirmation -> {
                    confirmationLauncher.launch(
                            NavHostActivity.newIntent(
                                    requireContext(),
                                    ConfirmationArgs(command.model.confirmation).toBundle(),
                                    R.navigation.confirmation_navigation
                            )
                    )
                }
                is Command.OpenStartup -> startActivity(startupRouter.createIntent(requireActivity()))
                is Command.ShareFile -> {
                    // Nothing is shared when the upload gave no file or the fragment is detached;
                    // FileProvider throws IllegalArgumentException if the file lies outside the
                    // paths configured for that authority.
                    command.file.get()?.let {
                        activity?.let { ctx ->
                            ctx.sharingFile(
                                    FileProvider.getUriForFile(
                                            ctx,
                                            getString(R.string.file_provider_authority),
                                            it
                                    )
                            )
                        }
                    }
                }
                is Command.ShowError -> {
                    // The view model passes null for errors that are not a ServiceError, which
                    // falls back to the generic server error text.
                    val message = command.message ?: getString(R.string.err_server)
                    showError(message)
                }
            }
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // ViewState reads viewLifecycleOwner, so it can only be built here or later, and setting
        // lifecycleOwner lets the bound LiveData stop updating once the view is gone.
        binding = NewDepositSubmitBindingBase.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = ViewState()
            toolbar.setNavigationOnClickListener { requireActivity().onBackPressed() }
        }
        return binding!!.root
    }

    override fun onDestroyView() {
        // Dropped so the fragment holds no views after they are destroyed; later binding?. calls
        // then do nothing.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val details = viewModel.details
        // Seeded with the current details as well as fed by each change, so rows appear even when
        // details was set before this observer existed; null details or a missing form give null,
        // shown as an empty list.
        MediatorLiveData<List<ValueItem>?>().apply {
            addSource(details) { x -> value = toItems(x) }
            value = toItems(details.value)
        }.observe(viewLifecycleOwner) { newList ->
            binding?.viewModel?.items?.setItems(newList ?: emptyList())
        }
    }

    private fun toItems(details: DepositResult?): List<ValueItem>? =
            details?.form?.items?.map { ValueItem(it.value, it.description) }

    // Substitutes every "{id}" placeholder of the info text with a link or a clickable span
    private fun buildDescription(info: SubmitInfo): SpannableStringBuilder {
        // Keys have the form "{id}", so a later span with the same id replaces an earlier one,
        // e.g. a type 2 span with id 3 and text "terms" maps "{3}" to "terms" clickable over its
        // whole length.
        val spans = LinkedHashMap<String, CharSequence>()
        for (span in info.spans) {
            // A type 1 span without a link adds no entry, and types other than 1 and 2 are
            // ignored.
            if (span.type == 1) {
                span.link?.let { link ->
                    spans["{${span.id}}"] = createLinkText(span.text, link)
                }
            }
            if (span.type == 2) {
                spans["{${span.id}}"] = SpannableString(span.text).apply {
                    // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge outside the clickable
                    // range.
                    setSpan(
                            SubmitInfoClickSpan(this@NewDepositSubmitFragment),
                            0,
                            length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
        }
        return replaceSpans(info.text, spans)
    }

    fun showError(message: String) {
        // The OK button has no listener, so it only closes the dialog.
        AlertDialog.Builder(requireContext(), R.style.CustomDialogWithMinWidth).apply {
            setTitle(getString(R.string.error))
            setMessage(message)
            setPositiveButton(R.string.ok, null)
            show()
        }
    }

    /**
     * Built anew for each view, so each of its LiveData sources is observed by the current view's
     * lifecycle only.
     */
    inner class ViewState {
        /** The screen itself: the layout's submit button calls back into it. */
        @JvmField val fragment: NewDepositSubmitFragment = this@NewDepositSubmitFragment

        /**
         * Starts empty; onViewCreated fills it with ValueItem rows drawn with the item layout.
         */
        val items = DataBindingAdapter<Any>(11, viewLifecycleOwner, emptyList()).apply {
            addItemType(ValueItem::class.java, R.layout.new_deposit_submit_item, null)
        }
        val itemDecoration = HistoryDividerDecoration(context, 0)
        val descriptionText = MediatorLiveData<SpannableStringBuilder>().apply {
            val obtainDescription = viewModel.info
            // A null info is skipped, so the previous description stays shown.
            addSource(obtainDescription) { s ->
                s?.let { value = buildDescription(it) }
            }
            obtainDescription.value?.let { value = buildDescription(it) }
        }

        val loading = MediatorLiveData<Boolean>().apply {
            val obtainState = viewModel.state
            // True only while the state is Loading; Done, Failed and no state at all give false.
            addSource(obtainState) { s ->
                value = s is State.Loading
            }
            value = obtainState.value is State.Loading
        }
    }

    /**
     * One row of the details list: a value with its description.
     */
    class ValueItem(val value: String, val description: String)

    companion object {
        /** Read, and not used, by R8's merged listener app.callbacks2.CallbackAdapter on entering its branch. */
        const val requestCode = 0
        /** Read, and not used, by R8's merged listener app.ui.click2.ClickListener before its cast. */
        const val INSTANCE = 0
    }
}
