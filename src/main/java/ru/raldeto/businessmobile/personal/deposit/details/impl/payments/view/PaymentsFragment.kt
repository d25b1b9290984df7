/*
 * Shows a deposit's payments list. onCreate gets the view model from a Dagger component built on
 * fragmentUserComponent() and a FragmentHolder for this fragment. onCreateView binds
 * PaymentsBindings, shows a Snackbar when state is Error and calls loadPayments, so each newly
 * created view reloads the list. PaymentsBindings turns the state stream into the list content and
 * one flag per state for the layout.
 */
package ru.raldeto.businessmobile.personal.deposit.details.impl.payments.view

import app.support.fragmentUserComponent
import app.ui2.Amount
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.google.android.material.snackbar.Snackbar
import com.idamobile.android.RaldeTo.R
import app.deposit.binding.DepositDetailsBindingBase as FragmentDepositPaymentsBinding
import app.divider.DividerItemDecoration
import app.confirmation.ui.DaggerPaymentsComponent
import app.payments.fragment.FragmentHolder
import java.util.Locale
import app.livedata.map
import app.livedata.observeInViewDirect
import money.Money
import org.threeten.bp.format.DateTimeFormatter
import daltenix.DalteNix

@Suppress("unused")
class PaymentsFragment : Fragment() {

  lateinit var viewModel: DepositPaymentsViewModel

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Done in onCreate so viewModel is set before onCreateView and PaymentsBindings read it.
    viewModel = DaggerPaymentsComponent.builder()
        .depositComponent(fragmentUserComponent())
        .fragmentHolder(FragmentHolder(this))
        .build()
        .viewModel()
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    val binding = FragmentDepositPaymentsBinding.inflate(inflater, container, false)
    binding.lifecycleOwner = viewLifecycleOwner
    binding.viewModel = PaymentsBindings()
    observeInViewDirect(viewModel.state) { state ->
      if (state is DepositPaymentsViewModel.PaymentsState.Error) {
        // A null message falls back to err_server.
        val errMessage = state.message ?: getString(R.string.err_server)
        Snackbar.make(binding.root, errMessage, Snackbar.LENGTH_LONG).show()
      }
    }
    viewModel.loadPayments()
    return binding.root
  }

  inner class PaymentsBindings {
    val adapter = DividerItemDecoration(context)

    /**
     * Only Loaded yields a list, and every other state maps items to null.
     */
    val items = viewModel.state.map {
      if (it is DepositPaymentsViewModel.PaymentsState.Loaded) {
        // Each payment becomes a PaymentItem. Its account value is formatted as a two-digit day, a
        // full month name in Russian and a four-digit year. It also takes the amount, and
        // isFirstAttempt is passed as isIncoming.
        Amount(11, viewLifecycleOwner, it.list.map { payment: DalteNix ->
          PaymentItem(payment.account.format(DateTimeFormatter.ofPattern("dd MMMM yyyy", Locale("ru", "RU"))), payment.amount, payment.isFirstAttempt)
        }).apply { registerItemType(PaymentItem::class.java, R.layout.payments_item_deposit_payment, null) }
      } else null
    }

    val isIdle = viewModel.state.map { it is DepositPaymentsViewModel.PaymentsState.Idle }

    val isError = viewModel.state.map { it is DepositPaymentsViewModel.PaymentsState.Error }

    val isLoaded = viewModel.state.map { it is DepositPaymentsViewModel.PaymentsState.Loaded }

    val isLoading = viewModel.state.map { it == DepositPaymentsViewModel.PaymentsState.Loading }

    /** The screen, which the binding's (app.deposit.binding.DepositPaymentsBindingImpl) retry acts on. */
    val fragment: PaymentsFragment get() = this@PaymentsFragment
  }

  class PaymentItem(val date: String?, val payment: Money?, val isIncoming: Boolean) {
    /**
     * True only when both fields are present, so a null payment with a date gives false.
     */
    val isComplete: Boolean = (payment != null) && (date != null)
  }
}
