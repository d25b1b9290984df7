package bundles

import android.os.Bundle

/** These screen arguments packed in a bundle (utils.ViewUtils' argument key). */
fun Any.asBundle(): Bundle = utils.ViewUtils.toBundle(this)

/** The screen arguments this bundle holds (utils.ViewUtils' argument key), as [asBundle] packs them. */
fun <T> Bundle.fromBundle(): T = utils.ViewUtils.getArgs(this)
