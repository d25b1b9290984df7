/*
 * Serializable pair of a code-screen factory and the confirmation info it will show.
 */
package confirmation7

import confirmation6.SourceConfirmationInfo
import java.io.Serializable

class SerializedConfirmation(
  val serializedScreenFactory: ConfirmationScreen,
  val confirmationInfo: SourceConfirmationInfo
) : Serializable
