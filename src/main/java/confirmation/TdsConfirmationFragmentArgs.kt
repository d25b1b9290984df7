package confirmation

import confirmation6.ConfirmedWithIndex
import confirmation6.SourceConfirmationInfo
import confirmation7.SerializedScreenFactory
import java.io.Serializable

/**
 * What the 3-D Secure confirmation screen is opened with: the factory of its wizard dependencies,
 * the confirmation it shows and the confirmed step it continues (its TDS parameters).
 */
class TdsConfirmationFragmentArgs(
    val dependenciesFactory: SerializedScreenFactory,
    val confirmation: SourceConfirmationInfo,
    val tdsParams: ConfirmedWithIndex
) : Serializable
