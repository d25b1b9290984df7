package app.creditinfo.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.map
import app.credit.CreditApi
import app.credit.CreditRepositoryImpl
import app.credit.binding.ActionsBinding
import app.credit.binding.ContentRefreshBinding
import app.credit2.CreditDocumentServiceImpl
import app.credit2.CreditId
import app.credit2.CreditProduct
import app.creditdetails.args.CreditDetailsArgsLazy
import app.creditinfo.ExpiredDebtList
import app.creditinfo.MonthPaymentText
import app.creditinfo.NextPaymentItem
import app.productinfo.ProductInfoValue
import app.extensions.trackScreen
import app.files.FileApi
import app.files.FileRepositoryImpl
import app.files.FileShareRepositoryImpl
import app.support.getAppComponent
import app.ui.decor.HistoryDividerDecoration
import app.ui2.Amount as RecyclerItemsAdapter
import app.ui2.RangeSource
import com.idamobile.android.RaldeTo.R
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import javax.inject.Provider
import ru.raldeto.businessmobile.common.utils.misc.DaggerViewModelFactory
import ru.raldeto.businessmobile.features.creditdetails.viewmodel.CreditInfoViewModel
import ru.raldeto.businessmobile.features.creditdetails.viewmodel.CreditInfoViewModel.Effect
import ru.raldeto.businessmobile.features.creditdetails.viewmodel.CreditInfoViewModel.ScreenState
import ru.raldeto.businessmobile.features.creditdetails.viewmodel.CreditInfoViewModelImpl
import ru.raldeto.businessmobile.features.creditrepayment.view.LoanRepaymentActivity

/**
 * The credit details screen's Info tab, which CreditDetailsFragment opens with [CreditArgs]. Its
 * callers are CreditDetailsFragment, the click refs and actions of this package,
 * CreditDetailsArgsLazy, ContentRefreshBinding and SwipeRefreshListener. It shows the credit's info rows (next
 * payment, overdue debt, monthly payment text, and the rows of the package's rename, copy, repayment and
 * restructuring actions) in a pull-to-refresh list over [CreditInfoViewModel].
 */
class CreditInfoFragment : Fragment() {
    lateinit var viewModel: CreditInfoViewModel

    private val args: CreditArgs by CreditDetailsArgsLazy(this).args

    override fun onCreate(savedInstanceState: Bundle?) {
        // The view model's graph, as app.velrelix.ViewModelFactory kind 1 and
        // app.di.viewmodels.ViewModelFactory kind 4 build it: the credit's id, the document service over
        // the credit API, and the file sharing over the file API.
        val appComponent = getAppComponent(requireContext())
        val shareFileInteractor = FileShareRepositoryImpl(
            FileRepositoryImpl(appComponent.serviceFactory.createService(FileApi::class.java)),
            appComponent.context,
            AndroidSchedulers.mainThread()
        )
        val creditDocumentService = CreditDocumentServiceImpl(
            CreditRepositoryImpl(appComponent.serviceFactory.createService(CreditApi::class.java)),
            shareFileInteractor
        )
        val creditId = CreditId(args.creditId)
        val impl = ViewModelProvider(this, DaggerViewModelFactory(Provider {
            CreditInfoViewModelImpl(creditId, creditDocumentService, shareFileInteractor)
        })).get(CreditInfoViewModelImpl::class.java)
        // The implementation loads the credit on the owner's ON_CREATE.
        lifecycle.addObserver(impl)
        viewModel = impl
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<ContentRefreshBinding>(
            inflater, R.layout.credit_details_info_fragment, container, false
        )
        binding.setViewModel(CreditInfoBindings(this))
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        trackScreen(R.string.appmetrica_screen_credit_details, R.string.credit_details_tab_credit_info)
        // The rename dialog (opened beside the credit's screen) reports its "rename" action once the credits are
        // loaded again: the info is loaded again with the new name.
        requireParentFragment().parentFragmentManager.setFragmentResultListener("rename", viewLifecycleOwner) { _, _ -> viewModel.reload() }
        viewModel.events.observe(viewLifecycleOwner) { effect ->
            when (effect) {
                is Effect.ErrorEffect ->
                    Toast.makeText(requireContext(), effect.details ?: getString(R.string.err_server), Toast.LENGTH_LONG).show()
                // Repayment is possible: the user picks partial or full repayment (or cancels).
                is Effect.CanRepay -> showRepaymentTypeDialog()
                // The early repayment screen reads the repayment type and the credit's id.
                is Effect.OpenRepayment -> startActivity(
                    Intent(requireContext(), LoanRepaymentActivity::class.java)
                        .putExtra("LOAN_REPAYMENT_PARAMS", effect.type)
                        .putExtra("CREDIT_ID", effect.creditId)
                )
                else -> Unit
            }
        }
    }

