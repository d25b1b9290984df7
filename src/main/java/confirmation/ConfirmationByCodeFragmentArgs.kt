package confirmation

import confirmation.api.ConfirmationComponentCreator
import confirmation6.SourceConfirmationInfo
import java.io.Serializable

/**
 * The code confirmation step's arguments: what builds its dependencies from the hosting wizard,
 * and the confirmation it asks the code for.
 */
class ConfirmationByCodeFragmentArgs(
    val componentFactory: ConfirmationComponentCreator,
    val confirmationInfo: SourceConfirmationInfo
) : Serializable
