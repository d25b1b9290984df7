package app.utils

import android.os.Bundle

/**
 * A screen's arguments or result as a Bundle and back, under the same key as [ViewUtils.toBundle].
 */
fun Any.pack(): Bundle = ViewUtils.toBundle(this)

/** The value that [pack] put in this Bundle. */
fun <T> Bundle.unpack(): T = ViewUtils.getArgs(this)

/** The same Bundle as [pack]: most callers name it so. */
fun Any.toBundle(): Bundle = pack()
