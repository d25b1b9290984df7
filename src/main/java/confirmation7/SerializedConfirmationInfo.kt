/*
 * Serializable bundle of a TdsConfirmationFragment screen factory, the confirmation info and its
 * ConfirmedWithIndex result.
 */
package confirmation7

import confirmation6.ConfirmedWithIndex
import confirmation6.SourceConfirmationInfo
import java.io.Serializable

class SerializedConfirmationInfo(
  val serializedScreenFactory: SerializedScreenFactory,
  val confirmationInfo: SourceConfirmationInfo,
  val confirmationResult: ConfirmedWithIndex
) : Serializable
