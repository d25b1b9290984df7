package app.statement4

import accum.AccumAccount
import app.livedata.Optional
import app.tariff.TariffDetails
import bytes.ByteArrayHolder
import confirmation6.ParametricSourceConfirmable
import fb.q_2
import fb.t_2
import finance.account.PseudonymRequest
import sa.w_2
import app.message.Quantity
import java.io.File

/**
 * Statement, history, export and auto-confirmation calls for one account; each returns a stream
 * wrapper rather than a value.
 */
interface StatementRepository {
  fun loadStatement(accountId: Int): w_2<TariffDetails>

  fun loadHistory(accountId: Int, day: Boolean): w_2<Quantity>

  fun loadStatementWithFilter(accountId: Int, request: PseudonymRequest?): w_2<TariffDetails>

  /**
   * Unlike the export by id, this one takes an account number and a non-null currency.
   */
  fun exportStatement(file: File?, accountNumber: String?, currency: String, fileName: String?): q_2<ByteArrayHolder, Optional<File>>

  fun exportStatementById(accountId: Int, file: File?, fileName: String?): q_2<ByteArrayHolder, Optional<File>>

  fun confirmAutomatically(request: ParametricSourceConfirmable?): t_2

  fun loadAccumAccounts(): w_2<List<AccumAccount>>
}
