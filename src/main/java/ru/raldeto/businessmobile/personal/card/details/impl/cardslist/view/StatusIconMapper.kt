package ru.raldeto.businessmobile.personal.card.details.impl.cardslist.view

import androidx.lifecycle.MediatorLiveData
import app.productlist.viewmodel.BlockState
import com.idamobile.android.RaldeTo.R

/**
 * Undefined and Unavailable (no block action known) map to null, which leaves the last icon in place.
 */
internal class StatusIconMapper(private val target: MediatorLiveData<Int>) : (BlockState?) -> Unit {
    override fun invoke(blockState: BlockState?) {
        if (blockState != null) {
            when (blockState) {
                BlockState.Undefined, BlockState.Unavailable -> null
                BlockState.CanUnblock -> R.drawable.ic_lock
                BlockState.CanBlock -> R.drawable.ic_unlock
            }?.let {
                target.value = it
            }
        }
    }
}
