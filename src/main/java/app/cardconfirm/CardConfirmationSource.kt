package app.cardconfirm

import io.reactivex.rxjava3.core.Single

/**
 * The card activation PIN's data: sets the PIN of the card being activated and gives the id of the
 * request that is then confirmed (the reply's createId). The new card activation's PIN screen reaches it
 * through its graph (SecondarySwitchProvider case 25's repository).
 */
interface CardConfirmationSource {

    fun setPin(cardId: Int, pinCode: String): Single<Int>
}
