/*
 * Shows one deposit's details as a bound list of rows and turns the view model's events into UI
 * reactions. onCreate injects viewModel through the Dagger component, and onCreateView then binds
 * a DepositInfoItems holder whose values are all derived from viewModel.state. onCreateView also
 * observes three streams: actions (share a file, show an error), pendingConfirmation (start the
 * confirmation wizard) and state errors. Each ContentState is rebuilt by createInfoItems into row
 * objects, and each row class is mapped to an item layout. A successful confirmation result calls
 * viewModel.onRefresh, so the screen reloads after a confirmed operation.
 */
package ru.raldeto.businessmobile.personal.deposit.details.impl.info.view

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import com.google.android.material.snackbar.Snackbar
import com.idamobile.android.RaldeTo.R
import api.confirm.ConfirmationWizardFactory as DepositConfirmationDependencies
import app.deposit.binding.DepositInfoFragmentBaseBinding as FragmentDepositInfoBinding
import app.divider.DividerItemDecoration
import app.message.DepositType
import depositstatus.DepositStatus
import depositinfo.CloseDepositAction
import depositinfo.CopyAccountNumberAction
import depositinfo.CopyContractNumberAction
import depositinfo.RenameDepositAction
import depositinfo.SaveAgreementAction
import app.confirmation.ui.DaggerDepositInfoComponent
import app.confirmation.ui.DepositInfoModule
import app.support.fragmentUserComponent as depositDetailsComponent
import java.io.Serializable
import javax.inject.Inject
import app.livedata.map
import app.livedata.mapNullable
import app.livedata.observeDirect
import org.threeten.bp.format.DateTimeFormatter
import app.productinfo.ProductInfoCopyValue
import app.productinfo.ProductInfoValue
import app.productinfo.ProductInfoText
import app.ui2.Amount
import utils.ViewUtils
import ru.raldeto.businessmobile.common.confirmation.impl.view.ConfirmationWizardActivity
import ru.raldeto.businessmobile.common.utils.behavior.BottomAwareSnackbarBehavior
import ru.raldeto.businessmobile.personal.deposit.details.impl.info.view.DepositInfoViewModel.ScreenState
import ru.raldeto.businessmobile.personal.deposit.details.impl.info.view.DepositInfoViewModel.ViewAction
import app.encoding.proto.LazyFactory
import textutils.nullIfBlank
import strings.nullIfEmpty
import extensions.buildLinkText as textWithLink

class DepositInfoFragment : Fragment() {

    /**
     * Set by inject in onCreate. DepositInfoItems and the SwitchableItem and ProgressClickableItem
     * rows read it while being built, so none of them may be created before injection, or the
     * lateinit access throws.
     */
    @Inject
    lateinit var viewModel: DepositInfoViewModel

    @Inject
    lateinit var type: DepositType

    /**
     * Registered as a property initializer, so it exists before the fragment is created, as the
     * Activity Result API requires. Any result other than RESULT_OK, including a cancelled wizard,
     * leaves the screen unchanged.
     */
    private val confirmationLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                viewModel.onRefresh()
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // injects viewModel and type
        DaggerDepositInfoComponent.builder()
            .depositDetailsComponent(depositDetailsComponent())
            .depositInfoModule(DepositInfoModule(this))
            .build()
            .inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager adds the returned root itself.
        val binding = FragmentDepositInfoBinding.inflate(inflater, container, false)
        // Ties the layout's LiveData bindings to the view's lifecycle, so they stop with
        // onDestroyView rather than with the fragment.
        binding.lifecycleOwner = viewLifecycleOwner
        // Created only here, after injection, because its properties map viewModel.state as soon
        // as they are initialised.
        binding.viewModel = DepositInfoItems()

        observeDirect(viewModel.actions) { state ->
            when (state) {
                is ViewAction.FileReady -> {
                    // A file is shared only when consume() returns one and the fragment is
                    // attached to an activity; otherwise the action is dropped without feedback.
                    state.file.consume()?.let { file ->
                        activity?.let { activity ->
                            val uri = FileProvider.getUriForFile(activity, getString(R.string.file_provider_authority), file)
                            LazyFactory.share(activity, uri, null)
                        }
                    }
                }
                is ViewAction.ErrorState -> {
                    // An error with no text falls back to the connection message; state errors
                    // below fall back to the server message instead.
                    val message = state.error ?: getString(R.string.err_conn)
                    Snackbar.make(view as View, message, Snackbar.LENGTH_LONG).apply {
                        behavior = BottomAwareSnackbarBehavior()
                    }.show()
                }
                is ViewAction.CloseState -> Unit
            }
        }

