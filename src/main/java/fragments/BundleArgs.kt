package fragments

import android.os.Bundle

/** The screen arguments packed in this bundle (utils.ViewUtils' argument key). */
fun <T> Bundle.getArgs(): T = utils.ViewUtils.getArgs(this)

/** The value a picker screen set as its fragment result (utils.ViewUtils' argument key), or null. */
fun <T> Bundle.result(): T? = utils.ViewUtils.readResult(this)
