/*
 * Implements StatementRepository as an adapter. Every call to SavingAccountsRepository goes
 * through ioMainSingle, the list comes from ProductListViewModel, and confirmation goes to
 * ConfirmationFlow. Each export pairs a fetch of bytes with a mapper that writes them to a file.
 * The write runs only when the returned SingleMap is subscribed, and a null result from the writer
 * becomes Optional.None.
 */
package app.statement4

import app.torsafen.ioMainSingle
import app.confirm3.ConfirmationFlow
import app.livedata.Optional
import app.productlist.viewmodel.ProductListViewModel
import app.tariff.TariffDetails
import bytes.ByteArrayHolder
import confirmation6.ParametricSourceConfirmable
import io.reactivex.rxjava3.internal.operators.single.SingleMap
import finance.account.PseudonymRequest
import savings.api.SavingAccountsRepository
import io.reactivex.rxjava3.core.Single
import app.message.Quantity
import java.io.File

class StatementRepositoryImpl(
  val repository: SavingAccountsRepository,
  val accumAccInteractor: ProductListViewModel,
  val autoConfirmationInteractor: ConfirmationFlow
) : StatementRepository {

  override fun loadStatement(accountId: Int): Single<TariffDetails> =
    repository.fetchSavingAccount(accountId).ioMainSingle()

  /**
   * Returns the result of setSmsInforming, so the day flag is exactly what that call receives.
   */
  override fun loadHistory(accountId: Int, day: Boolean): Single<Quantity> =
    repository.setSmsInforming(accountId, day).ioMainSingle()

  /**
   * Calls updateSavingAccount and passes a null request through unchanged.
   */
  override fun loadStatementWithFilter(
    accountId: Int, request: PseudonymRequest?
  ): Single<TariffDetails> =
    repository.updateSavingAccount(accountId, request).ioMainSingle()

  override fun exportStatement(
    file: File?,
    accountNumber: String?,
    currency: String,
    fileName: String?
  ): SingleMap<ByteArrayHolder, Optional<File>> {

    // The fetch and the file write are only paired here; SingleMap combines them, so nothing is written
    // inside this method.
    val observable = repository.fetchRequisites(accountNumber, currency)
      .ioMainSingle()

    val transform = ReportFileMapper(file, fileName)

    // If the fetch fails, the mapper is skipped and the error reaches the subscriber. An exception
    // thrown inside the mapper is also delivered as an error.
    return SingleMap(
      observable,
      transform
    )
  }

  override fun exportStatementById(
    accountId: Int,
    file: File?,
    fileName: String?
  ): SingleMap<ByteArrayHolder, Optional<File>> {

    val observable = repository.fetchAgreement(accountId).ioMainSingle()

    val transform = StatementFileMapper(file, fileName)

    return SingleMap(
      observable,
      transform
    )
  }

  override fun confirmAutomatically(request: ParametricSourceConfirmable) =
    autoConfirmationInteractor.confirm(request)

  /**
   * Unlike the other loads, this result is returned without ioMainSingle.
   */
  override fun loadAccumAccounts(): Single<List<app.tariffs.TariffDetails>> =
    accumAccInteractor.getEvents()
}
