package fragments

import android.os.Bundle

/** The screen arguments packed in this bundle (utils.ViewUtils' argument key). */
fun <T> Bundle.getArgs(): T = utils.ViewUtils.getArgs(this)
