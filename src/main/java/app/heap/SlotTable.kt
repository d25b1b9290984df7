package app.heap

import oc.CaptureSession

import wb.Context

/**
 * Values and readers are parallel arrays of the same length, indexed by slot.
 */
internal class SlotTable(val owner: Context, size: Int) {
    var count = 0
    val values = arrayOfNulls<Any>(size)
    val readers = arrayOfNulls<CaptureSession<Any>>(size)
}
