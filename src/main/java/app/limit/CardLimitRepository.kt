/*
 * Declares the contract for loading a card account's group, loading an index filtered by limit and
 * period, and automatically confirming a request. Each call returns an Rx type that emits one
 * result or an error.
 */
package app.limit

import app.cards.CardsGroup
import app.cards.Index
import confirmation6.NonSecureConfirmableAlt
import confirmation7.ConfirmationStage
import io.reactivex.rxjava3.internal.operators.single.SingleResumeNext
import io.reactivex.rxjava3.core.Single

interface CardLimitRepository {
  ////////////////////////////////// ACCOUNT INFO //////////////////////////////////

  fun loadAccountInfo(accountId: Int): Single<CardsGroup>

  ////////////////////////////////// LIMITS //////////////////////////////////

  fun loadLimits(
    accountId: Int,
    limit: Int,
    period: Int
  ): Single<Index>

  ////////////////////////////////// AUTOCONFIRM //////////////////////////////////

  fun confirmAutomatically(request: NonSecureConfirmableAlt): SingleResumeNext<ConfirmationStage>
}
