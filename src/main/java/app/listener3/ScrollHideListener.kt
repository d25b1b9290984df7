package app.listener3

import android.os.Handler
import android.os.Looper
import app.util3.AppUtils
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

/**
 * Schedules hideRunnable once a drag lasts 250 ms without movement; any scroll, settle or idle
 * cancels it.
 */
class ScrollHideListener(activity: FragmentActivity) : RecyclerView.OnScrollListener() {

    // R8 had merged this Runnable into androidx.camera.view.n_2 (case 9); guess: it hides the
    // activity's soft keyboard, as the listener's name says.
    val hideRunnable = Runnable { AppUtils.hideKeyboard(activity) }
    val mainHandler = Handler(Looper.getMainLooper())

  override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
    when (newState) {
      RecyclerView.SCROLL_STATE_IDLE -> mainHandler.removeCallbacks(hideRunnable)
      // Delay in milliseconds; any scroll callback in that window cancels the pending run.
      RecyclerView.SCROLL_STATE_DRAGGING -> mainHandler.postDelayed(hideRunnable, 250)
      RecyclerView.SCROLL_STATE_SETTLING -> mainHandler.removeCallbacks(hideRunnable)
    }
  }

  /**
   * Every scroll step cancels the pending hide, so it fires only when dragging stops moving.
   */
  override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
    mainHandler.removeCallbacks(hideRunnable)
  }
}
