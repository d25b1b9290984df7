package util

import android.os.Bundle

/** A screen's arguments read back as they were stored (ViewUtils.getBundleValueChecked), for the caller to cast. */
object BundleArgs {
    @JvmStatic
    fun getBundleValueChecked(bundle: Bundle?): Any = ViewUtils.getBundleValueChecked<Any>(bundle)
}
