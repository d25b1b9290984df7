/*
 * Shows an account's details screen. Dagger injects the view model in onCreate. The view then
 * binds an inner bindings object whose LiveData fields are all derived from the view model's
 * state, so each state change rebuilds the list and recomputes the loading, empty, error and
 * success flags. The fragment also observes two one-shot streams: it shares each produced file
 * through a FileProvider URI, and it launches the confirmation wizard for each stage, whose result
 * triggers a reload. Each view creation starts a refresh.
 */
package ru.raldeto.businessmobile.personal.account.details.impl.info.view

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.DrawableRes
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.lifecycle.MediatorLiveData
import com.google.android.material.snackbar.Snackbar
import accountinfo.AccountInfoModule
import accountinfo.DaggerAccountInfoComponent
import p10.CloseAccountAction
import p10.CopyAccountNumberAction
import p10.CopyContractNumberAction
import p10.RenameAccountAction
import p10.ShowAgreementAction
import p10.ShowRequisitesAction
import account.details.databinding.AccountInfoBindingBase
import app.divider.DividerItemDecoration
import app.support.getAppComponent
import app.ui2.Amount
import app.livedata.map
import app.livedata.observeInViewDirect
import app.livedata.observeInViewLifecycle
import org.threeten.bp.format.DateTimeFormatter
import app.productinfo.ProductInfoCopyValue
import app.productinfo.ProductInfoValue
import ru.raldeto.businessmobile.common.confirmation.impl.view.ConfirmationWizardActivity
import app.encoding.proto.LazyFactory
import api.confirm.ConfirmationWizardFactory
import com.idamobile.android.RaldeTo.R
import javax.inject.Inject

class AccountInfoFragment : Fragment() {

    @Inject
    lateinit var viewModel: AccountInfoViewModel

    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the fragment is created. The result code and data are ignored, so a completed and a
     * cancelled wizard both reload the info.
     */
    private val confirmationLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            viewModel.refresh()
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must happen here, before onCreateView reads viewModel, since reading a
        // lateinit property earlier throws UninitializedPropertyAccessException.
        DaggerAccountInfoComponent.builder()
            .appComponent(getAppComponent(this))
            .accountInfoModule(AccountInfoModule(this))
            .build()
            .inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = AccountInfoBindingBase.inflate(
            inflater,
            container,
            false
        ).apply {
            // Tying the binding to the view's lifecycle stops its LiveData expressions when the
            // view is destroyed while the fragment stays in the back stack.
            lifecycleOwner = viewLifecycleOwner
            // The layout's variable called viewModel receives this InfoStateBindings object, not
            // AccountInfoViewModel.
            viewModel = InfoStateBindings()
        }

        // An empty Optional or a detached fragment (null activity) skips sharing silently. The
        // authority string must match a FileProvider declared for the app, or getUriForFile
        // throws.
        observeInViewLifecycle(viewModel.fileResults) { it ->
            it.valueOrNull()?.let { file ->
                activity?.let {
                    LazyFactory.share(
                        it,
                        FileProvider.getUriForFile(it,getString(R.string.file_provider_authority),file),
                        null)
                }
            }
        }

        observeInViewLifecycle(viewModel.confirmationStages) {
            // Each emitted stage starts one wizard, and its result returns through
            // confirmationLauncher.
            confirmationLauncher.launch(
                Intent(requireContext(), ConfirmationWizardActivity::class.java)
                    .putExtra("dependenciesProvider", ConfirmationWizardFactory)
                    .putExtra("initialStage", it)
            )
        }

        observeInViewDirect(viewModel.state) {
            if (it is AccountInfoViewModel.ViewState.ErrorState) {
                // A null errorMessage, which ErrorStateMapper produces for any failure that is not
                // a ServiceError, falls back to the generic server error text.
                Snackbar.make(binding.root, it.errorMessage ?: getString(R.string.err_server), Snackbar.LENGTH_LONG).show()
            }
        }

        // Runs on every view creation, including a return from the back stack, so the screen
        // reloads instead of only showing the previous state.
        viewModel.refresh()

