package cardpin

import app.torsafen.ioMainCompletable
import app.torsafen.ioMainSingle
import app.contract.ContractRepository
import fb.q_2

class CardPinRepository(api: CardPinRepositoryImpl) : ContractRepository {

    private val api: CardPinApi = api

    /**
     * Checks the birth date on IO, completing on main; fails if the server rejects it.
     */
    override fun getItem(birthDate: Long): sa.b {
        return api.checkBirthDate(birthDate).ioMainCompletable()
    }

    /**
     * Changes the PIN on IO, delivering on main, then maps the created id to a confirmable.
     */
    override fun createSession(cardId: Int, cardType: String, birthDate: Long, pinCode: String?): q_2<*, *> {
        val single = api.changePin(pinCode, cardId, birthDate)
                .ioMainSingle()
        val mapper = CardResponseMapper(this, cardType)
        return q_2(single, mapper)
    }
}
