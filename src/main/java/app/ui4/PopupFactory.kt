/*
 * Builds a full-width popup from the popup_content layout and shows it with its bottom edge at the
 * anchor's top. It then keeps the popup in place while the anchor moves. Tapping the content
 * dismisses the popup, and touches outside it are allowed. A positive delay also dismisses it
 * automatically after that many milliseconds. If no display can be found, the popup is configured
 * but returned without being shown.
 */
package app.ui4

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.view.Display
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.PopupWindow
import android.widget.TextView
import com.idamobile.android.RaldeTo.R

object PopupFactory {

    @JvmStatic
    @SuppressLint("InflateParams")
    fun createPopup(anchorView: View, textRes: Int, showIcon: Boolean, delay: Long): PopupWindow {
        val popupWindow = PopupWindow(anchorView.context)
        val content = (anchorView.context.getSystemService(
            Context.LAYOUT_INFLATER_SERVICE
        ) as LayoutInflater)
            .inflate(R.layout.popup_content, null).also {
                it.setOnClickListener { popupWindow.dismiss() }
            }
        content.findViewById<TextView>(R.id.text)!!.apply {
            setText(textRes)
            // When the icon is off, all four compound drawables of the text view are cleared.
            if (!showIcon) setCompoundDrawables(null, null, null, null)
        }

        popupWindow.run {
            contentView = content
            isTouchable = true
            isOutsideTouchable = true
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            width = ViewGroup.LayoutParams.MATCH_PARENT
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            elevation = 0f
        }

        var display: Display?
        var bounds: Rect
        // From API 30 the display comes from the context; older versions ask WindowManager for the
        // default display.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            display = anchorView.context.display
        } else {
            @Suppress("DEPRECATION")
            display =
                (anchorView.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager)
                    .defaultDisplay
        }

        if (display == null) return popupWindow

        // The bounds used for measuring are the display's rectangle size before API 30 and the
        // current window bounds from API 30 on.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            bounds = Rect()
            @Suppress("DEPRECATION")
            display.getRectSize(bounds)
        } else {
            val metrics =
                (anchorView.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager)
                    .currentWindowMetrics
            bounds = metrics.bounds
        }

        val location = IntArray(2)
        anchorView.getLocationInWindow(location)
        content.let {
            // Measuring before showing is needed because content.height stays 0 until the popup
            // lays the view out.
            it.measure(bounds.width(), bounds.height())
            var displayHeight = it.measuredHeight

            run {

                var height = location[1]
                // Subtracting the content height from the anchor's top y puts the popup's bottom
                // at the anchor's top. For example, an anchor at y = 600 and content 150 tall give
                // a popup y of 450.
                height -= View.MeasureSpec.getSize(displayHeight)

                popupWindow.showAtLocation(
                    anchorView,
                    Gravity.NO_GRAVITY,
                    0,
                    height
                )

                // keeps the popup just above the anchor while the anchor moves
                val updater = {
                    anchorView.getLocationInWindow(location)
                    var newHeight = location[1]
                    newHeight -= content.height
                    if (newHeight != height) {
                        // The lambda keeps the last applied y in height, so later passes call
                        // update only when the anchor has actually moved.
                        height = newHeight
                        popupWindow.update(0, height, popupWindow.width, popupWindow.height)
                    }
                }
                // The post runs the updater once after the current layout pass. From then on, the
                // draw listener lets it run again on later draws of the anchor's tree.
                anchorView.post(updater)
                val drawListener = InvokeDrawListener(updater)
                anchorView.viewTreeObserver.addOnDrawListener(drawListener)
                // On dismiss the listener detaches this same draw listener, so the draw-time
                // updates stop.
                popupWindow.setOnDismissListener(
                    PopupDismissListener(
                        anchorView,
                        drawListener
                    )
                )

                // With a delay of 0 or less, the popup stays open until it is tapped or touched
                // outside. The isShowing check skips popups that were already dismissed.
                if (delay > 0) anchorView.postDelayed({
                    if (popupWindow.isShowing)
                        popupWindow.dismiss()
                }, delay)
            }
        }

        // The popup returned here has already been shown at the computed position.
        return popupWindow
    }

}