    /** The repayment type dialog (credit_repayment_type_dialog): its buttons call [RepaymentDialogListener]. */
    private fun showRepaymentTypeDialog() {
        val binding = DataBindingUtil.inflate<ActionsBinding>(
            layoutInflater, R.layout.credit_repayment_type_dialog, null, false
        )
        val dialog = AlertDialog.Builder(requireContext()).setView(binding.root).create()
        binding.setItem(RepaymentDialogListener(dialog, this))
        dialog.show()
    }

    /** What ContentRefreshBinding binds: the list, its panes and the pull-to-refresh state. */
    class CreditInfoBindings(val fragment: CreditInfoFragment) {
        private val viewModel = fragment.viewModel

        @JvmField
        val adapter: LiveData<RecyclerItemsAdapter<RangeSource>> = viewModel.creditInfo.map { info ->
            RecyclerItemsAdapter(fragment.viewLifecycleOwner, info?.let(::toItems) ?: emptyList())
        }

        @JvmField
        val isLoadingVisible: LiveData<Boolean> = viewModel.state.map { it is ScreenState.LoadingState }

        @JvmField
        val isRefreshing: LiveData<Boolean> = viewModel.loading

        @JvmField
        val hasError: LiveData<Boolean> = viewModel.state.map { it is ScreenState.ErrorState }

        @JvmField
        val isContentVisible: LiveData<Boolean> = viewModel.state.map { it is ScreenState.ContentState }

        @JvmField
        val isNotLoading: LiveData<Boolean> = viewModel.state.map { it !is ScreenState.LoadingState }

        @JvmField
        val errorMessage: LiveData<String> = viewModel.state.map {
            if (it is ScreenState.ErrorState) it.message ?: fragment.getString(R.string.err_server) else ""
        }

        @JvmField
        val itemDecoration = HistoryDividerDecoration(fragment.context, 0)

        /**
         * The rows, in the order the screen shows them: overdue debt, next payment, monthly payment text, then the
         * rows this package's actions act on: the name (rename), the contract number (copy), the agreement (shared as
         * a file), early repayment and restructuring.
         */
        private fun toItems(info: CreditProduct): List<RangeSource> = listOfNotNull(
            info.steps?.takeIf { !it.items.isNullOrEmpty() }?.let(::ExpiredDebtList),
            info.details?.let(::NextPaymentItem),
            info.note?.let(::MonthPaymentText),
            ProductInfoValue(info.name, fragment.getString(R.string.credit_info_name), RenameCreditAction(fragment, info)),
            info.description?.let { ProductInfoValue(it, fragment.getString(R.string.credit_info_contract_number), CopyContractNumberAction(fragment, info)) },
            ProductInfoValue(fragment.getString(R.string.credit_info_agreement_file_title), null, LoadAgreementClickRef(fragment)),
            ProductInfoValue(fragment.getString(R.string.credit_info_early_repayment), null, RequestRepaymentClickRef(fragment)),
            ProductInfoValue(fragment.getString(R.string.credit_info_restructuring), null, RequestRestructuringAction(fragment, info))
        )
    }
}
