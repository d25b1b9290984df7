package navargs

import android.os.Bundle

/** The navigation arguments' bundle, under the names the payments' entry screen (EntryPaymentsFragment) calls. */
object ViewUtils {

    /** The arguments the bundle carries (utils.ViewUtils' key), or null. */
    fun getArgs(bundle: Bundle?): Any? = utils.ViewUtils.getArgs<Any?>(bundle)

    fun toBundle(args: Any?): Bundle = utils.ViewUtils.toBundle(args)
}
