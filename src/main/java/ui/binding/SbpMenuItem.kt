/*
 * Row model that pairs a title, a click callback and live state with a RangeSource whose bounds
 * are fixed at construction. The minimum comes from the cell's hint code, and the maximum is the
 * constant 18.
 */
package ui.binding

import app.cells.CellParams
import app.creditrequest.firstform.PreApprovedStepView
import app.creditrequest.firstform.ScreenActionCallback
import app.ui2.RangeSource
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

class SbpMenuItem(cellParams: CellParams, @JvmField val title: String,
                  liveState: MediatorLiveData<Boolean>, clickable:
                  ScreenActionCallback, @JvmField val manager: PreApprovedStepView )
: RangeSource {

    /**
     * MediatorLiveData is a subclass of MutableLiveData, so the mediator is stored under the wider
     * type and consumers may also set it directly.
     */
    @JvmField val liveState: MutableLiveData<Boolean> = liveState

    /**
     * This assignment compiles only because ScreenActionCallback can be assigned to () -> Unit.
     */
    @JvmField val onClick: () -> Unit = clickable

    /**
     * The minimum (the row's layout) comes from the cell's hint type.
     */
    private val minValue: Int? = cellParams.hint.code

    private val maxValue: Int? = 18

    override val min: Int?
        get() = minValue

    override val max: Int?
        get() = maxValue
}
