/*
 * Takes a decoded barcode: recycles the canvas bitmap, clears scanning, then reports any raw value
 * to onResult as source 2.
 */
package app.barcode

import android.graphics.Bitmap

class ScanCompleteHandler(
    val bitmap: Bitmap,
    val scanner: BarcodeScanner
) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        it as com.google.mlkit.vision.barcode.common.Barcode
        bitmap.recycle()
        scanner.scanning = false
        it.rawValue?.let {
            scanner.onResult(ScanSource.Success(2, it))
        }
    }
}
