/*
 * Wraps a fixed set of drawing arguments as a no-argument function so that region drawing can be
 * passed as a callback. Invoking it forwards every captured value unchanged to
 * BarcodeScanner.drawRegions and returns its result.
 */
package app.barcode

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import kotlin.jvm.internal.Ref

/**
 * Draws the scan regions through [BarcodeScanner.drawRegions] when invoked.
 */
internal class RenderTask(private val bitmap: Bitmap, private val maskBitmap: Bitmap,
                          private val canvas: Canvas, private val paint: Paint, private val maskPaint: Paint,
                          private val rects: List<Rect>, private val listener: Ref.IntRef,
                          private val renderer: BarcodeScanner) : () -> Unit {
    override operator fun invoke() = BarcodeScanner.drawRegions(bitmap, maskBitmap, canvas, paint, maskPaint, rects, listener, renderer)
}
