package wizard

import app.changepin.EnterPinFragment
import java.io.Serializable

/**
 * Фабрика для создания объектов состояния.
 */
interface PinFlowStateFactory: Serializable {
    /**
     * Builds one state per EnterPinFragment; the factory itself must stay serializable.
     */
    fun createState(fragment: EnterPinFragment): PinFlowState
}
