/*
 * Int delegate for a gauge view: every assignment, even of an equal value, is followed by
 * invalidating the gauge, which schedules a redraw.
 */
package app.ui2

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty
import ru.raldeto.businessmobile.common.utils.widget.SimpleGaugeView

class GaugeIntProperty(value: Int, private val gaugeView: SimpleGaugeView): ObservableProperty<Int>(value) {
    override fun afterChange(property: KProperty<*>, oldValue: Int, newValue: Int) {
        gaugeView.invalidate()
    }
}
