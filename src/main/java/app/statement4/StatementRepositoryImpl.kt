package app.statement4

import accum.AccumAccount
import app.torsafen.ioMainSingle
import app.confirm3.ConfirmationFlow
import app.livedata.Optional
import app.productlist.viewmodel.ProductListViewModel
import app.tariff.TariffDetails
import bytes.ByteArrayHolder
import confirmation6.ParametricSourceConfirmable
import fb.q_2
import finance.account.PseudonymRequest
import savings.api.SavingAccountsRepository
import sa.w_2
import app.message.Quantity
import java.io.File

/**
 * Every loader goes through ioMainSingle; loadAccumAccounts returns the view model's events
 * directly, and confirmations go to the confirmation flow.
 */
class StatementRepositoryImpl(
  val repository: SavingAccountsRepository,
  val accumAccInteractor: ProductListViewModel,
  val autoConfirmationInteractor: ConfirmationFlow
) : StatementRepository {

  override fun loadStatement(accountId: Int): w_2<TariffDetails> =
    repository.fetchSavingAccount(accountId).ioMainSingle()

  /**
   * The day flag goes to setSmsInforming unchanged.
   */
  override fun loadHistory(accountId: Int, day: Boolean): w_2<Quantity> =
    repository.setSmsInforming(accountId, day).ioMainSingle()

  override fun loadStatementWithFilter(
    accountId: Int, request: PseudonymRequest?
  ): w_2<TariffDetails> =
    repository.updateSavingAccount(accountId, request).ioMainSingle()

  override fun exportStatement(
    file: File?,
    accountNumber: String?,
    currency: String,
    fileName: String?
  ): q_2<ByteArrayHolder, Optional<File>> {

    // The fetch and the file write are only paired here; q_2 combines them, so nothing is written
    // inside this method.
    val observable = repository.fetchRequisites(accountNumber, currency)
      .ioMainSingle()

    // Requisites pair with ReportFileMapper, while the agreement export below uses
    // StatementFileMapper.
    val transform = ReportFileMapper(file, fileName)

    return q_2(
      observable,
      transform
    )
  }

  override fun exportStatementById(
    accountId: Int,
    file: File?,
    fileName: String?
  ): q_2<ByteArrayHolder, Optional<File>> {

    val observable = repository.fetchAgreement(accountId).ioMainSingle()

    val transform = StatementFileMapper(file, fileName)

    return q_2(
      observable,
      transform
    )
  }

  override fun confirmAutomatically(request: ParametricSourceConfirmable?) =
    autoConfirmationInteractor.confirm(request)

  /**
   * Unlike the other loaders, this one adds no ioMainSingle here.
   */
  override fun loadAccumAccounts(): w_2<List<AccumAccount>> =
    accumAccInteractor.events
}
