/*
 * Reacts to app bar scrolling in two ways. On every offset, it lifts the app bar to 8dp once the
 * toolbar reaches the app bar's bottom, and keeps it at 0dp otherwise. Only when the offset
 * crosses between zero and non-zero does it flip isCollapsed (true at offset 0) and switch the
 * status bar's light-icon appearance. On that same crossing it fades the toolbar and status bar
 * backgrounds in or out and animates the toolbar's title and icon color.
 */
package app.ui4

import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Activity
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
import androidx.appcompat.widget.Toolbar
import androidx.core.view.ViewCompat
import com.google.android.material.appbar.AppBarLayout
import com.idamobile.android.RaldeTo.R

class StatusBarOffsetListener(
    private val activity: Activity,
    private val appBarLayout: AppBarLayout,
    private val toolbar: Toolbar?,
    private val expandedColor: Int?,
    private val collapsedColor: Int?
) : AppBarLayout.OnOffsetChangedListener {

    /**
     * The app bar must contain a status_bar_bg view; if it does not, construction throws.
     */
    private val statusBarBg: View = appBarLayout.findViewById(R.id.status_bar_bg)!!

    /**
     * Captured once at construction, so the pre-API-30 branch always restores the flags that were
     * set at that moment.
     */
    @Suppress("DEPRECATION")
    private val originalVisibility =
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            activity.window.decorView.systemUiVisibility
        } else {
            activity.window.decorView.windowInsetsController?.systemBarsAppearance ?: 0
        }

    private var isCollapsed = false
    private var showAnimator: ObjectAnimator? = null
    private var fadeAnimator: ObjectAnimator? = null
    private var colorAnimator: ValueAnimator? = null

    override fun onOffsetChanged(appBar: AppBarLayout, verticalOffset: Int) {
        val toolbarHeight = (toolbar?.height ?: 0) + ((toolbar?.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0)
        val screenHeight = appBar.height
        // Example: a 56px toolbar with a 24px top margin gives 80. With an app bar 300px tall, an
        // offset of -200 gives 280 < 300, so the elevation is 0dp. An offset of -220 gives 300,
        // which is not less than 300, so the elevation is 8dp.
        val value = if ((-verticalOffset + toolbarHeight) < screenHeight) 0f else 8f
        val elevation = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            value,
            appBarLayout.context.resources.displayMetrics
        )
        ViewCompat.setElevation(appBar, elevation)

        val currentBg = toolbar?.background
        // Without a ColorDrawable toolbar background, only the elevation is updated. Returning
        // here also guarantees toolbar is non-null further down.
        val bg = (currentBg as? ColorDrawable) ?: return
        val sbg = statusBarBg.background as? ColorDrawable?

        if ((verticalOffset == 0 && isCollapsed) || (verticalOffset != 0 && !isCollapsed))
            return
        // The toolbar's current alpha is the start value for both fades, including the status bar
        // one.
        val alpha = bg.alpha

        // Running fades are cancelled so that two animators never drive the same alpha at once.
        showAnimator?.cancel()
        fadeAnimator?.cancel()
        // isCollapsed must be updated before statusBarStateChanged and createFadeAnimator, because
        // both read it to choose their targets.
        isCollapsed = verticalOffset == 0
        statusBarStateChanged()

        showAnimator = createFadeAnimator(bg, alpha, this)
        showAnimator?.start()
        fadeAnimator = sbg?.let { bg ->
            createFadeAnimator(bg, alpha, this)
        }
            ?.apply { start() }

        val currentExpandedColor = expandedColor
        val currentCollapsedColor = collapsedColor
        if (currentExpandedColor != null && currentCollapsedColor != null) {
            // Reading animatedValue before cancelling lets an interrupted color change continue
            // from the color currently shown.
            val startColor = colorAnimator?.animatedValue ?: currentExpandedColor
            colorAnimator?.cancel()
            // At offset 0 (isCollapsed) the color animates toward expandedColor, otherwise toward
            // collapsedColor.
            val newColor = if (isCollapsed) currentExpandedColor else currentCollapsedColor
            colorAnimator = ValueAnimator.ofObject(ArgbEvaluator(), startColor, newColor)
            colorAnimator?.addUpdateListener(ToolbarColorListener(toolbar!!))
            colorAnimator?.start()
        }
    }



    @Suppress("DEPRECATION")
    private fun statusBarStateChanged() {
        // Before API 30, the decor view's flags go back to the original ones or gain the
        // light-status-bar flag. From API 30, the mask changes only APPEARANCE_LIGHT_STATUS_BARS.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            activity.window.decorView.setSystemUiVisibility(
                if (isCollapsed) originalVisibility else originalVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            )
        } else {
            activity.window.insetsController?.setSystemBarsAppearance(
                if (isCollapsed) 0 else APPEARANCE_LIGHT_STATUS_BARS,
                APPEARANCE_LIGHT_STATUS_BARS
            )
        }
    }
    companion object {
        /**
         * Animates the drawable's alpha property from the given alpha to 0 when isCollapsed, or to
         * 255 otherwise, over 300 ms.
         */
        @JvmStatic
        fun createFadeAnimator(bg: ColorDrawable, alpha: Int, listener: StatusBarOffsetListener) =
            ObjectAnimator
                .ofInt(bg, "alpha", alpha, if (listener.isCollapsed) 0 else 255)
                .setDuration(300)
    }
}
