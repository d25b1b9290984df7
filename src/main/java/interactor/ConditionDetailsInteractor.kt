package interactor

import app.accum.AccumType
import confirmation7.ConfirmationStage
import conditioninfo.ConditionInfo
import io.reactivex.rxjava3.core.Single
import money.CurrencyCode

/**
 * Loads the terms of an accumulation account type and starts the confirmation of opening one.
 */
interface ConditionDetailsInteractor {
    fun getInfo(accumType: AccumType): Single<ConditionInfo>

    /**
     * Starts opening an account of [accumType] in [currency]; emits the confirmation stage to show.
     */
    fun confirm(currency: CurrencyCode, accumType: AccumType): Single<ConfirmationStage>
}
