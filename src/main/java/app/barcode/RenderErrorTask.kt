/*
 * Adapts BarcodeScanner.drawRegions to an exception callback: the captured bitmaps, canvas,
 * paints, rects, IntRef and scanner are forwarded unchanged and the received exception is ignored,
 * so a failure draws the same regions that RenderTask draws.
 */
package app.barcode

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import kotlin.jvm.internal.Ref

/**
 * Draws the scan regions through [BarcodeScanner.drawRegions] when an exception is received.
 */
internal class RenderErrorTask(private val bitmap: Bitmap, private val maskBitmap: Bitmap,
                          private val canvas: Canvas, private val paint: Paint, private val maskPaint: Paint,
                          private val rects: List<Rect>, private val listener: Ref.IntRef,
                          private val renderer: BarcodeScanner) : (Exception) -> Unit {
    override operator fun invoke(throwable: Exception) = BarcodeScanner.drawRegions(bitmap, maskBitmap, canvas, paint, maskPaint, rects, listener, renderer)
}
