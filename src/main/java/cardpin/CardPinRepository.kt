/*
 * Adapts the card PIN API to ContractRepository. getItem runs the birth-date check, and
 * createSession changes the PIN and maps the returned id into a FlaggedConfirmable through
 * CardResponseMapper.
 */
package cardpin

import app.torsafen.ioMainCompletable
import app.torsafen.ioMainSingle
import app.contract.ContractRepository
import io.reactivex.rxjava3.internal.operators.single.SingleMap
import confirmation6.FlaggedConfirmable

class CardPinRepository(api: CardPinRepositoryImpl) : ContractRepository {

    private val api: CardPinApi = api

    override fun getItem(birthDate: Long): io.reactivex.rxjava3.core.Completable {
        return api.checkBirthDate(birthDate).ioMainCompletable()
    }

    override fun createSession(cardId: Int, cardType: String?, birthDate: Long, pinCode: String?): SingleMap<Int, FlaggedConfirmable> {
        // Arguments are reordered here to fit changePin's (pinCode, cardId, birthDate) order.
        val single = api.changePin(pinCode, cardId, birthDate)
                .ioMainSingle()
        val mapper = CardResponseMapper(this, cardType)
        return SingleMap(single, mapper)
    }
}
