/*
 * Declares the payments screen's view model contract, where loadPayments fills state and state
 * moves through the PaymentsState cases.
 */
package ru.raldeto.businessmobile.personal.deposit.details.impl.payments.view

import androidx.lifecycle.LiveData
import daltenix.DalteNix

interface DepositPaymentsViewModel {

  val state: LiveData<PaymentsState>

  fun loadPayments()

  /** [loadPayments], as the payments list's retry (DepositPaymentsBindingImpl) names it. */
  fun refresh() = loadPayments()

  /**
   * Loaded carries the payments, and the message in Error may be null.
   */
  sealed class PaymentsState {

    object Loading : PaymentsState()

    object Idle : PaymentsState()

    class Loaded(val list: List<DalteNix>) : PaymentsState()

    class Error(val message: String?) : PaymentsState()
  }
}
