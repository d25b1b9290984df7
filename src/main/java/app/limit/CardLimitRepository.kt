package app.limit

import app.cards.CardsGroup
import app.cards.Index
import confirmation6.NonSecureConfirmableAlt
import fb.t_2
import sa.w_2

/**
 * Account info, limit loading and auto-confirmation for cards; account lookups take an integer
 * account id.
 */
interface CardLimitRepository {
  ////////////////////////////////// ACCOUNT INFO //////////////////////////////////

  fun loadAccountInfo(accountId: Int): w_2<CardsGroup>

  ////////////////////////////////// LIMITS //////////////////////////////////

  fun loadLimits(
    accountId: Int,
    limit: Int,
    period: Int
  ): w_2<Index>

  ////////////////////////////////// AUTOCONFIRM //////////////////////////////////

  fun confirmAutomatically(request: NonSecureConfirmableAlt?): t_2
}
