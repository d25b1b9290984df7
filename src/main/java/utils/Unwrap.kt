package utils

import android.os.Bundle

/** The screen arguments that ViewUtils.toBundle put in this bundle. */
fun <T> Bundle.unwrap(): T = ViewUtils.getArgs(this)
