/*
 * Keeps one chip's selected flag in step: true exactly when the observed period equals this chip's
 * variant, false for null.
 */
package inquiries2

import androidx.lifecycle.MediatorLiveData
import app.offer.PeriodItem

internal class SelectedPeriodObserver(
    private val result: MediatorLiveData<Boolean>,
    private val variant: PeriodItem.PeriodButton
) : Function1<PeriodItem.PeriodButton?, Unit> {
    override fun invoke(period: PeriodItem.PeriodButton?) {
        result.setValue(variant == period)
    }
}
