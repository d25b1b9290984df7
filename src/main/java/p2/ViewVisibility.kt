package p2

import android.view.View

/** Takes this view out of the layout (View.GONE), as the credit request's address toggles do. */
fun View.hide() {
    visibility = View.GONE
}
