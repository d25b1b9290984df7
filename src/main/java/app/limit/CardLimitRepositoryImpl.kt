/*
 * Implements CardLimitRepository by delegation. Both loads go to AccountsService and are wrapped
 * by ioMainSingle, while confirmation is passed straight to ConfirmationFlow without that
 * wrapping.
 */
package app.limit

import app.torsafen.ioMainSingle
import app.cards.CardsGroup
import app.cards.Index
import app.confirm3.ConfirmationFlow
import confirmation6.NonSecureConfirmableAlt
import app.accounts.data.AccountsService
import io.reactivex.rxjava3.core.Single

/**
 * Both collaborators are supplied by the caller and kept as public properties. limit and period
 * reach fetchAccountsFiltered unchanged, in that order after the account id.
 */
class CardLimitRepositoryImpl(
  val repository: AccountsService,
  val autoConfirmationInteractor: ConfirmationFlow
) : CardLimitRepository {

  ////////////////////////////////// ACCOUNT INFO //////////////////////////////////

  override fun loadAccountInfo(accountId: Int): Single<CardsGroup> =
    repository.fetchAccounts(accountId).ioMainSingle()

  ////////////////////////////////// LIMITS //////////////////////////////////

  override fun loadLimits(accountId: Int, limit: Int, period: Int): Single<Index> =
    repository.fetchAccountsFiltered(accountId, limit, period).ioMainSingle()

  ////////////////////////////////// AUTOCONFIRM //////////////////////////////////

  override fun confirmAutomatically(request: NonSecureConfirmableAlt) =
    autoConfirmationInteractor.confirm(request)
}
