/*
 * Serves ZenlaRelSource from a card-code service: a notice comes from sendCode and a group from
 * resendCode, each Single passed through ioMainSingle.
 */
package app.zenlarel.model

import app.torsafen.ioMainSingle
import ru.raldeto.businessmobile.zenlarel.data.ConditionsRepository
import io.reactivex.rxjava3.core.Single
import app.cards.service.CardCodeService

class ZenlaRelRepository(source: ConditionsRepository) : ZenlaRelSource {

    /**
     * The constructor's ConditionsRepository is kept under its CardCodeService type.
     */
    private val source: CardCodeService = source

    override fun loadNotice(id: String): Single<Notice> = source.sendCode(id).ioMainSingle()

    override fun loadGroup(id: String): Single<ZenlaRelGroup> = source.resendCode(id)
            .ioMainSingle()
}
