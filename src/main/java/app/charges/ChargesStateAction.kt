package app.charges

import app.message.Charge
import io.reactivex.rxjava3.functions.Action

/**
 * Runs once the server has taken the notice: every loaded charge now counts as seen, so the unseen
 * totals drop to zero and the state (and the Charges notice flag) is published again.
 */
class ChargesStateAction(private val owner: ChargesViewModel) : Action {

    override fun run() {
        owner.charges = owner.charges?.map {
            Charge(it.type, it.id, it.name, it.logoUrlTemplate, it.total, 0)
        }
        owner.publishState()
    }
}
