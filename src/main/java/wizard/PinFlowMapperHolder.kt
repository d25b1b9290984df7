/*
 * Serializable wrapper that exposes a ChangePinConfirmStepFactory as a PinFlowMapper.
 */
package wizard

import changepin.ChangePinConfirmStepFactory
import java.io.Serializable

class PinFlowMapperHolder(converter: ChangePinConfirmStepFactory): Serializable {
    val converter: PinFlowMapper = converter
}
