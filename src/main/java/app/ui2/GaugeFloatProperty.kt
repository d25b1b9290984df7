/*
 * Float delegate for a gauge view: every assignment, even of an equal value, is followed by
 * invalidating the gauge, which schedules a redraw.
 */
package app.ui2

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty
import ru.raldeto.businessmobile.common.utils.widget.SimpleGaugeView

class GaugeFloatProperty(value: Float, private val gaugeView: SimpleGaugeView): ObservableProperty<Float>(value) {
    override fun afterChange(property: KProperty<*>, oldValue: Float, newValue: Float) {
        gaugeView.invalidate()
    }
}
