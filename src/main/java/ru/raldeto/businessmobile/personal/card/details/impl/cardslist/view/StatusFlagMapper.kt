/*
 * Sets the flag to true when a block action is known (CanBlock or CanUnblock) and false for
 * Undefined or Unavailable. A null state leaves the flag unchanged.
 */
package ru.raldeto.businessmobile.personal.card.details.impl.cardslist.view

import androidx.lifecycle.MediatorLiveData
import app.productlist.viewmodel.BlockState

internal class StatusFlagMapper(private val target: MediatorLiveData<Boolean>) : (BlockState?) -> Unit {
    override fun invoke(blockState: BlockState?) {
        if (blockState != null) {
            when (blockState) {
                BlockState.CanUnblock, BlockState.CanBlock -> true
                BlockState.Undefined, BlockState.Unavailable -> false
            }.let {
                target.value = it
            }
        }
    }
}
