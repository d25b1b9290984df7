/*
 * Serializable arguments that pair a screen provider with the confirmation info it shows.
 */
package confirmation7

import confirmation6.SourceConfirmationInfo
import java.io.Serializable

class ConfirmationByExplicitAcceptFragmentArgs(
  val screen: ConfirmationScreenProvider,
  val info: SourceConfirmationInfo
) : Serializable
