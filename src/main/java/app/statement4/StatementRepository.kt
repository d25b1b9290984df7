/*
 * Declares the contract for loading and updating saving-account details, exporting fetched
 * documents to files, automatic confirmation and loading a list of TariffDetails. The two exports
 * return a SingleMap that yields an Optional<File>.
 */
package app.statement4

import confirmation7.ConfirmationStage
import app.livedata.Optional
import app.tariff.TariffDetails
import bytes.ByteArrayHolder
import confirmation6.ParametricSourceConfirmable
import io.reactivex.rxjava3.internal.operators.single.SingleMap
import io.reactivex.rxjava3.internal.operators.single.SingleResumeNext
import finance.account.PseudonymRequest
import io.reactivex.rxjava3.core.Single
import app.message.Quantity
import java.io.File

interface StatementRepository {
  fun loadStatement(accountId: Int): Single<TariffDetails>

  fun loadHistory(accountId: Int, day: Boolean): Single<Quantity>

  fun loadStatementWithFilter(accountId: Int, request: PseudonymRequest?): Single<TariffDetails>

  /**
   * The export is keyed by account number and currency. In StatementRepositoryImpl, None means the
   * writer produced no file from the fetched bytes.
   */
  fun exportStatement(file: File?, accountNumber: String?, currency: String, fileName: String?): SingleMap<ByteArrayHolder, Optional<File>>

  fun exportStatementById(accountId: Int, file: File?, fileName: String?): SingleMap<ByteArrayHolder, Optional<File>>

  fun confirmAutomatically(request: ParametricSourceConfirmable): SingleResumeNext<ConfirmationStage>

  /**
   * The element type is app.tariffs.TariffDetails, which is a different type from the one
   * loadStatement returns.
   */
  fun loadAccumAccounts(): Single<List<app.tariffs.TariffDetails>>
}
