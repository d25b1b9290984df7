/*
 * Serializable pair of a finished-screen factory and the confirmation result it shows.
 */
package confirmation7

import confirmation6.Confirmation
import java.io.Serializable

class SerializedResult(
  val serializedRouter: ConfirmationInfo,
  val result: Confirmation
) : Serializable
