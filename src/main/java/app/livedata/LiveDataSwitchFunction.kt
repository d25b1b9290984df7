/*
 * Callback for a switch-style mediator: each source value is cast to TransferState and handed to
 * the selector, which returns a LiveData. That LiveData then goes to replaceSource together with
 * the shared target ref and the mediator.
 */
package app.livedata

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import kotlin.jvm.internal.Ref
import ru.raldeto.businessmobile.personal.transfers.impl.twopartytransfer.view.LiveDataSelector
import ru.raldeto.businessmobile.personal.transfers.impl.twopartytransfer.view.TwoPartyTransferView.TransferState

internal class LiveDataSwitchFunction(
    private val mapper: LiveDataSelector,
    private val target: Ref.ObjectRef<LiveData<Any?>?>,
    private val source: MediatorLiveData<Any?>
) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        // A value of any type other than TransferState fails this cast.
        val liveData = mapper(p1 as TransferState?)
        replaceSource(target, source, liveData)
    }
}
