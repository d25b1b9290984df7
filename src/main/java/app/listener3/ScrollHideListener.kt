package app.listener3

import android.os.Handler
import android.os.Looper
import androidx.camera.view.n_2
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

/**
 * Schedules hideRunnable once a drag lasts 250 ms without movement; any scroll, settle or idle
 * cancels it.
 */
class ScrollHideListener(activity: FragmentActivity) : RecyclerView.r_2() {

    val hideRunnable = n_2(9, activity)
    val mainHandler = Handler(Looper.getMainLooper())

  override fun a(newState: Int, recyclerView: RecyclerView) {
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
  override fun b(recyclerView: RecyclerView, dx: Int, dy: Int) {
    mainHandler.removeCallbacks(hideRunnable)
  }
}
