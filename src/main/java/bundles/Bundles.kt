package bundles

import android.os.Bundle

/** These screen arguments packed in a bundle (utils.ViewUtils' argument key). */
fun Any.asBundle(): Bundle = utils.ViewUtils.toBundle(this)
