/*
 * Image load callbacks; each defaults to a no-op, so implementers override only what they need.
 */
package app.image

import android.graphics.drawable.Drawable

interface DrawableListener {
    fun onLoadStarted(placeholder: Drawable?) {}
    fun onLoadFailed(errorDrawable: Drawable?) {}
    fun onLoadCleared(placeholder: Drawable?) {}
}
