package app.zenlarel.model

import torsafen.ioMainSingle
import ru.raldeto.businessmobile.zenlarel.data.CardCodeServiceImpl
import sa.w_2
import app.cards.service.CardCodeService

/**
 * The concrete implementation is accepted here but kept only as the CardCodeService interface.
 */
class ZenlaRelRepository(source: CardCodeServiceImpl) : ZenlaRelSource {

    private val source: CardCodeService = source

    /**
     * Each call delegates to the card code service and passes its result through ioMainSingle.
     */
    override fun loadNotice(id: String): w_2<Notice> = source.sendCode(id).ioMainSingle()

    override fun loadGroup(id: String): w_2<ZenlaRelGroup> = source.resendCode(id)
            .ioMainSingle()
}
