/*
 * Renders more-screen states on a fragment. Loaded data goes into the fragment's moreData, an
 * error opens a one-button dialog, and loading or null changes nothing.
 */
package ru.raldeto.businessmobile.more.impl.more.view

import androidx.appcompat.app.AlertDialog
import app.more.ui.MoreFragment
import com.idamobile.android.RaldeTo.R

internal class MoreStateRenderer(
    private val fragment: MoreFragment
) : Function1<FeatureMoreState?, Unit> {

  override fun invoke(state: FeatureMoreState?) {
    when (state) {
      is FeatureMoreState.Loaded -> fragment.moreData.value = state.data
      is FeatureMoreState.Error -> {
        // Falls back to the generic server text when the error carried no message.
        val message = state.errorMessage ?: fragment.getString(R.string.err_server)
        AlertDialog.Builder(fragment.requireContext(), R.style.CustomDialogWithMinWidth)
            .apply {
              setTitle(fragment.getString(R.string.more_error_title))
              setMessage(message)
              // With a null listener the button just dismisses the dialog.
              setPositiveButton(R.string.more_ok_title, null)
            }
            .show()
      }
      else -> {}
    }
  }
}
