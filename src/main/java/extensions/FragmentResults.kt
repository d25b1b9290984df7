package extensions

import android.os.Bundle

/** The value a picker screen set as its fragment result (utils.ViewUtils' argument key). */
fun <T> getResultValue(bundle: Bundle?): T = utils.ViewUtils.readResult(bundle)
