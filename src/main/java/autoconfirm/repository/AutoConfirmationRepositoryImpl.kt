/*
 * Implements the auto-confirmation repository by delegating. Item lists come from the card tariffs
 * source and pass through the ioMainSingle extension. A priced confirmable is handed straight to
 * the confirmation flow, and its SingleResumeNext is returned unchanged.
 */
package autoconfirm.repository

import app.confirm3.ConfirmationFlow
import app.torsafen.ioMainSingle
import app.cards.tariffs.CardTariffsSource
import confirmation6.PricedConfirmable
import io.reactivex.rxjava3.internal.operators.single.SingleResumeNext
import io.reactivex.rxjava3.core.Single
import confirmation7.ConfirmationStage
import referenceitem.ReferenceItem

class AutoConfirmationRepositoryImpl(
    private val repository: CardTariffsSource,
    private val autoConfirmationInteractor: ConfirmationFlow
) : AutoConfirmationRepository {

    override fun getItems(): Single<List<ReferenceItem>> {
        return repository.getItems().ioMainSingle()
    }

    override fun startConfirmation(confirmable: PricedConfirmable): SingleResumeNext<ConfirmationStage> {
        return autoConfirmationInteractor.confirm(confirmable)
    }
}
