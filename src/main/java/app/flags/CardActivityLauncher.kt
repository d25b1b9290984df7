/*
 * Registers an activity-result launcher on the card fragment and calls the listener's navigateBack
 * when a launched activity returns RESULT_OK.
 */
package app.flags

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import ru.raldeto.businessmobile.personal.card.details.impl.info.view.CardInfoFragment

internal class CardActivityLauncher(val fragment: CardInfoFragment) {
  var listener: CardInfoListener? = null

  /**
   * Registration runs in the constructor, so this object must be built during the fragment's
   * setup, because AndroidX rejects registering once the fragment is past creation.
   */
  val launcher: ActivityResultLauncher<Intent> =
    fragment.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
      // A null listener or any non-OK result leaves the screen where it is.
      if (it.resultCode == Activity.RESULT_OK) {
        listener?.navigateBack()
      }
    }
}