        return binding.root
    }

    inner class InfoStateBindings {

        @JvmField
        val adapter = DividerItemDecoration(context)

        @JvmField
        val items: MediatorLiveData<Amount<Any>?> = viewModel.state.map {
            if (it is AccountInfoViewModel.ViewState.SuccessState) {
                Amount<Any>(
                    11, viewLifecycleOwner, arrayListOf(
                        ActionItem(
                            title = getString(R.string.person_account_info_view_agreement),
                            iconRes = R.drawable.ic_icon_pdf_dowload,
                            onClick = ShowAgreementAction(this@AccountInfoFragment)
                        ),
                        ActionItem(
                            title = getString(R.string.person_account_info_view_requisites),
                            iconRes = R.drawable.ic_icon_pdf_dowload,
                            onClick = ShowRequisitesAction(this@AccountInfoFragment)
                        ),
                        ActionItem(
                            title = getString(R.string.person_account_tab_info_close),
                            iconRes = R.drawable.icon_close_account,
                            onClick = CloseAccountAction(this@AccountInfoFragment)
                        ),
                        ProductInfoValue(
                            it.infoModel.productAccountModel.name,
                            getString(R.string.person_account_tab_info_name),
                            RenameAccountAction(this@AccountInfoFragment, it.infoModel)
                        ),
                        ProductInfoCopyValue(
                            it.infoModel.contractNumber,
                            getString(R.string.person_account_tab_info_numeric_contract),
                            CopyContractNumberAction(this@AccountInfoFragment, it.infoModel)
                        ),
                        ProductInfoCopyValue(
                            it.infoModel.productAccountModel.bankAccountNumber.numberWithDividers,
                            getString(R.string.person_account_tab_info_account_number),
                            CopyAccountNumberAction(this@AccountInfoFragment, it.infoModel)
                        ),
                        ValueItem(
                            value = it.infoModel.openDate.format(DateTimeFormatter.ofPattern("dd MMMM yyyy")),
                            description = getString(R.string.person_account_tab_info_date_begin)
                        ),
                        ValueItem(
                            value = it.infoModel.currency,
                            description = getString(R.string.person_account_tab_info_currency)
                        ),
                        ValueItem(
                            value = it.infoModel.productAccountModel.balance.formattedAmount,
                            description = getString(R.string.person_account_tab_info_balance)
                        )
                    )
                ).apply {
                    // Maps each row class to its layout, so the list can pick a layout per item
                    // type.
                    registerLayout(ActionItem::class.java, R.layout.account_info_item_clickable, null)
                    registerLayout(ValueItem::class.java, R.layout.account_info_item_value_description, null)
                }
            } else {
                null
            }
        }

        val isEmpty: MediatorLiveData<Boolean> =
            viewModel.state.map { it is AccountInfoViewModel.ViewState.EmptyState }

        val isError: MediatorLiveData<Boolean> =
            viewModel.state.map { it is AccountInfoViewModel.ViewState.ErrorState }

        @JvmField
        val isSuccess: MediatorLiveData<Boolean> =
            viewModel.state.map { it is AccountInfoViewModel.ViewState.SuccessState }

        @JvmField
        val isLoading: MediatorLiveData<Boolean> =
            viewModel.state.map { it == AccountInfoViewModel.ViewState.LoadingState }

        /**
         * The pull-to-refresh spinner: on from a swipe ([onRefresh]) until the reload it starts has left
         * the loading state.
         */
        @JvmField
        val isRefreshing: MediatorLiveData<Boolean> = MediatorLiveData<Boolean>().apply {
            // Trace: a swipe sets true, LoadingState leaves it true, and the next SuccessState,
            // EmptyState or ErrorState sets it back to false.
            value = false
            addSource(viewModel.state) {
                if (it != AccountInfoViewModel.ViewState.LoadingState) value = false
            }
        }

        /** A swipe reloads only when no load is running. */
        @JvmField
        val refreshEnabled: MediatorLiveData<Boolean> =
            viewModel.state.map { it != AccountInfoViewModel.ViewState.LoadingState }

        /** The swipe's reload (the binding's refresh listener). */
        fun onRefresh() {
            // Set before calling refresh. If refresh emitted a non-loading state at once, the
            // source observer would reset the flag first, and setting it afterwards would leave
            // the spinner stuck on.
            isRefreshing.value = true
            viewModel.refresh()
        }
    }

    class ActionItem(val title: String?, @DrawableRes val iconRes: Int, val onClick: (() -> Unit)?) {
        /**
         * Resource id 0 means no drawable, so a row built with 0 has hasIcon false.
         */
        val hasIcon: Boolean = iconRes != 0
    }

    class ValueItem(val value: String?, val description: String?) {
        /**
         * Both values are fixed and the same for every ValueItem, whatever it holds.
         */
        val defaultValue: Int = 0
        val hideDivider = false
    }
}
