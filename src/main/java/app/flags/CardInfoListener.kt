/*
 * Callback CardActivityLauncher invokes when a launched activity returns RESULT_OK.
 */
package app.flags

interface CardInfoListener {
  fun navigateBack()
}
