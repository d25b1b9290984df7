/*
 * Crops a bitmap to its top-left 1×1 pixel; a null bitmap stays null.
 */
package ru.raldeto.businessmobile.personal.card.details.impl.cardslist.view

import android.graphics.Bitmap

internal object BitmapPixelMapper : (Bitmap?) -> Bitmap? {
    override fun invoke(it: Bitmap?): Bitmap? {
        return it?.let { Bitmap.createBitmap(it, 0, 0, 1, 1) }
    }
}
