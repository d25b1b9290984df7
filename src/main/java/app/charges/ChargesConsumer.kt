/*
 * Stores a loaded charge list in the view model, clears its refresh flag, then republishes the
 * model's state.
 */
package app.charges

import app.message.Charge
import io.reactivex.rxjava3.functions.Consumer

class ChargesConsumer(private val owner: ChargesViewModel) : Consumer<List<Charge>> {

    override fun accept(data: List<Charge>) {
        owner.charges = data
        owner.needsRefresh = false
        owner.publishState()
    }
}
