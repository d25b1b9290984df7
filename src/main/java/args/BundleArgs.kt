package args

import android.os.Bundle
import utils.ViewUtils

/** A screen's arguments as toBundle() stored them, read back for the caller to cast; null without arguments. */
object BundleArgs {
    @JvmStatic
    fun read(bundle: Bundle?): Any? = ViewUtils.getArgs<Any?>(bundle)
}
