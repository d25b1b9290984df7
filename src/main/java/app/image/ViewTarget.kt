/*
 * A DrawableListener bound to one view of type T, exposed as view.
 */
package app.image

import android.view.View

interface ViewTarget<T : View> : DrawableListener {
    val view: T
}
