package ru.raldeto.businessmobile.personal.card.details.impl.cardslist.view

import androidx.lifecycle.MediatorLiveData
import app.productlist.viewmodel.BlockState
import com.idamobile.android.RaldeTo.R

/**
 * Unknown and Loading map to null, which leaves the last icon in place.
 */
internal class StatusIconMapper(private val target: MediatorLiveData<Int>) : (BlockState?) -> Unit {
    override fun invoke(blockState: BlockState?) {
        if (blockState != null) {
            when (blockState) {
                BlockState.Unknown, BlockState.Loading -> null
                BlockState.Blocked -> R.drawable.ic_lock
                BlockState.Unblocked -> R.drawable.ic_unlock
            }?.let {
                target.value = it
            }
        }
    }
}
