package confirmation7

import confirmation6.Confirmation

/** Use to get result of confirmation. */
interface ConfirmationListener {
  /**
   * Called before the result. onResult receives only a Completed result.
   */
  fun onStart()
  fun onResult(result: Confirmation.Completed)
}