        observeDirect(viewModel.pendingConfirmation) {
            // Every pending stage starts the wizard, with the dependency provider and the stage as
            // extras. The result goes to confirmationLauncher, which refreshes the screen on
            // RESULT_OK.
            confirmationLauncher.launch(
                Intent(requireContext(), ConfirmationWizardActivity::class.java)
                    .putExtra("dependenciesProvider", DepositConfirmationDependencies)
                    .putExtra("initialStage", it)
            )
        }

        // This snackbar comes on top of the error pane, which DepositInfoItems also shows from the
        // same ErrorState.
        observeDirect(viewModel.state) { screenState ->
            if (screenState is ScreenState.ErrorState) {
                Snackbar.make(binding.root, screenState.error ?: getString(R.string.err_server), Snackbar.LENGTH_LONG).show()
            }
        }
        return binding.root
    }

    /**
     * Builds the rows for one ContentState in display order. listOfNotNull drops the optional
     * entries: status, agreement download, claiming description, early dates, early rate,
     * replenishment end date, maximum withdrawal and close-early. For example, with
     * canShowContract false and earlyRate null, those two rows vanish and the rest keep their
     * relative order. Rows whose value is missing stay in the list, either with a null value
     * (contribution and payment accounts) or with the "no" text (replenishment, incompressible
     * balance).
     */
    private fun createInfoItems(state: ScreenState.ContentState): List<Any> {
        val details = state.details
        val productDeposit = details.productDepositModel
        return listOfNotNull(
            state.deposit.statusName.nullIfEmpty()?.let { statusName ->
                val colorRes = when (state.deposit.status) {
                    DepositStatus.WAITING_CLOSE -> R.color.product_widget_deposit_status_waitingclose
                    else -> R.color.product_widget_status_fallback
                }
                // A zero resource id is shown as black instead of being resolved through the
                // context.
                val color = if (colorRes == 0) Color.BLACK else ContextCompat.getColor(requireContext(), colorRes)
                ProductInfoText(color, statusName)
            },
            if (details.canShowContract) {
                // Agreement download row. Its progress flag follows viewModel.actions, and the tap
                // is handled by SaveAgreementAction.
                ProgressClickableItem(getString(R.string.person_deposit_info_showdogovor), SaveAgreementAction(this))
            } else {
                null
            },
            SwitchableItem(details.switchDescription?.let { textWithLink(it.text, it.linkText, it.url) }),
            ProductInfoValue(
                productDeposit.name,
                getString(R.string.person_deposit_tab_info_name),
                RenameDepositAction(this, details)
            ),
            ValueDescriptionItem(details.typeName, getString(R.string.person_deposit_tab_info_type)),
            ProductInfoCopyValue(
                details.contractNumber,
                getString(R.string.person_deposit_tab_info_numeric_contract),
                CopyContractNumberAction(this, details)
            ),
            ProductInfoCopyValue(
                productDeposit.bankAccountNumber.numberWithDividers,
                getString(R.string.person_deposit_tab_info_account),
                CopyAccountNumberAction(this, details)
            ),
            ValueDescriptionItem(
                details.openDate.format(DateTimeFormatter.ofPattern("dd MMMM yyyy")),
                getString(R.string.person_deposit_tab_info_date_begin)
            ),
            ValueDescriptionItem(
                productDeposit.endDate?.format(DateTimeFormatter.ofPattern("dd MMMM yyyy")) ?: "",
                getString(R.string.person_deposit_tab_info_date_end)
            ),
            ValueDescriptionItem(productDeposit.currency.code, getString(R.string.person_deposit_tab_info_currency)),
            details.rateText?.let { ValueDescriptionItem(it.trim(), getString(R.string.person_deposit_tab_info_rate)) }
                ?: ValueDescriptionItem(
                    getString(R.string.person_deposit_payment_rate, productDeposit.rate.toString()),
                    getString(R.string.person_deposit_tab_info_rate)
                ),
            ValueDescriptionItem(details.amount.formatted, getString(R.string.person_deposit_tab_info_amount)),
            ValueDescriptionItem(productDeposit.balance.formatted, getString(R.string.person_deposit_tab_info_balance)),
            ValueDescriptionItem(
                details.replenishment ?: getString(R.string.no),
                getString(R.string.person_deposit_tab_info_replenishment)
            ),
            ValueDescriptionItem(details.maxIncome.formatted, getString(R.string.person_deposit_tab_info_max_size_income)),
            if (details.claimingDescription.nullIfBlank() != null) {
                // Shown only when nullIfBlank returns non-null for the claiming text.
                ValueDescriptionItem(details.claimingDescription, getString(R.string.person_deposit_tab_info_claiming_description))
            } else {
                null
            },
            ValueDescriptionItem(
                details.incompressibleBalance?.formatted ?: getString(R.string.no),
                getString(R.string.person_deposit_tab_info_incompressible_balance)
            ),
            ValueDescriptionItem(
                getString(if (details.isCapitalization) R.string.yes else R.string.no),
                getString(R.string.person_deposit_tab_info_capitalization)
            ),
            ValueDescriptionItem(
                getString(if (details.isProlongation) R.string.yes else R.string.no),
                getString(R.string.person_deposit_tab_info_prolongation)
            ),
            if (!details.earlyDates.isNullOrEmpty()) {
                // A null or empty earlyDates string omits the row.
                ValueDescriptionItem(details.earlyDates, getString(R.string.person_deposit_tab_info_early_dates))
            } else {
                null
            },
            details.earlyRate?.let {
                // The rate is printed with its own toString followed by " %", e.g. 0.1 becomes
                // "0.1 %".
                ValueDescriptionItem("$it %", getString(R.string.person_deposit_tab_info_early_rate_percent))
            },
            ValueDescriptionItem(
                details.contributionAccount?.number,
                getString(R.string.person_deposit_tab_info_account_payment_contribution)
            ),
            ValueDescriptionItem(details.paymentProcedure, getString(R.string.person_deposit_tab_info_procedure_payment_rate)),
            ValueDescriptionItem(details.paymentAccount?.number, getString(R.string.person_deposit_tab_info_account_payment)),
            productDeposit.replenishmentEndDate?.let {
                // Present only when a replenishment end date exists. Dates here use the pattern
                // "dd MMMM yyyy": a two-digit day, the full month name and a four-digit year.
                ValueDescriptionItem(
                    it.format(DateTimeFormatter.ofPattern("dd MMMM yyyy")),
                    getString(R.string.person_deposit_tab_info_date_replenishment_to)
                )
            },
            details.maxWithdrawal?.takeIf { !it.isZero() }?.let {
                // A null or zero maximum withdrawal hides the row.
                ValueDescriptionItem(it.formatted, getString(R.string.person_deposit_tab_info_max_size_output))
            },
            if (details.canCloseEarly) {
                // Close-early row, added only when canCloseEarly is set; tapping it runs
                // CloseDepositAction.
                ClickableItem(getString(R.string.person_deposit_tab_info_close_early), CloseDepositAction(this))
            } else {
                null
            }
        )
    }

    /**
     * The object the layout binds as its viewModel. It is inner, so it reads the fragment's
     * viewModel, context and viewLifecycleOwner, and it must therefore be built after injection
     * and once the view lifecycle exists.
     */
    inner class DepositInfoItems {
        /**
         * Reads the fragment's context once, at construction; in onCreateView the fragment is
         * attached, so the context is available there.
         */
        val itemDecoration = DividerItemDecoration(context)

        /**
         * Each ContentState gets a new adapter holding freshly built rows. Any other state maps to
         * null items.
         */
        val items = viewModel.state.map { state ->
            if (state is ScreenState.ContentState) {
                // 11 is the item binding variable id
                Amount<Any>(11, viewLifecycleOwner, createInfoItems(state)).apply {
                    // Maps each of this file's row classes to its item layout.
                    registerLayout(ProgressClickableItem::class.java, R.layout.deposit_info_item_clickable_with_progress, null)
                    registerLayout(ClickableItem::class.java, R.layout.deposit_info_item_clickable, null)
                    registerLayout(ValueDescriptionItem::class.java, R.layout.deposit_info_item_value_description, null)
                    registerLayout(SwitchableItem::class.java, R.layout.deposit_info_item_switchable, null)
                }
            } else {
                null
            }
        }

        /**
         * The flags test one ScreenState subclass each, so for any state at most one of loading,
         * error, content and empty is true.
         */
        val isLoading = viewModel.state.map { it is ScreenState.LoadingState }

        val isError = viewModel.state.map { it is ScreenState.ErrorState }

        val isErrorVisible = viewModel.state.map { it is ScreenState.ErrorState }

        /**
         * Null outside ErrorState; inside it, an error with no text falls back to the server
         * message.
         */
        @JvmField val errorMessage = viewModel.state.mapNullable { state ->
            if (state is ScreenState.ErrorState) state.error ?: getString(R.string.err_server) else null
        }

        val isContent = viewModel.state.map { it is ScreenState.ContentState }

        val isEmpty = viewModel.state.map { it is ScreenState.EmptyState }

        // The values under the names the screen's binding (app.deposit.binding.DepositInfoBindingImpl)
        // reads, matched by the views they drive and their types: the list's decoration, adapter
        // and visibility (content), the refresh indicator (loading) and its enabling (error, to
        // pull again), the error pane and the empty pane; the screen its refresh acts on.
        @JvmField val helper = itemDecoration
        @JvmField val itemsState = items
        @JvmField val loadedState = isContent
        @JvmField val blockedState = isLoading
        @JvmField val errorState = isError
        @JvmField val errorVisibility = isErrorVisible
        @JvmField val closeState = isEmpty
        val fragment: DepositInfoFragment get() = this@DepositInfoFragment
    }

    /**
     * Row with text, a fixed close-deposit icon and a tap handler; createInfoItems uses it only
     * for the close-early entry.
     */
    class ClickableItem(
        @JvmField val text: String,
        @JvmField val onClick: () -> Unit
    ) {
        @JvmField val icon = R.drawable.icon_close_deposit
        @JvmField val isClickable = true
    }

    /**
     * Read-only title and value row. The value may be null, for example when no contribution or
     * payment account is set.
     */
    class ValueDescriptionItem(
        @JvmField val value: String?,
        @JvmField val title: String
    ) {
        val inputType = InputType.TYPE_NULL
        val isMultiline = false

        // The row's two plain values under the names its binding (app.deposit.binding.
        // DepositInfoItemBinding) reads, paired by type and order: the icon resource (0, none) and
        // whether the icon shows (no).
        @JvmField val iconRes = inputType
        @JvmField val showIcon = isMultiline
    }

    inner class SwitchableItem(
        @JvmField val description: CharSequence?
    ) {
        /**
         * The switch follows isSwitchOn of the latest ContentState and is null in every other
         * state.
         */
        @JvmField val switchState = viewModel.state.map { (it as? ScreenState.ContentState)?.details?.isSwitchOn }
        /**
         * False for a null or empty description, for example when switchDescription is null.
         */
        @JvmField val hasDescription = !description.isNullOrEmpty()

        /** The screen, whose child fragment manager shows the item's description sheet. */
        @JvmField val fragment: DepositInfoFragment = this@DepositInfoFragment
    }

    inner class ProgressClickableItem(
        @JvmField val text: String,
        @JvmField val onClick: () -> Unit
    ) {
        @JvmField val icon = R.drawable.ic_icon_pdf_dowload
        @JvmField val isClickable = true
        /**
         * True while the last action is CloseState, false for any other action.
         */
        @JvmField val isInProgress = viewModel.actions.mapNullable {
            it is ViewAction.CloseState
        }
    }

    companion object {
        /** The flags DepositInfoSwitchBinding's info click starts from (none). */
        const val DEFAULT_FLAGS = 0

        /** The screen for a deposit, with its arguments, as the deposits list opens it. */
        fun newInstance(args: DepositInfoArgs): DepositInfoFragment =
            DepositInfoFragment().apply { arguments = ViewUtils.toBundle(args) }
    }

    class DepositInfoArgs(
        @JvmField
        val typeId: Int,
        val type: DepositType
    ) : Serializable
}
