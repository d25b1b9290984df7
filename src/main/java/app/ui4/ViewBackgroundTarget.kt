/*
 * Coil target that, on a successful load, sets the image as the view's background. The image is
 * first converted to a bitmap and wrapped in a BitmapDrawable.
 */
package app.ui4

import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.graphics.drawable.toBitmap
import coil.target.ViewTarget

class ViewBackgroundTarget(
    override val view: View
) : ViewTarget<View>{

    override fun onSuccess(result: Drawable) {
        // The view's resources are used so the bitmap is scaled for the view's screen density.
        view.background = result.toBitmap().let { bitmap ->
            BitmapDrawable(view.context.resources, bitmap)
        }
    }

}
